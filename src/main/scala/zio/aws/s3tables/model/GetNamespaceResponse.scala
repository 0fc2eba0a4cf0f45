/*
 * Mirrors an S3 Tables get-namespace response as an immutable Scala case class and converts it to
 * and from the AWS SDK Java model. buildAwsValue writes each field into the SDK builder as a raw
 * value. wrap places an SDK object behind the ReadOnly view, and its Wrapper converts the fields
 * to Scala types once. asReadOnly chains the two, and asEditable copies a view back into the case
 * class.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.s3tables.model.primitives.{
  AccountId,
  NamespaceId,
  NamespaceName,
  SyntheticTimestamp_date_time,
  TableBucketId
}

final case class GetNamespaceResponse(
  namespace: Iterable[NamespaceName],
  createdAt: SyntheticTimestamp_date_time,
  createdBy: AccountId,
  ownerAccountId: AccountId,
  namespaceId: Optional[NamespaceId] = Optional.Absent,
  tableBucketId: Optional[TableBucketId] = Optional.Absent
) { self =>

  /**
   * The four required fields are always set, with namespace passed as a Java collection; the two
   * Optional fields go through optionallyWith, which only calls the setter when a value is
   * present.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.GetNamespaceResponse = {
    import GetNamespaceResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.GetNamespaceResponse
      .builder()
      .namespace(namespace.map(NamespaceName.unwrap).asJavaCollection)
      .createdAt(SyntheticTimestamp_date_time.unwrap(createdAt))
      .createdBy(AccountId.unwrap(createdBy))
      .ownerAccountId(AccountId.unwrap(ownerAccountId))
      .optionallyWith(namespaceId.map(value => NamespaceId.unwrap(value)))(_.namespaceId)
      .optionallyWith(tableBucketId.map(value => TableBucketId.unwrap(value)))(_.tableBucketId)
      .build()
  }

  /**
   * This goes through the SDK object, so the view holds exactly what buildAwsValue wrote.
   */
  def asReadOnly: GetNamespaceResponse.ReadOnly = GetNamespaceResponse.wrap(buildAwsValue())
}
object GetNamespaceResponse {
  /**
   * This is lazy, so it is created on the first buildAwsValue call, which imports its
   * optionallyWith extension.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.GetNamespaceResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The List namespace fits the case class's Iterable parameter, and the identity maps carry the
     * Optional values across unchanged.
     */
    def asEditable: GetNamespaceResponse = GetNamespaceResponse(
      namespace,
      createdAt,
      createdBy,
      ownerAccountId,
      namespaceId.map(value => value),
      tableBucketId.map(value => value)
    )

    def namespace: List[NamespaceName]
    def createdAt: SyntheticTimestamp_date_time
    def createdBy: AccountId
    def ownerAccountId: AccountId
    def namespaceId: Optional[NamespaceId]
    def tableBucketId: Optional[TableBucketId]
    def getNamespace: zio.ZIO[Any, Nothing, List[NamespaceName]] = ZIO.succeed(namespace)
    def getCreatedAt: zio.ZIO[Any, Nothing, SyntheticTimestamp_date_time] = ZIO.succeed(createdAt)
    def getCreatedBy: zio.ZIO[Any, Nothing, AccountId] = ZIO.succeed(createdBy)
    def getOwnerAccountId: zio.ZIO[Any, Nothing, AccountId] = ZIO.succeed(ownerAccountId)
    /**
     * Unlike the required-field getters, which always succeed, this fails with an AwsError naming
     * the field when the value is Absent.
     */
    def getNamespaceId: zio.ZIO[Any, AwsError, NamespaceId] = AwsError.unwrapOptionField("namespaceId", namespaceId)
    def getTableBucketId: zio.ZIO[Any, AwsError, TableBucketId] =
      AwsError.unwrapOptionField("tableBucketId", tableBucketId)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetNamespaceResponse
  ) extends GetNamespaceResponse.ReadOnly {
    /**
     * Every field is a val, so the SDK object is read and converted once, when the Wrapper is
     * built, rather than on each access.
     */
    override val namespace: List[NamespaceName] = impl.namespace().asScala.map(item => NamespaceName(item)).toList
    override val createdAt: SyntheticTimestamp_date_time = SyntheticTimestamp_date_time(impl.createdAt())
    override val createdBy: AccountId = AccountId(impl.createdBy())
    override val ownerAccountId: AccountId = AccountId(impl.ownerAccountId())
    /**
     * A null from the SDK getter becomes Absent, so callers of the view get no null.
     */
    override val namespaceId: Optional[NamespaceId] =
      optionalFromNullable(impl.namespaceId()).map(value => NamespaceId(value))
    override val tableBucketId: Optional[TableBucketId] =
      optionalFromNullable(impl.tableBucketId()).map(value => TableBucketId(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetNamespaceResponse
  ): GetNamespaceResponse.ReadOnly = new Wrapper(impl)
}
