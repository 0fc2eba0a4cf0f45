/*
 * Mirrors the SDK's PutTableReplicationRequest as an immutable Scala case class with a read-only
 * view. buildAwsValue converts the case class into the SDK object through its builder. wrap goes
 * the other way, and asReadOnly chains the two, so the view always comes from a round trip through
 * the SDK type. ReadOnly.asEditable rebuilds the case class from any view, recursing into the
 * nested configuration.
 */
package zio.aws.s3tables.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class PutTableReplicationRequest(
  tableArn: primitives.TableARN,
  versionToken: Optional[String] = Optional.Absent,
  configuration: TableReplicationConfiguration
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.PutTableReplicationRequest = {
    import PutTableReplicationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.PutTableReplicationRequest
      .builder()
      .tableArn(primitives.TableARN.unwrap(tableArn))
      .optionallyWith(
        versionToken.map(value => value)
      )(_.versionToken)
      .configuration(configuration.buildAwsValue())
      .build()
  }
  def asReadOnly: PutTableReplicationRequest.ReadOnly =
    PutTableReplicationRequest.wrap(buildAwsValue())
}
object PutTableReplicationRequest {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.PutTableReplicationRequest] =
    BuilderHelper.apply
  trait ReadOnly { self =>
    def asEditable: PutTableReplicationRequest =
      PutTableReplicationRequest(
        tableArn = self.tableArn,
        versionToken = self.versionToken.map(value => value),
        configuration = self.configuration.asEditable
      )
    def tableArn: primitives.TableARN
    def versionToken: Optional[String]
    def configuration: TableReplicationConfiguration.ReadOnly
    def getTableArn: zio.ZIO[Any, Nothing, primitives.TableARN] =
      zio.ZIO.succeed(tableArn)
    def getVersionToken: zio.ZIO[Any, AwsError, String] =
      // Succeeds with the token when it is present; when it is absent the effect fails in the
      // AwsError channel, and "versionToken" names the missing field.
      AwsError.unwrapOptionField("versionToken", versionToken)
    def getConfiguration
      : zio.ZIO[Any, Nothing, TableReplicationConfiguration.ReadOnly] =
      zio.ZIO.succeed(configuration)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableReplicationRequest
  ) extends PutTableReplicationRequest.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once when the Wrapper is built, not on every
     * access.
     */
    override val tableArn: primitives.TableARN =
      primitives.TableARN.wrap(impl.tableArn())
    override val versionToken: Optional[String] =
      // A null versionToken from the SDK object becomes Optional.Absent here.
      optionalFromNullable(impl.versionToken())
        .map(value => value)
    override val configuration
      : TableReplicationConfiguration.ReadOnly =
      TableReplicationConfiguration.wrap(impl.configuration())
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableReplicationRequest
  ): PutTableReplicationRequest.ReadOnly = new Wrapper(impl)
}
