/*
 * Mirrors the S3 Tables SDK record-expiration configuration as an immutable Scala value with
 * optional status and settings. buildAwsValue turns the case class into the SDK object, and wrap
 * exposes an SDK object through the ReadOnly view. asReadOnly and asEditable move between the two
 * forms, asReadOnly by converting through the SDK object.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

/** Contains details about a table record expiration configuration.
  *
  * @param status
  *   The table record expiration status.
  * @param settings
  *   The table record expiration settings.
  */
final case class TableRecordExpirationConfigurationValue(
  status: Optional[TableRecordExpirationStatus] = Optional.Absent,
  settings: Optional[TableRecordExpirationSettings] = Optional.Absent
) {

  /**
   * Absent fields are never set on the builder, so they stay unset in the SDK object, and settings
   * are converted by their own buildAwsValue.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.TableRecordExpirationConfigurationValue = {
    import TableRecordExpirationConfigurationValue.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableRecordExpirationConfigurationValue
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(settings.map(value => value.buildAwsValue()))(_.settings)
      .build()
  }

  /**
   * The view reads the freshly built SDK object, not this case class.
   */
  def asReadOnly: TableRecordExpirationConfigurationValue.ReadOnly =
    TableRecordExpirationConfigurationValue.wrap(buildAwsValue())
}

/** Contains details about a table record expiration configuration.
  */
object TableRecordExpirationConfigurationValue {

  /** Helper for building the underlying AWS SDK model.
    */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableRecordExpirationConfigurationValue] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Settings need asEditable because the view holds them in their ReadOnly form.
     */
    def asEditable: TableRecordExpirationConfigurationValue =
      TableRecordExpirationConfigurationValue(
        status = status.map(value => value),
        settings = settings.map(value => value.asEditable)
      )
    def status: Optional[TableRecordExpirationStatus]
    def settings: Optional[TableRecordExpirationSettings.ReadOnly]
    /**
     * Fails with an AwsError naming the field when status is Absent, and otherwise succeeds with
     * the value.
     */
    def getStatus: ZIO[Any, AwsError, TableRecordExpirationStatus] =
      AwsError.unwrapOptionField("status", status)
    def getSettings: ZIO[Any, AwsError, TableRecordExpirationSettings.ReadOnly] =
      AwsError.unwrapOptionField("settings", settings)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationConfigurationValue
  ) extends TableRecordExpirationConfigurationValue.ReadOnly {

    /**
     * A null from the SDK getter becomes Absent, and a present value is mapped to the Scala enum.
     */
    override val status: Optional[TableRecordExpirationStatus] =
      optionalFromNullable(impl.status()).map(value => TableRecordExpirationStatus.wrap(value))

    override val settings: Optional[TableRecordExpirationSettings.ReadOnly] =
      optionalFromNullable(impl.settings())
        .map(value => TableRecordExpirationSettings.wrap(value))
  }

  /**
   * Both fields are vals, so the SDK getters run once, when the Wrapper is constructed.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationConfigurationValue
  ): TableRecordExpirationConfigurationValue.ReadOnly =
    new TableRecordExpirationConfigurationValue.Wrapper(impl)
}
