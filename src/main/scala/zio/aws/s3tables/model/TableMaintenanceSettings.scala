/*
 * Converts a table's maintenance settings between Scala and the SDK; they have two optional
 * members, compaction and snapshot management. buildAwsValue converts each Present member to its
 * nested SDK object and skips Absent ones, so the SDK object carries only what was set. wrap reads
 * both members once into nested read-only views, with null becoming Absent, and asEditable walks
 * those views back into case classes. Both members can be set at once, and nothing here ties them
 * to a maintenance type.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The settings of a table's maintenance: a union of compaction and snapshot management. */
final case class TableMaintenanceSettings(
  icebergCompaction: Optional[IcebergCompactionSettings] = Optional.Absent,
  icebergSnapshotManagement: Optional[IcebergSnapshotManagementSettings] = Optional.Absent
) {
  /**
   * Both builder steps go through optionallyWith from the lazily created helper, so an Absent
   * member leaves its SDK field unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableMaintenanceSettings = {
    import TableMaintenanceSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableMaintenanceSettings
      .builder()
      .optionallyWith(icebergCompaction.map(value => value.buildAwsValue()))(_.icebergCompaction)
      .optionallyWith(icebergSnapshotManagement.map(value => value.buildAwsValue()))(_.icebergSnapshotManagement)
      .build()
  }
}
object TableMaintenanceSettings {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableMaintenanceSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TableMaintenanceSettings =
      TableMaintenanceSettings(
        icebergCompaction = icebergCompaction.map(value => value.asEditable),
        icebergSnapshotManagement = icebergSnapshotManagement.map(value => value.asEditable)
      )
    def icebergCompaction: Optional[IcebergCompactionSettings.ReadOnly]
    def icebergSnapshotManagement: Optional[IcebergSnapshotManagementSettings.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableMaintenanceSettings)
      extends TableMaintenanceSettings.ReadOnly {
    override val icebergCompaction: Optional[IcebergCompactionSettings.ReadOnly] =
      optionalFromNullable(impl.icebergCompaction()).map(value => IcebergCompactionSettings.wrap(value))
    override val icebergSnapshotManagement: Optional[IcebergSnapshotManagementSettings.ReadOnly] =
      optionalFromNullable(impl.icebergSnapshotManagement()).map(value => IcebergSnapshotManagementSettings.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.TableMaintenanceSettings): TableMaintenanceSettings.ReadOnly =
    new Wrapper(impl)
}
