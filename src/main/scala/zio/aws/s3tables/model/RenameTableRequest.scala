/*
 * Converts a request to rename an S3 Tables table between an immutable Scala case class and the
 * AWS SDK Java request. buildAwsValue copies unwrapped primitives into the SDK builder, and wrap
 * goes the other way, exposing an SDK object through the ReadOnly view. asReadOnly and asEditable
 * round-trip through these two paths. A field change must therefore be mirrored in the case class,
 * the builder chain, the ReadOnly trait and Wrapper.
 */
package zio.aws.s3tables.model

import zio.aws.core.internal.optionalFromNullable

/** @param newNamespaceName
  *   New name to rename a namespaces.
  * @param newName
  *   New name to rename a table.
  */
final case class RenameTableRequest(
  tableBucketARN: primitives.TableBucketARN,
  namespace: primitives.NamespaceName,
  name: primitives.TableName,
  newNamespaceName: zio.prelude.data.Optional[primitives.NamespaceName] = zio.prelude.data.Optional.Absent,
  newName: zio.prelude.data.Optional[primitives.TableName] = zio.prelude.data.Optional.Absent,
  versionToken: zio.prelude.data.Optional[primitives.VersionToken] = zio.prelude.data.Optional.Absent
) {
  /**
   * The three required fields are always set. The Optional fields go through optionallyWith, so an
   * Absent value adds no setter call for that field.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.RenameTableRequest = {
    import RenameTableRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.RenameTableRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(primitives.NamespaceName.unwrap(namespace))
      .name(primitives.TableName.unwrap(name))
      .optionallyWith(newNamespaceName.map(value => primitives.NamespaceName.unwrap(value)))(_.newNamespaceName)
      .optionallyWith(newName.map(value => primitives.TableName.unwrap(value)))(_.newName)
      .optionallyWith(versionToken.map(value => primitives.VersionToken.unwrap(value)))(_.versionToken)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the result is the same Wrapper type that wrap
   * returns, not a view over this case class.
   */
  def asReadOnly: RenameTableRequest.ReadOnly =
    RenameTableRequest.wrap(buildAwsValue())
}
object RenameTableRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call, which imports its BuilderOps
   * extension.
   */
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.s3tables.model.RenameTableRequest] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies every field back into a new case class. The identity maps keep each Optional as it
     * is, Absent included.
     */
    def asEditable: RenameTableRequest =
      RenameTableRequest(
        tableBucketARN = tableBucketARN,
        namespace = namespace,
        name = name,
        newNamespaceName = newNamespaceName.map(value => value),
        newName = newName.map(value => value),
        versionToken = versionToken.map(value => value)
      )
    def tableBucketARN: primitives.TableBucketARN
    def namespace: primitives.NamespaceName
    def name: primitives.TableName
    def newNamespaceName: zio.prelude.data.Optional[primitives.NamespaceName]
    def newName: zio.prelude.data.Optional[primitives.TableName]
    def versionToken: zio.prelude.data.Optional[primitives.VersionToken]
    /**
     * Getters for required fields never fail, since the values are always present.
     */
    def getTableBucketARN: zio.ZIO[Any, Nothing, primitives.TableBucketARN] =
      zio.ZIO.succeed(tableBucketARN)
    def getNamespace: zio.ZIO[Any, Nothing, primitives.NamespaceName]        =
      zio.ZIO.succeed(namespace)
    def getName: zio.ZIO[Any, Nothing, primitives.TableName]                 =
      zio.ZIO.succeed(name)
    /**
     * For an optional field, Absent becomes an AwsError naming the field. For example, getNewName
     * on a request built without newName fails and reports "newName".
     */
    def getNewNamespaceName: zio.ZIO[Any, zio.aws.core.AwsError, primitives.NamespaceName] =
      zio.aws.core.AwsError.unwrapOptionField("newNamespaceName", newNamespaceName)
    def getNewName: zio.ZIO[Any, zio.aws.core.AwsError, primitives.TableName]              =
      zio.aws.core.AwsError.unwrapOptionField("newName", newName)
    def getVersionToken: zio.ZIO[Any, zio.aws.core.AwsError, primitives.VersionToken]      =
      zio.aws.core.AwsError.unwrapOptionField("versionToken", versionToken)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.RenameTableRequest
  ) extends zio.aws.s3tables.model.RenameTableRequest.ReadOnly {
    /**
     * Wrapper fields are vals, so each SDK getter is read once, when the wrapper is constructed.
     */
    override val tableBucketARN: primitives.TableBucketARN                                 =
      primitives.TableBucketARN(impl.tableBucketARN())
    override val namespace: primitives.NamespaceName                                       =
      primitives.NamespaceName(impl.namespace())
    override val name: primitives.TableName                                                =
      primitives.TableName(impl.name())
    override val newNamespaceName: zio.prelude.data.Optional[primitives.NamespaceName]     =
      // optionalFromNullable turns a null SDK value into Absent before the string is wrapped in
      // the primitive type.
      optionalFromNullable(impl.newNamespaceName()).map(value => primitives.NamespaceName(value))
    override val newName: zio.prelude.data.Optional[primitives.TableName]                  =
      optionalFromNullable(impl.newName()).map(value => primitives.TableName(value))
    override val versionToken: zio.prelude.data.Optional[primitives.VersionToken]          =
      optionalFromNullable(impl.versionToken()).map(value => primitives.VersionToken(value))
  }

  /**
   * Wrapper is private, so callers only ever see the ReadOnly interface.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.RenameTableRequest
  ): zio.aws.s3tables.model.RenameTableRequest.ReadOnly =
    new Wrapper(impl)
}
