/*
 * Mirrors the SDK response, which carries a version token and a replication configuration, as a
 * case class that converts in both directions. buildAwsValue places the configuration's own
 * buildAwsValue result into the SDK builder, and wrap goes the other way by exposing the nested
 * configuration as its ReadOnly view. ReadOnly.asEditable rebuilds the case class by calling
 * asEditable on the nested configuration, so both conversion paths depend on
 * TableReplicationConfiguration offering matching editable and read-only forms. The getter effects
 * only succeed with values that are already stored.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
final case class GetTableReplicationResponse(
  versionToken: String,
  configuration: zio.aws.s3tables.model.TableReplicationConfiguration) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.GetTableReplicationResponse =
    software.amazon.awssdk.services.s3tables.model.GetTableReplicationResponse
      .builder()
      .versionToken(versionToken)
      .configuration(configuration.buildAwsValue())
      .build()
  def asReadOnly
    : zio.aws.s3tables.model.GetTableReplicationResponse.ReadOnly =
    zio.aws.s3tables.model.GetTableReplicationResponse.wrap(buildAwsValue())
}
object GetTableReplicationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.GetTableReplicationResponse
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GetTableReplicationResponse =
      GetTableReplicationResponse(
        versionToken = versionToken,
        configuration = configuration.asEditable
      )
    def versionToken: String
    def configuration: zio.aws.s3tables.model.TableReplicationConfiguration.ReadOnly
    def getVersionToken: zio.ZIO[Any, Nothing, String] =
      zio.ZIO.succeed(versionToken)
    def getConfiguration
      : zio.ZIO[Any, Nothing, zio.aws.s3tables.model.TableReplicationConfiguration.ReadOnly] =
      zio.ZIO.succeed(configuration)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableReplicationResponse
  ) extends zio.aws.s3tables.model.GetTableReplicationResponse.ReadOnly {
    /**
     * Both fields are vals, so the SDK accessors run once, when the wrapper is built, and later
     * reads reuse those values.
     */
    override val versionToken: String = impl.versionToken()
    override val configuration
      : zio.aws.s3tables.model.TableReplicationConfiguration.ReadOnly =
      zio.aws.s3tables.model.TableReplicationConfiguration.wrap(
        impl.configuration()
      )
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableReplicationResponse
  ): zio.aws.s3tables.model.GetTableReplicationResponse.ReadOnly =
    new Wrapper(impl)
}
