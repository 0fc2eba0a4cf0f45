/*
 * Converts compaction settings, an optional target file size in MB and an optional strategy,
 * between a case class and the SDK type. buildAwsValue unwraps each Present value, the size to a
 * boxed Integer and the strategy to its SDK constant, and sets only those. wrap reads both getters
 * through optionalFromNullable and rewraps them as PositiveInteger and IcebergCompactionStrategy.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** How an Iceberg table is compacted: the target file size and the strategy. */
final case class IcebergCompactionSettings(
  targetFileSizeMB: Optional[primitives.PositiveInteger] = Optional.Absent,
  strategy: Optional[IcebergCompactionStrategy] = Optional.Absent
) {
  /**
   * Example: strategy Present(binpack) with targetFileSizeMB Absent calls only the strategy
   * setter, with BINPACK. Wrapping that SDK object gives targetFileSizeMB Absent and strategy
   * binpack.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergCompactionSettings = {
    import IcebergCompactionSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergCompactionSettings
      .builder()
      .optionallyWith(targetFileSizeMB.map(value => primitives.PositiveInteger.unwrap(value): java.lang.Integer))(
        _.targetFileSizeMB
      )
      .optionallyWith(strategy.map(value => value.unwrap))(_.strategy)
      .build()
  }
}
object IcebergCompactionSettings {
  /**
   * Lazy, so it is created on the first buildAwsValue call; it supplies the optionallyWith
   * extension imported there.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergCompactionSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IcebergCompactionSettings =
      IcebergCompactionSettings(targetFileSizeMB = targetFileSizeMB.map(value => value), strategy = strategy.map(value => value))
    def targetFileSizeMB: Optional[primitives.PositiveInteger]
    def strategy: Optional[IcebergCompactionStrategy]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergCompactionSettings)
      extends IcebergCompactionSettings.ReadOnly {
    override val targetFileSizeMB: Optional[primitives.PositiveInteger] =
      optionalFromNullable(impl.targetFileSizeMB()).map(value => primitives.PositiveInteger(value))
    override val strategy: Optional[IcebergCompactionStrategy] =
      optionalFromNullable(impl.strategy()).map(value => IcebergCompactionStrategy.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergCompactionSettings): IcebergCompactionSettings.ReadOnly =
    new Wrapper(impl)
}
