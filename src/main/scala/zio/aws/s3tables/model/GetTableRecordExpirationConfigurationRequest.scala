/*
 * Converts between a Scala case class holding one table ARN and the AWS SDK request for fetching a
 * table's record expiration configuration. buildAwsValue unwraps the ARN into the SDK builder.
 * wrap exposes an SDK object through the ReadOnly view, whose asEditable rebuilds the case class,
 * so a value can round-trip in either direction.
 */
package zio.aws.s3tables.model

import _root_.scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.ZIO

/** @param tableArn
  *   The Amazon Resource Name (ARN) of the table.
  */
final case class GetTableRecordExpirationConfigurationRequest(
  tableArn: primitives.TableARN
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationRequest = {
    import GetTableRecordExpirationConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationRequest
      .builder()
      .tableArn(primitives.TableARN.unwrap(tableArn))
      .build()
  }

  /**
   * This goes through buildAwsValue and wrap rather than returning this, so the view reads the ARN
   * back from a freshly built SDK object.
   */
  def asReadOnly: GetTableRecordExpirationConfigurationRequest.ReadOnly =
    GetTableRecordExpirationConfigurationRequest.wrap(buildAwsValue())
}
object GetTableRecordExpirationConfigurationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationRequest
  ] = BuilderHelper.apply

  /**
   * An implementation only supplies tableArn; asEditable and the effectful getter are derived from
   * it.
   */
  trait ReadOnly {
    def asEditable: GetTableRecordExpirationConfigurationRequest =
      GetTableRecordExpirationConfigurationRequest(tableArn = tableArn)
    def tableArn: primitives.TableARN
    /**
     * The error type is Nothing, so this effect cannot fail; it just yields the stored ARN.
     */
    def getTableArn: ZIO[Any, Nothing, primitives.TableARN] =
      ZIO.succeed(tableArn)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationRequest
  ) extends ReadOnly {
    /**
     * Being a val, the SDK getter is called once when the wrapper is built and the result is
     * reused on every read.
     */
    override val tableArn: primitives.TableARN =
      primitives.TableARN(impl.tableArn())
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationRequest
  ): ReadOnly =
    new Wrapper(impl)
}
