package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/** Contains details about maintenance settings.
  */
final case class TableMaintenanceConfigurationValue(
  status: Optional[MaintenanceStatus] = Optional.Absent,
  settings: Optional[TableMaintenanceSettings] = Optional.Absent
) {

  /** Builds the AWS SDK object based on this model.
    *
    * The result is an instance of
    * [[software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue]].
    */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue = {
    import TableMaintenanceConfigurationValue.zioAwsBuilderHelper.BuilderOps
    // optionallyWith sets a builder field only when the value is present, so Absent fields stay
    // unset on the SDK object.
    software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(settings.map(value => value.buildAwsValue()))(_.settings)
      .build()
  }

  /** Returns a read-only view of this model.
    *
    * @return
    *   A read-only view of this model.
    */
  def asReadOnly: TableMaintenanceConfigurationValue.ReadOnly =
    // This goes through a full SDK build, so the nested settings are also turned into read-only
    // wrappers.
    TableMaintenanceConfigurationValue.wrap(buildAwsValue())
}
object TableMaintenanceConfigurationValue {

  /** Wraps a [[software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue]] as a read-only view
    * of this model.
    */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue
  ): TableMaintenanceConfigurationValue.ReadOnly =
    new Wrapper(impl)

  /** The read-only value type of this model. It provides extractor methods which return a [[zio.ZIO]] that either
    * succeeds with the wrapped optional field or fails with an [[AwsError]], in the case where the field is not
    * present.
    */
  trait ReadOnly {

    /** Returns an editable copy of this model, built from each field of this instance.
      *
      * @return
      *   An editable copy of this model.
      */
    def asEditable: TableMaintenanceConfigurationValue =
      // Status needs no conversion, but settings must be turned back into its editable form, level
      // by level.
      TableMaintenanceConfigurationValue(
        status = status.map(value => value),
        settings = settings.map(value => value.asEditable)
      )

    def status: Optional[MaintenanceStatus]
    def settings: Optional[TableMaintenanceSettings.ReadOnly]

    /** Retrieves the status field otherwise returns an [[AwsError]] failure if it's not set. */
    def getStatus: ZIO[Any, AwsError, MaintenanceStatus] = AwsError.unwrapOptionField("status", status)

    /** Retrieves the settings field otherwise returns an [[AwsError]] failure if it's not set. */
    def getSettings: ZIO[Any, AwsError, TableMaintenanceSettings.ReadOnly] =
      AwsError.unwrapOptionField("settings", settings)
  }
  /**
   * Both fields are vals, so they are read from impl once when the wrapper is built.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue
  ) extends TableMaintenanceConfigurationValue.ReadOnly {

    /** The status of the maintenance configuration.
      */
    override val status: Optional[MaintenanceStatus] =
      // An unset field comes back from the SDK getter as null, and optionalFromNullable turns that
      // into Absent.
      optionalFromNullable(impl.status()).map(value => MaintenanceStatus.wrap(value))

    /** Contains details about the maintenance settings
      */
    override val settings: Optional[TableMaintenanceSettings.ReadOnly] =
      optionalFromNullable(impl.settings()).map(value => TableMaintenanceSettings.wrap(value))
  }

  /**
   * This helper is created on the first buildAwsValue call and then shared.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.TableMaintenanceConfigurationValue
  ] = BuilderHelper.apply
}
