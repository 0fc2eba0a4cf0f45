/*
 * Converts a new table's metadata between Scala and the SDK; it is a union whose one optional
 * member is the Iceberg metadata. buildAwsValue builds the nested Iceberg object only when it is
 * Present. wrap reads the SDK member once, with null as Absent, and asEditable rebuilds the case
 * class, so the metadata survives a wrap and asEditable round trip.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The metadata of a new table: a union whose one member is the Iceberg metadata. */
final case class TableMetadata(iceberg: Optional[IcebergMetadata] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableMetadata = {
    import TableMetadata.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableMetadata
      .builder()
      .optionallyWith(iceberg.map(value => value.buildAwsValue()))(_.iceberg)
      .build()
  }
}
object TableMetadata {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableMetadata] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Delegates to the nested view's asEditable, so the whole Iceberg tree is rebuilt, not just
     * this level.
     */
    def asEditable: TableMetadata = TableMetadata(iceberg = iceberg.map(value => value.asEditable))
    def iceberg: Optional[IcebergMetadata.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableMetadata)
      extends TableMetadata.ReadOnly {
    override val iceberg: Optional[IcebergMetadata.ReadOnly] =
      optionalFromNullable(impl.iceberg()).map(value => IcebergMetadata.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.TableMetadata): TableMetadata.ReadOnly =
    new Wrapper(impl)
}
