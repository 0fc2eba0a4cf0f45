/*
 * Converts a table-bucket replication response between an immutable Scala case class and the AWS
 * SDK model. The case class builds the SDK object, the companion's `wrap` turns an SDK object back
 * into a read-only view, and `asEditable` copies that view into a new case class.
 */
package zio.aws.s3tables.model

import zio.ZIO
import zio.aws.core.BuilderHelper

/** @param versionToken
  *   The version token of the table bucket replication.
  * @param status
  *   The status of the replication configuration.
  */
final case class PutTableBucketReplicationResponse(
  versionToken: primitives.VersionToken,
  status: String
) {
  /**
   * Unwraps the `VersionToken` primitive to a plain String, because the SDK builder takes raw
   * strings.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse = {
    import PutTableBucketReplicationResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse
      .builder()
      .versionToken(primitives.VersionToken.unwrap(versionToken): String)
      .status(status)
      .build()
  }

  /**
   * Goes through a freshly built SDK object, so the view reads the same values the SDK would see.
   */
  def asReadOnly: PutTableBucketReplicationResponse.ReadOnly =
    PutTableBucketReplicationResponse.wrap(buildAwsValue())
}
object PutTableBucketReplicationResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse] =
    BuilderHelper.apply[software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse]

  trait ReadOnly {
    def asEditable: PutTableBucketReplicationResponse =
      PutTableBucketReplicationResponse(
        versionToken = versionToken,
        status = status
      )
    def versionToken: primitives.VersionToken
    def status: String
    /**
     * The error type is `Nothing`, so these getters only lift the stored values into ZIO.
     */
    def getVersionToken: ZIO[Any, Nothing, primitives.VersionToken] =
      ZIO.succeed(versionToken)
    def getStatus: ZIO[Any, Nothing, String] =
      ZIO.succeed(status)
  }
  /**
   * The fields are `val`s, so each SDK getter is read once, when the wrapper is built, and the
   * version token is wrapped back into its primitive type.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse
  ) extends PutTableBucketReplicationResponse.ReadOnly {
    override val versionToken: primitives.VersionToken =
      primitives.VersionToken(impl.versionToken())
    override val status: String = impl.status()
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableBucketReplicationResponse
  ): PutTableBucketReplicationResponse.ReadOnly =
    new Wrapper(impl)
}
