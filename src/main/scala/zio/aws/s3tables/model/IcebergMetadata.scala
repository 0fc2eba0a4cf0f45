/*
 * Holds a table's Iceberg metadata and converts it to and from the SDK type, recursing into this
 * package's schema, partition spec and write order types. buildAwsValue builds each nested value
 * before the parent builder sets it, always sets the schema, and sets the other three fields only
 * when Present. wrap makes a tree of ReadOnly views, and asEditable walks that tree back into case
 * classes.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The Iceberg metadata of a new table: its schema, partition spec, write order and properties. */
final case class IcebergMetadata(
  schema: IcebergSchema,
  partitionSpec: Optional[IcebergPartitionSpec] = Optional.Absent,
  writeOrder: Optional[IcebergSortOrder] = Optional.Absent,
  properties: Optional[Map[String, String]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergMetadata = {
    import IcebergMetadata.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergMetadata
      .builder()
      .schema(schema.buildAwsValue())
      .optionallyWith(partitionSpec.map(value => value.buildAwsValue()))(_.partitionSpec)
      .optionallyWith(writeOrder.map(value => value.buildAwsValue()))(_.writeOrder)
      .optionallyWith(properties.map(value => value.asJava))(_.properties)
      .build()
  }
}
object IcebergMetadata {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergMetadata] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IcebergMetadata =
      IcebergMetadata(
        schema = schema.asEditable,
        partitionSpec = partitionSpec.map(value => value.asEditable),
        writeOrder = writeOrder.map(value => value.asEditable),
        properties = properties.map(value => value)
      )
    def schema: IcebergSchema.ReadOnly
    def partitionSpec: Optional[IcebergPartitionSpec.ReadOnly]
    def writeOrder: Optional[IcebergSortOrder.ReadOnly]
    def properties: Optional[Map[String, String]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergMetadata)
      extends IcebergMetadata.ReadOnly {
    override val schema: IcebergSchema.ReadOnly = IcebergSchema.wrap(impl.schema())
    override val partitionSpec: Optional[IcebergPartitionSpec.ReadOnly] =
      optionalFromNullable(impl.partitionSpec()).map(value => IcebergPartitionSpec.wrap(value))
    override val writeOrder: Optional[IcebergSortOrder.ReadOnly] =
      optionalFromNullable(impl.writeOrder()).map(value => IcebergSortOrder.wrap(value))
    /**
     * An unset properties map comes back from the SDK as an empty auto-constructed map, which
     * optionalFromNullable turns into Absent. A Present map is copied into an immutable Scala Map
     * with toMap.
     */
    override val properties: Optional[Map[String, String]] =
      optionalFromNullable(impl.properties()).map(value => value.asScala.toMap)
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergMetadata): IcebergMetadata.ReadOnly =
    new Wrapper(impl)
}
