/*
 * Holds one Iceberg sort field in Scala form and converts it to and from the SDK's builder-based
 * class. buildAwsValue fills the SDK builder from the four fields. wrap puts an SDK object behind
 * the ReadOnly view, whose asEditable copies the values back into the case class. asReadOnly
 * chains both steps.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper

/** Represents a sort field in the Iceberg sort order specification. This structure defines how data is sorted within
  * the table, specifying the source column, transform function, sort direction, and null ordering.
  */
final case class IcebergSortField(
  sourceId: zio.aws.s3tables.model.primitives.Integer,
  transform: String,
  direction: IcebergSortDirection,
  nullOrder: IcebergNullOrder
) {
  /**
   * All four fields are set on the builder with no optional handling. The enums go through unwrap,
   * and the ascription turns sourceId into the builder's Integer type.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergSortField = {
    import IcebergSortField.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergSortField
      .builder()
      .sourceId(sourceId: Integer)
      .transform(transform)
      .direction(direction.unwrap)
      .nullOrder(nullOrder.unwrap)
      .build()
  }

  /**
   * The view comes from a real SDK build followed by wrap, not from this instance itself.
   */
  def asReadOnly: IcebergSortField.ReadOnly =
    IcebergSortField.wrap(buildAwsValue())
}

object IcebergSortField {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergSortField] =
    BuilderHelper.apply

  /**
   * The getters succeed at once with the stored values, because no field here is optional.
   */
  trait ReadOnly {
    def asEditable: IcebergSortField =
      IcebergSortField(sourceId, transform, direction, nullOrder)
    def sourceId: zio.aws.s3tables.model.primitives.Integer
    def transform: String
    def direction: IcebergSortDirection
    def nullOrder: IcebergNullOrder
    def getSourceId: ZIO[Any, Nothing, zio.aws.s3tables.model.primitives.Integer] =
      ZIO.succeed(sourceId)
    def getTransform: ZIO[Any, Nothing, String] =
      ZIO.succeed(transform)
    def getDirection: ZIO[Any, Nothing, IcebergSortDirection] =
      ZIO.succeed(direction)
    def getNullOrder: ZIO[Any, Nothing, IcebergNullOrder] =
      ZIO.succeed(nullOrder)
  }

  /**
   * Each SDK getter is read once when the wrapper is built. The two enums are converted through
   * their own wrap methods.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.IcebergSortField
  ) extends IcebergSortField.ReadOnly {
    override val sourceId: zio.aws.s3tables.model.primitives.Integer = primitives.Integer(impl.sourceId())
    override val transform: String = impl.transform()
    override val direction: IcebergSortDirection =
      zio.aws.s3tables.model.IcebergSortDirection.wrap(impl.direction())
    override val nullOrder: IcebergNullOrder =
      zio.aws.s3tables.model.IcebergNullOrder.wrap(impl.nullOrder())
  }

  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergSortField): IcebergSortField.ReadOnly =
    new IcebergSortField.Wrapper(impl)
}
