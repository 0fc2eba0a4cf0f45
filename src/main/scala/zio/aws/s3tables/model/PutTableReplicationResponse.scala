/*
 * Mirrors the SDK's PutTableReplicationResponse, whose two fields are required plain Strings.
 * Because neither field is optional, buildAwsValue sets both directly on the builder, and the
 * Wrapper copies them straight from the SDK getters. wrap exposes an SDK object as a ReadOnly
 * view, asReadOnly builds one from the case class, and asEditable turns a view back into the case
 * class.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper

final case class PutTableReplicationResponse(
  versionToken: String,
  status: String
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.PutTableReplicationResponse = {
    software.amazon.awssdk.services.s3tables.model.PutTableReplicationResponse
      .builder()
      .versionToken(versionToken)
      .status(status)
      .build()
  }
  def asReadOnly: PutTableReplicationResponse.ReadOnly =
    PutTableReplicationResponse.wrap(buildAwsValue())
}
object PutTableReplicationResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.PutTableReplicationResponse] =
    BuilderHelper.apply
  trait ReadOnly { self =>
    def asEditable: PutTableReplicationResponse =
      PutTableReplicationResponse(
        versionToken = self.versionToken,
        status = self.status
      )
    def versionToken: String
    def status: String
    /**
     * Both getters are typed with Nothing as the error, so they cannot fail, unlike the
     * optional-field getter on the request.
     */
    def getVersionToken: zio.ZIO[Any, Nothing, String] =
      zio.ZIO.succeed(versionToken)
    def getStatus: zio.ZIO[Any, Nothing, String] =
      zio.ZIO.succeed(status)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableReplicationResponse
  ) extends PutTableReplicationResponse.ReadOnly {
    /**
     * Read once into vals when wrap constructs the Wrapper.
     */
    override val versionToken: String =
      impl.versionToken()
    override val status: String =
      impl.status()
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableReplicationResponse
  ): PutTableReplicationResponse.ReadOnly = new Wrapper(impl)
}
