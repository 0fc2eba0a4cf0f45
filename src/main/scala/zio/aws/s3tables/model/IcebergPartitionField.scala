/*
 * Converts one partition field between a Scala case class and the SDK's IcebergPartitionField.
 * sourceId, transform and name are required and set directly on the builder, while fieldId goes
 * through optionallyWith, so an Absent id leaves the SDK field unset. wrap reads all four values
 * into a ReadOnly view once, at construction, and asEditable copies them back.
 * IcebergPartitionSpec calls both methods for each field of its list.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** One field of an Iceberg partition spec: the source column, its transform and the field's name and id. */
final case class IcebergPartitionField(
  sourceId: primitives.Integer,
  transform: String,
  name: String,
  fieldId: Optional[primitives.Integer] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergPartitionField = {
    import IcebergPartitionField.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergPartitionField
      .builder()
      .sourceId(primitives.Integer.unwrap(sourceId): java.lang.Integer)
      .transform(transform)
      .name(name)
      .optionallyWith(fieldId.map(value => primitives.Integer.unwrap(value): java.lang.Integer))(_.fieldId)
      .build()
  }
}
object IcebergPartitionField {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergPartitionField] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IcebergPartitionField =
      IcebergPartitionField(sourceId = sourceId, transform = transform, name = name, fieldId = fieldId.map(value => value))
    def sourceId: primitives.Integer
    def transform: String
    def name: String
    def fieldId: Optional[primitives.Integer]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergPartitionField)
      extends IcebergPartitionField.ReadOnly {
    /**
     * The three required fields are copied straight from the SDK getters. fieldId passes through
     * optionalFromNullable, so a null id reads as Absent.
     */
    override val sourceId: primitives.Integer = primitives.Integer(impl.sourceId())
    override val transform: String = impl.transform()
    override val name: String = impl.name()
    override val fieldId: Optional[primitives.Integer] =
      optionalFromNullable(impl.fieldId()).map(value => primitives.Integer(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergPartitionField): IcebergPartitionField.ReadOnly =
    new Wrapper(impl)
}
