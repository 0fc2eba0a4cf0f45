/*
 * Converts an Iceberg schema, an ordered list of schema fields, between a case class and the SDK's
 * IcebergSchema. Each field is delegated to SchemaField's buildAwsValue and wrap, and the fields
 * keep their order.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

/** The schema of an Iceberg table: its fields, in order. */
final case class IcebergSchema(fields: Iterable[SchemaField]) {
  /**
   * The schema has no optional fields, so this needs no builder helper or optionallyWith step.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergSchema =
    software.amazon.awssdk.services.s3tables.model.IcebergSchema
      .builder()
      .fields(fields.map(item => item.buildAwsValue()).asJavaCollection)
      .build()
}
object IcebergSchema {
  trait ReadOnly {
    def asEditable: IcebergSchema = IcebergSchema(fields = fields.map(item => item.asEditable))
    def fields: List[SchemaField.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergSchema)
      extends IcebergSchema.ReadOnly {
    override val fields: List[SchemaField.ReadOnly] =
      impl.fields().asScala.map(item => SchemaField.wrap(item)).toList
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergSchema): IcebergSchema.ReadOnly =
    new Wrapper(impl)
}
