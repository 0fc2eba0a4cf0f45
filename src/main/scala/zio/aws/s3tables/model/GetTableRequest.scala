/*
 * Models an S3 Tables get-table request as an immutable case class with four optional fields, and
 * converts it to and from the AWS SDK Java request. buildAwsValue passes each present field to the
 * SDK builder as a plain string. wrap adapts an SDK request into the ReadOnly view and turns null
 * fields into Absent. asReadOnly and asEditable run through these two conversions, so a request
 * can go from one form to the other and back.
 */
package zio.aws.s3tables.model

import zio.prelude.data.Optional

/** @param tableBucketARN
  *   The Amazon Resource Name (ARN) of the table bucket that contains the table.
  * @param namespace
  *   The namespace of the table.
  * @param name
  *   The name of the table to get information about.
  * @param tableArn
  *   The ARN of the table.
  */
final case class GetTableRequest(
  tableBucketARN: Optional[primitives.TableBucketARN] = Optional.Absent,
  namespace: Optional[primitives.NamespaceName] = Optional.Absent,
  name: Optional[primitives.TableName] = Optional.Absent,
  tableArn: Optional[primitives.TableARN] = Optional.Absent
) {
  /**
   * optionallyWith calls a setter only for a present field, so an Absent field leaves that SDK
   * property unset. For example, a request with only name set builds an SDK request whose other
   * three properties stay null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.GetTableRequest = {
    import GetTableRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.GetTableRequest
      .builder()
      .optionallyWith(tableBucketARN.map(value => primitives.TableBucketARN.unwrap(value): java.lang.String))(_.tableBucketARN)
      .optionallyWith(namespace.map(value => primitives.NamespaceName.unwrap(value): java.lang.String))(_.namespace)
      .optionallyWith(name.map(value => primitives.TableName.unwrap(value): java.lang.String))(_.name)
      .optionallyWith(tableArn.map(value => primitives.TableARN.unwrap(value): java.lang.String))(_.tableArn)
      .build()
  }

  /**
   * This builds the SDK request and then wraps it, so the view's fields are read back from that
   * SDK object rather than taken from this case class.
   */
  def asReadOnly: GetTableRequest.ReadOnly = GetTableRequest.wrap(buildAwsValue())
}

object GetTableRequest {
  /**
   * Being lazy, the helper is created on the first buildAwsValue call and then reused.
   */
  private lazy val zioAwsBuilderHelper: zio.aws.core.BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.GetTableRequest
  ] = zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    /**
     * The identity maps copy each optional as it is, so asEditable returns a case class with the
     * same four values.
     */
    def asEditable: zio.aws.s3tables.model.GetTableRequest = zio.aws.s3tables.model.GetTableRequest(
      tableBucketARN.map(value => value),
      namespace.map(value => value),
      name.map(value => value),
      tableArn.map(value => value)
    )
    def tableBucketARN: Optional[primitives.TableBucketARN]
    def namespace: Optional[primitives.NamespaceName]
    def name: Optional[primitives.TableName]
    def tableArn: Optional[primitives.TableARN]
    /**
     * Each accessor hands its field name to unwrapOptionField, so a missing value fails with an
     * AwsError that names the field instead of returning Absent.
     */
    def getTableBucketARN: zio.ZIO[Any, zio.aws.core.AwsError, primitives.TableBucketARN] =
      zio.aws.core.AwsError.unwrapOptionField("tableBucketARN", tableBucketARN)
    def getNamespace: zio.ZIO[Any, zio.aws.core.AwsError, primitives.NamespaceName] =
      zio.aws.core.AwsError.unwrapOptionField("namespace", namespace)
    def getName: zio.ZIO[Any, zio.aws.core.AwsError, primitives.TableName] =
      zio.aws.core.AwsError.unwrapOptionField("name", name)
    def getTableArn: zio.ZIO[Any, zio.aws.core.AwsError, primitives.TableARN] =
      zio.aws.core.AwsError.unwrapOptionField("tableArn", tableArn)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRequest
  ) extends zio.aws.s3tables.model.GetTableRequest.ReadOnly {
    /**
     * These vals are read once when the wrapper is built. optionalFromNullable turns a null SDK
     * getter result into Absent.
     */
    override val tableBucketARN: Optional[primitives.TableBucketARN] =
      zio.aws.core.internal.optionalFromNullable(impl.tableBucketARN())
        .map(value => primitives.TableBucketARN(value))
    override val namespace: Optional[primitives.NamespaceName] = zio.aws.core.internal
      .optionalFromNullable(impl.namespace()).map(value => primitives.NamespaceName(value))
    override val name: Optional[primitives.TableName] =
      zio.aws.core.internal.optionalFromNullable(impl.name()).map(value => primitives.TableName(value))
    override val tableArn: Optional[primitives.TableARN] =
      zio.aws.core.internal.optionalFromNullable(impl.tableArn()).map(value => primitives.TableARN(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRequest
  ): zio.aws.s3tables.model.GetTableRequest.ReadOnly = new Wrapper(impl)
}
