/*
 * Mirrors the SDK request for listing table buckets as an immutable case class with four optional
 * filters. buildAwsValue unwraps each present field to its raw type and sets it on the SDK
 * builder. wrap goes the other way, lifting the nullable SDK getters into Optional values behind
 * the ReadOnly view. asReadOnly chains the two, so the view always comes from a freshly built SDK
 * object, and asEditable copies that view back into a case class.
 */
package zio.aws.s3tables.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class ListTableBucketsRequest(
  prefix: Optional[primitives.ListTableBucketsRequestPrefixString] = Optional.Absent,
  continuationToken: Optional[primitives.NextToken] = Optional.Absent,
  maxBuckets: Optional[primitives.ListTableBucketsLimit] = Optional.Absent,
  `type`: Optional[TableBucketType] = Optional.Absent
) {
  /**
   * optionallyWith sets a builder property only when the Optional is present, so an absent field
   * stays null on the SDK object. maxBuckets is ascribed to java.lang.Integer to match the
   * builder's boxed parameter; for example, a limit of 10 is passed as Integer 10.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.ListTableBucketsRequest = {
    import ListTableBucketsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.ListTableBucketsRequest
      .builder()
      .optionallyWith(prefix.map(value => primitives.ListTableBucketsRequestPrefixString.unwrap(value)))(_.prefix)
      .optionallyWith(continuationToken.map(value => primitives.NextToken.unwrap(value)))(_.continuationToken)
      .optionallyWith(maxBuckets.map(value => primitives.ListTableBucketsLimit.unwrap(value): java.lang.Integer))(_.maxBuckets)
      .optionallyWith(`type`.map(value => value.unwrap))(_.`type`)
      .build()
  }

  def asReadOnly: ListTableBucketsRequest.ReadOnly = ListTableBucketsRequest.wrap(buildAwsValue())
}
object ListTableBucketsRequest {
  /**
   * Being lazy, the helper is created only on the first buildAwsValue call that imports its
   * BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.ListTableBucketsRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListTableBucketsRequest =
      ListTableBucketsRequest(
        prefix.map(value => value),
        continuationToken.map(value => value),
        maxBuckets.map(value => value),
        `type`.map(value => value)
      )
    def prefix: Optional[primitives.ListTableBucketsRequestPrefixString]
    def continuationToken: Optional[primitives.NextToken]
    def maxBuckets: Optional[primitives.ListTableBucketsLimit]
    def `type`: Optional[TableBucketType]
    /**
     * Each get accessor turns an absent field into a failed effect, built by unwrapOptionField
     * from the given field name.
     */
    def getPrefix: ZIO[Any, AwsError, primitives.ListTableBucketsRequestPrefixString] =
      AwsError.unwrapOptionField("prefix", prefix)
    def getContinuationToken: ZIO[Any, AwsError, primitives.NextToken] =
      AwsError.unwrapOptionField("continuationToken", continuationToken)
    def getMaxBuckets: ZIO[Any, AwsError, primitives.ListTableBucketsLimit] =
      AwsError.unwrapOptionField("maxBuckets", maxBuckets)
    def getType: ZIO[Any, AwsError, TableBucketType] =
      AwsError.unwrapOptionField("type", `type`)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.ListTableBucketsRequest)
      extends zio.aws.s3tables.model.ListTableBucketsRequest.ReadOnly {
    /**
     * These are vals, so each SDK getter is read and converted once, when the Wrapper is built,
     * and a null getter result becomes Absent.
     */
    override val prefix: Optional[primitives.ListTableBucketsRequestPrefixString] =
      zio.aws.core.internal.optionalFromNullable(
        impl.prefix()
      ).map(value => primitives.ListTableBucketsRequestPrefixString(value))
    override val continuationToken: Optional[primitives.NextToken] =
      zio.aws.core.internal.optionalFromNullable(
        impl.continuationToken()
      ).map(value => primitives.NextToken(value))
    override val maxBuckets: Optional[primitives.ListTableBucketsLimit] =
      zio.aws.core.internal.optionalFromNullable(
        impl.maxBuckets()
      ).map(value => primitives.ListTableBucketsLimit(value))
    override val `type`: Optional[TableBucketType] =
      zio.aws.core.internal.optionalFromNullable(
        impl.`type`()
      ).map(value => TableBucketType.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.ListTableBucketsRequest): ListTableBucketsRequest.ReadOnly =
    new Wrapper(impl)
}
