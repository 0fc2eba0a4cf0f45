/*
 * Converts a request that sets a table bucket's storage class between this immutable Scala model
 * and the AWS SDK request object. buildAwsValue goes from Scala to SDK, wrap gives a read-only
 * view of an SDK object, and that view's asEditable returns to the case class. asReadOnly chains
 * buildAwsValue and wrap, so both directions share one conversion path.
 */
package zio.aws.s3tables.model

import zio.ZIO
import zio.aws.core.BuilderHelper

final case class PutTableBucketStorageClassRequest(
  tableBucketARN: primitives.TableBucketARN,
  storageClassConfiguration: StorageClassConfiguration
) {
  /**
   * The ARN is unwrapped to a plain String because the SDK builder takes the raw type.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest = {
    import PutTableBucketStorageClassRequest.zioAwsBuilderHelper.BuilderOps
    // The nested configuration is converted by its own buildAwsValue, so the request carries an
    // SDK object, not the Scala model.
    software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN): String)
      .storageClassConfiguration(storageClassConfiguration.buildAwsValue())
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the view shows the same values that would be
   * sent.
   */
  def asReadOnly: PutTableBucketStorageClassRequest.ReadOnly =
    PutTableBucketStorageClassRequest.wrap(buildAwsValue())
}
object PutTableBucketStorageClassRequest {
  /**
   * Lazy, so it is created only on first use, which happens when buildAwsValue imports BuilderOps.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest] =
    BuilderHelper.apply[software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest]

  trait ReadOnly {
    /**
     * The nested configuration is turned back with its own asEditable, so the result holds no
     * read-only parts.
     */
    def asEditable: PutTableBucketStorageClassRequest =
      PutTableBucketStorageClassRequest(
        tableBucketARN = tableBucketARN,
        storageClassConfiguration = storageClassConfiguration.asEditable
      )
    def tableBucketARN: primitives.TableBucketARN
    def storageClassConfiguration: StorageClassConfiguration.ReadOnly
    /**
     * The ARN is a required field, so this effect has no failure case.
     */
    def getTableBucketARN: ZIO[Any, Nothing, primitives.TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    /**
     * Always succeeds; the configuration is required, so there is no missing-field case.
     */
    def getStorageClassConfiguration
      : ZIO[Any, Nothing, StorageClassConfiguration.ReadOnly] =
      ZIO.succeed(storageClassConfiguration)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest
  ) extends PutTableBucketStorageClassRequest.ReadOnly {
    /**
     * Puts the SDK's String back into the ARN primitive type once, when the Wrapper is built.
     */
    override val tableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN(impl.tableBucketARN())
    /**
     * Read once at construction and exposed through StorageClassConfiguration.wrap, matching the
     * type that asEditable converts back.
     */
    override val storageClassConfiguration
      : StorageClassConfiguration.ReadOnly =
      StorageClassConfiguration.wrap(impl.storageClassConfiguration())
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableBucketStorageClassRequest
  ): PutTableBucketStorageClassRequest.ReadOnly =
    new Wrapper(impl)
}
