/*
 * Converts an S3 Tables create-table request between an immutable Scala case class and the AWS SDK
 * Java model, in both directions. buildAwsValue unwraps each primitive and feeds it into the SDK
 * builder, setting optional fields only when they are present. wrap goes the other way: it places
 * an SDK object behind a ReadOnly view whose fields are converted once, when the view is built.
 * asReadOnly and asEditable round-trip through these two paths. Getters for required fields always
 * succeed, while getters for optional fields can fail with an AwsError when the value is absent.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class CreateTableRequest(
    tableBucketARN: primitives.TableBucketARN,
    namespace: primitives.NamespaceName,
    name: primitives.TableName,
    format: OpenTableFormat,
    metadata: Optional[TableMetadata] = Optional.Absent,
    encryptionConfiguration: Optional[EncryptionConfiguration] = Optional.Absent,
    storageClassConfiguration: Optional[StorageClassConfiguration] = Optional.Absent,
    tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  /**
   * Required fields are unwrapped and set unconditionally. optionallyWith calls a setter only for
   * a Present value, so absent fields are never passed to the builder. Nested configurations are
   * converted by their own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.CreateTableRequest = {
    import CreateTableRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.CreateTableRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(primitives.NamespaceName.unwrap(namespace))
      .name(primitives.TableName.unwrap(name))
      .format(format.unwrap)
      .optionallyWith(metadata.map(value => value.buildAwsValue()))(_.metadata)
      .optionallyWith(encryptionConfiguration.map(value => value.buildAwsValue()))(_.encryptionConfiguration)
      .optionallyWith(storageClassConfiguration.map(value => value.buildAwsValue()))(_.storageClassConfiguration)
      .optionallyWith(tags.map(value => value.map { case (key, value) =>
        primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
      }.asJava))(_.tags)
      .build()
  }

  /**
   * Goes through a full SDK build and then wraps the result, so the view reflects the converted
   * values rather than reading this instance's fields.
   */
  def asReadOnly: CreateTableRequest.ReadOnly = CreateTableRequest.wrap(buildAwsValue())
}
object CreateTableRequest {
  /**
   * Supplies the BuilderOps extension that provides optionallyWith in buildAwsValue; it is created
   * on first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.CreateTableRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested ReadOnly values are turned back into editable ones through their own asEditable. Tags
     * are already an immutable Scala map and are carried over unchanged.
     */
    def asEditable: CreateTableRequest =
      CreateTableRequest(
        tableBucketARN = tableBucketARN,
        namespace = namespace,
        name = name,
        format = format,
        metadata = metadata.map(_.asEditable),
        encryptionConfiguration = encryptionConfiguration.map(_.asEditable),
        storageClassConfiguration = storageClassConfiguration.map(_.asEditable),
        tags = tags.map(value => value)
      )

    def tableBucketARN: primitives.TableBucketARN
    def namespace: primitives.NamespaceName
    def name: primitives.TableName
    def format: OpenTableFormat
    def metadata: Optional[TableMetadata.ReadOnly]
    def encryptionConfiguration: Optional[EncryptionConfiguration.ReadOnly]
    def storageClassConfiguration: Optional[StorageClassConfiguration.ReadOnly]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]

    def getTableBucketARN: ZIO[Any, Nothing, primitives.TableBucketARN] =
      ZIO.succeed(tableBucketARN)

    def getNamespace: ZIO[Any, Nothing, primitives.NamespaceName] =
      ZIO.succeed(namespace)

    def getName: ZIO[Any, Nothing, primitives.TableName] =
      ZIO.succeed(name)

    def getFormat: ZIO[Any, Nothing, OpenTableFormat] = ZIO.succeed(format)

    /**
     * unwrapOptionField receives the field name so that a failure for an absent value can say
     * which field was missing.
     */
    def getMetadata: ZIO[Any, AwsError, TableMetadata.ReadOnly] = AwsError.unwrapOptionField("metadata", metadata)

    def getEncryptionConfiguration: ZIO[Any, AwsError, EncryptionConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("encryptionConfiguration", encryptionConfiguration)

    def getStorageClassConfiguration: ZIO[Any, AwsError, StorageClassConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("storageClassConfiguration", storageClassConfiguration)

    def getTags: ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
  }

  /**
   * Every field is read from impl and converted in the constructor, so later reads do no further
   * conversion.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.CreateTableRequest)
      extends CreateTableRequest.ReadOnly {
    override val tableBucketARN: primitives.TableBucketARN = primitives.TableBucketARN(impl.tableBucketARN())
    override val namespace: primitives.NamespaceName       = primitives.NamespaceName(impl.namespace())
    override val name: primitives.TableName                = primitives.TableName(impl.name())
    override val format: OpenTableFormat                   = OpenTableFormat.wrap(impl.format())
    override val metadata: Optional[TableMetadata.ReadOnly] =
      // optionalFromNullable maps a null from the SDK getter to Absent before the nested value is
      // wrapped.
      zio.aws.core.internal.optionalFromNullable(impl.metadata()).map(value => TableMetadata.wrap(value))
    override val encryptionConfiguration: Optional[EncryptionConfiguration.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.encryptionConfiguration()).map(value => EncryptionConfiguration.wrap(value))
    override val storageClassConfiguration: Optional[StorageClassConfiguration.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.storageClassConfiguration()).map(value => StorageClassConfiguration.wrap(value))
    /**
     * The Java tag map is viewed as Scala, each key and value is wrapped as its primitive type,
     * and toMap produces an immutable map.
     */
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      zio.aws.core.internal
        .optionalFromNullable(impl.tags())
        .map(value => value.asScala.map { case (key, value) => primitives.TagKey(key) -> primitives.TagValue(value) }.toMap)
  }

  /**
   * The only way to get a Wrapper from outside, since the class is private to this object.
   */
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.CreateTableRequest): CreateTableRequest.ReadOnly =
    new Wrapper(impl)
}
