/*
 * Converts an Iceberg write order, an order id and a list of sort fields, between a case class and
 * the SDK's IcebergSortOrder; IcebergMetadata uses it for its writeOrder field. Both fields are
 * required, so the builder sets them directly. Each sort field is converted with
 * IcebergSortField.buildAwsValue, keeping iteration order.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

/** The order in which an Iceberg table's rows are written: the order's id and its sort fields. */
final case class IcebergSortOrder(orderId: primitives.Integer, fields: Iterable[IcebergSortField]) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergSortOrder =
    software.amazon.awssdk.services.s3tables.model.IcebergSortOrder
      .builder()
      .orderId(primitives.Integer.unwrap(orderId): java.lang.Integer)
      .fields(fields.map(item => item.buildAwsValue()).asJavaCollection)
      .build()
}
object IcebergSortOrder {
  trait ReadOnly {
    def asEditable: IcebergSortOrder = IcebergSortOrder(orderId = orderId, fields = fields.map(item => item.asEditable))
    def orderId: primitives.Integer
    def fields: List[IcebergSortField.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergSortOrder)
      extends IcebergSortOrder.ReadOnly {
    override val orderId: primitives.Integer = primitives.Integer(impl.orderId())
    /**
     * Each SDK sort field becomes a ReadOnly view, collected eagerly into a List.
     */
    override val fields: List[IcebergSortField.ReadOnly] =
      impl.fields().asScala.map(item => IcebergSortField.wrap(item)).toList
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergSortOrder): IcebergSortOrder.ReadOnly =
    new Wrapper(impl)
}
