/*
 * Converts the record expiration day count between Scala and the SDK. The Scala side holds an
 * optional PositiveInteger; buildAwsValue unwraps it to an Int and boxes it, and wrap reads the
 * SDK's boxed Integer, treating null as Absent. With days = Present(30), the SDK object's days()
 * is 30, and wrapping that object gives Present(30) back.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** After how many days a table's records expire. */
final case class TableRecordExpirationSettings(days: Optional[primitives.PositiveInteger] = Optional.Absent) {
  /**
   * The ascription to java.lang.Integer boxes the unwrapped Int for the builder's boxed setter. An
   * Absent days leaves the field unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableRecordExpirationSettings = {
    import TableRecordExpirationSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableRecordExpirationSettings
      .builder()
      .optionallyWith(days.map(value => primitives.PositiveInteger.unwrap(value): java.lang.Integer))(_.days)
      .build()
  }
}
object TableRecordExpirationSettings {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableRecordExpirationSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TableRecordExpirationSettings = TableRecordExpirationSettings(days = days.map(value => value))
    def days: Optional[primitives.PositiveInteger]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationSettings)
      extends TableRecordExpirationSettings.ReadOnly {
    override val days: Optional[primitives.PositiveInteger] =
      optionalFromNullable(impl.days()).map(value => primitives.PositiveInteger(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationSettings
  ): TableRecordExpirationSettings.ReadOnly = new Wrapper(impl)
}
