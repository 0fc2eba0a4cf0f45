/*
 * Wraps the AWS SDK request for reading a table's replication setup in a Scala case class that
 * holds a single table ARN. buildAwsValue unwraps the TableARN type into the SDK builder, and
 * asReadOnly builds that SDK object and then wraps it again, so the read-only view always passes
 * through the SDK type. ReadOnly exposes the ARN both directly and as a ZIO effect that cannot
 * fail, and asEditable copies it back into the case class.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
final case class GetTableReplicationRequest(
  tableArn: zio.aws.s3tables.model.primitives.TableARN) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.GetTableReplicationRequest =
    software.amazon.awssdk.services.s3tables.model.GetTableReplicationRequest
      .builder()
      .tableArn(zio.aws.s3tables.model.primitives.TableARN.unwrap(tableArn))
      .build()
  def asReadOnly
    : zio.aws.s3tables.model.GetTableReplicationRequest.ReadOnly =
    zio.aws.s3tables.model.GetTableReplicationRequest.wrap(buildAwsValue())
}
object GetTableReplicationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.GetTableReplicationRequest
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GetTableReplicationRequest =
      GetTableReplicationRequest(tableArn = tableArn)
    def tableArn: zio.aws.s3tables.model.primitives.TableARN
    def getTableArn: zio.ZIO[Any, Nothing, zio.aws.s3tables.model.primitives.TableARN] =
      zio.ZIO.succeed(tableArn)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableReplicationRequest
  ) extends zio.aws.s3tables.model.GetTableReplicationRequest.ReadOnly {
    /**
     * Because this is a val, the SDK accessor is called once, when the wrapper is created, and its
     * result is wrapped as TableARN.
     */
    override val tableArn: zio.aws.s3tables.model.primitives.TableARN =
      zio.aws.s3tables.model.primitives.TableARN(impl.tableArn())
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableReplicationRequest
  ): zio.aws.s3tables.model.GetTableReplicationRequest.ReadOnly =
    new Wrapper(impl)
}
