/*
 * Converts a table bucket's maintenance settings between Scala and the SDK; their one optional
 * member is the unreferenced file removal settings. buildAwsValue builds the nested member only
 * when it is Present and leaves the SDK field unset otherwise. wrap reads the SDK object once,
 * turning a null member into Absent and a present one into a nested read-only view. asEditable
 * rebuilds the case class from those views.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The settings of a table bucket's maintenance: a union whose one member is unreferenced file removal. */
final case class TableBucketMaintenanceSettings(
  icebergUnreferencedFileRemoval: Optional[IcebergUnreferencedFileRemovalSettings] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceSettings = {
    import TableBucketMaintenanceSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceSettings
      .builder()
      .optionallyWith(icebergUnreferencedFileRemoval.map(value => value.buildAwsValue()))(_.icebergUnreferencedFileRemoval)
      .build()
  }
}
object TableBucketMaintenanceSettings {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TableBucketMaintenanceSettings =
      TableBucketMaintenanceSettings(icebergUnreferencedFileRemoval = icebergUnreferencedFileRemoval.map(value => value.asEditable))
    def icebergUnreferencedFileRemoval: Optional[IcebergUnreferencedFileRemovalSettings.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceSettings)
      extends TableBucketMaintenanceSettings.ReadOnly {
    /**
     * An eager val: the nested wrap runs when this view is built, not on each access.
     */
    override val icebergUnreferencedFileRemoval: Optional[IcebergUnreferencedFileRemovalSettings.ReadOnly] =
      optionalFromNullable(impl.icebergUnreferencedFileRemoval())
        .map(value => IcebergUnreferencedFileRemovalSettings.wrap(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceSettings
  ): TableBucketMaintenanceSettings.ReadOnly = new Wrapper(impl)
}
