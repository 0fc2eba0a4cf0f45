/*
 * Converts an Iceberg partition spec, a list of partition fields plus an optional spec id, between
 * a case class and the SDK type. buildAwsValue converts each field with
 * IcebergPartitionField.buildAwsValue and hands the results to the builder as a Java collection,
 * in iteration order. wrap does the reverse, wrapping each SDK field into a ReadOnly view kept in
 * a List.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** How an Iceberg table is partitioned: its partition fields and the spec's id. */
final case class IcebergPartitionSpec(
  fields: Iterable[IcebergPartitionField],
  specId: Optional[primitives.Integer] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergPartitionSpec = {
    import IcebergPartitionSpec.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergPartitionSpec
      .builder()
      .fields(fields.map(item => item.buildAwsValue()).asJavaCollection)
      .optionallyWith(specId.map(value => primitives.Integer.unwrap(value): java.lang.Integer))(_.specId)
      .build()
  }
}
object IcebergPartitionSpec {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergPartitionSpec] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IcebergPartitionSpec =
      IcebergPartitionSpec(fields = fields.map(item => item.asEditable), specId = specId.map(value => value))
    def fields: List[IcebergPartitionField.ReadOnly]
    def specId: Optional[primitives.Integer]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergPartitionSpec)
      extends IcebergPartitionSpec.ReadOnly {
    /**
     * The list is wrapped eagerly into a Scala List, so later reads don't touch impl. Because
     * fields is not Optional here, an unset list reads as an empty List.
     */
    override val fields: List[IcebergPartitionField.ReadOnly] =
      impl.fields().asScala.map(item => IcebergPartitionField.wrap(item)).toList
    override val specId: Optional[primitives.Integer] =
      optionalFromNullable(impl.specId()).map(value => primitives.Integer(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.IcebergPartitionSpec): IcebergPartitionSpec.ReadOnly =
    new Wrapper(impl)
}
