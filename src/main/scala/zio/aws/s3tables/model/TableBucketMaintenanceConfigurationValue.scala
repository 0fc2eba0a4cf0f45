/*
 * Converts one bucket maintenance configuration, whose status and settings are both optional,
 * between the SDK form and Scala. buildAwsValue sets a field on the SDK builder only when it is
 * Present, turning status into its SDK enum and settings into its nested SDK object. wrap reads an
 * SDK value into a ReadOnly view, mapping null fields to Absent. asEditable turns that view back
 * into the case class.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** One maintenance configuration of a table bucket: whether it is enabled, and its settings. */
final case class TableBucketMaintenanceConfigurationValue(
  status: Optional[MaintenanceStatus] = Optional.Absent,
  settings: Optional[TableBucketMaintenanceSettings] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceConfigurationValue = {
    import TableBucketMaintenanceConfigurationValue.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceConfigurationValue
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(settings.map(value => value.buildAwsValue()))(_.settings)
      .build()
  }
}
object TableBucketMaintenanceConfigurationValue {
  /**
   * Created on first use by buildAwsValue, whose import of its BuilderOps supplies optionallyWith.
   * An Absent field passed to optionallyWith leaves the SDK field unset.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceConfigurationValue] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * MaintenanceStatus has no read-only form, so status is copied as it is. settings goes through
     * its nested asEditable.
     */
    def asEditable: TableBucketMaintenanceConfigurationValue =
      TableBucketMaintenanceConfigurationValue(
        status = status.map(value => value),
        settings = settings.map(value => value.asEditable)
      )
    def status: Optional[MaintenanceStatus]
    def settings: Optional[TableBucketMaintenanceSettings.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceConfigurationValue)
      extends TableBucketMaintenanceConfigurationValue.ReadOnly {
    override val status: Optional[MaintenanceStatus] =
      optionalFromNullable(impl.status()).map(value => MaintenanceStatus.wrap(value))
    override val settings: Optional[TableBucketMaintenanceSettings.ReadOnly] =
      optionalFromNullable(impl.settings()).map(value => TableBucketMaintenanceSettings.wrap(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceConfigurationValue
  ): TableBucketMaintenanceConfigurationValue.ReadOnly = new Wrapper(impl)
}
