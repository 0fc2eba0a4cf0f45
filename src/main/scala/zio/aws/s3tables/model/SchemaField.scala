/*
 * Converts a schema field (numeric id, name, type string, optional required flag) between an
 * immutable ZIO-side value and the AWS SDK's Java SchemaField. buildAwsValue copies the case class
 * into an SDK builder, while wrap exposes an SDK object through the ReadOnly view. asReadOnly and
 * asEditable round-trip through these two paths.
 */
package zio.aws.s3tables.model

import zio.prelude.data.Optional

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.{AwsError}
import zio.aws.s3tables.model.primitives.{Integer}
final case class SchemaField(id: Optional[Integer] = Optional.Absent, name: String, `type`: String, required: Optional[Boolean] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.SchemaField = {
    import SchemaField.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.SchemaField
      .builder()
      .optionallyWith(
        id.map(value => zio.aws.s3tables.model.primitives.Integer.unwrap(value): java.lang.Integer)
      )(_.id)
      .name(name)
      .`type`(`type`)
      .optionallyWith(
        required.map(value => value: java.lang.Boolean)
      )(_.required)
      .build()
  }
  /**
   * Builds a complete SDK object and wraps it, so each call does one full conversion.
   */
  def asReadOnly: SchemaField.ReadOnly =
    SchemaField
      .wrap(buildAwsValue())
}
object SchemaField {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.SchemaField] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: SchemaField =
      SchemaField(
        id = id.map(value => value),
        name = name,
        `type` = `type`,
        required = required.map(value => value)
      )
    def id: Optional[Integer]
    def name: String
    def `type`: String
    def required: Optional[Boolean]
    /**
     * Fails with an AwsError naming "id" when the value is Absent, while getName and getType
     * always succeed.
     */
    def getId: ZIO[Any, AwsError, Integer] =
      AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, Nothing, String] =
      ZIO.succeed(name)
    def getType: ZIO[Any, Nothing, String] =
      ZIO
        .succeed(`type`)
    def getRequired: ZIO[Any, AwsError, Boolean] =
      AwsError.unwrapOptionField("required", required)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.SchemaField)
      extends zio.aws.s3tables.model.SchemaField.ReadOnly {
    /**
     * These vals are read once at construction, and a null from the SDK getter becomes Absent.
     */
    override val id: Optional[Integer] =
      zio.aws.core.internal
        .optionalFromNullable(impl.id())
        .map(value => zio.aws.s3tables.model.primitives.Integer.wrap(value))
    override val name: String = impl.name()
    override val `type`: String = impl.`type`()
    override val required: Optional[Boolean] =
      zio.aws.core.internal
        .optionalFromNullable(impl.required())
        .map(value => value: Boolean)
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.SchemaField): zio.aws.s3tables.model.SchemaField.ReadOnly =
    new Wrapper(impl)
}
