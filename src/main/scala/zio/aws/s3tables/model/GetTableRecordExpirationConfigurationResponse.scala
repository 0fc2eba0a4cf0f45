/*
 * Translates the response carrying a table's record expiration configuration between a Scala case
 * class and the AWS SDK type. Its single field is itself a model, so each conversion nests.
 * buildAwsValue calls the field's own buildAwsValue, wrap passes the SDK field through
 * TableRecordExpirationConfigurationValue.wrap, and the view's asEditable calls the field view's
 * asEditable. asReadOnly builds the SDK object first and then wraps it.
 */
package zio.aws.s3tables.model

import _root_.scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.ZIO

final case class GetTableRecordExpirationConfigurationResponse(
  configuration: TableRecordExpirationConfigurationValue
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationResponse = {
    import GetTableRecordExpirationConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    // The nested configuration is converted to its SDK form before the outer builder receives it,
    // since the builder takes SDK values.
    software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationResponse
      .builder()
      .configuration(configuration.buildAwsValue())
      .build()
  }

  def asReadOnly: GetTableRecordExpirationConfigurationResponse.ReadOnly =
    GetTableRecordExpirationConfigurationResponse.wrap(buildAwsValue())
}
object GetTableRecordExpirationConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTableRecordExpirationConfigurationResponse =
      GetTableRecordExpirationConfigurationResponse(
        configuration = configuration.asEditable
      )
    /**
     * This is exposed as the nested model's ReadOnly view, so reading it does not build a case
     * class; conversion happens only through asEditable.
     */
    def configuration: TableRecordExpirationConfigurationValue.ReadOnly
    def getConfiguration
      : ZIO[Any, Nothing, TableRecordExpirationConfigurationValue.ReadOnly] =
      // This always succeeds with the already wrapped view, making no SDK call.
      ZIO.succeed(configuration)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationResponse
  ) extends ReadOnly {
    /**
     * Being a val, the nested value is wrapped once at construction, so repeated reads return the
     * same view.
     */
    override val configuration
      : TableRecordExpirationConfigurationValue.ReadOnly =
      TableRecordExpirationConfigurationValue.wrap(impl.configuration())
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableRecordExpirationConfigurationResponse
  ): ReadOnly =
    new Wrapper(impl)
}
