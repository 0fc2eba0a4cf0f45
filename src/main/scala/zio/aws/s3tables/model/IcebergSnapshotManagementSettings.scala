/*
 * Converts snapshot retention settings, a minimum snapshot count and a maximum age in hours,
 * between a case class and the SDK type. Both values are Optional, so buildAwsValue sets each only
 * when Present, and an all-Absent value builds an SDK object with neither set. wrap reads both
 * getters through optionalFromNullable, turning null into Absent and a value into a
 * PositiveInteger, and asEditable copies the view back.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Which snapshots of an Iceberg table are kept: at least this many, and none older than this many hours. */
final case class IcebergSnapshotManagementSettings(
  minSnapshotsToKeep: Optional[primitives.PositiveInteger] = Optional.Absent,
  maxSnapshotAgeHours: Optional[primitives.PositiveInteger] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.IcebergSnapshotManagementSettings = {
    import IcebergSnapshotManagementSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.IcebergSnapshotManagementSettings
      .builder()
      .optionallyWith(minSnapshotsToKeep.map(value => primitives.PositiveInteger.unwrap(value): java.lang.Integer))(
        _.minSnapshotsToKeep
      )
      .optionallyWith(maxSnapshotAgeHours.map(value => primitives.PositiveInteger.unwrap(value): java.lang.Integer))(
        _.maxSnapshotAgeHours
      )
      .build()
  }
}
object IcebergSnapshotManagementSettings {
  /**
   * Created on first use by buildAwsValue; it supplies the optionallyWith extension imported
   * there.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.IcebergSnapshotManagementSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IcebergSnapshotManagementSettings =
      IcebergSnapshotManagementSettings(
        minSnapshotsToKeep = minSnapshotsToKeep.map(value => value),
        maxSnapshotAgeHours = maxSnapshotAgeHours.map(value => value)
      )
    def minSnapshotsToKeep: Optional[primitives.PositiveInteger]
    def maxSnapshotAgeHours: Optional[primitives.PositiveInteger]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.IcebergSnapshotManagementSettings)
      extends IcebergSnapshotManagementSettings.ReadOnly {
    /**
     * Each getter is read once, when the Wrapper is built, and the result is kept in a val.
     */
    override val minSnapshotsToKeep: Optional[primitives.PositiveInteger] =
      optionalFromNullable(impl.minSnapshotsToKeep()).map(value => primitives.PositiveInteger(value))
    override val maxSnapshotAgeHours: Optional[primitives.PositiveInteger] =
      optionalFromNullable(impl.maxSnapshotAgeHours()).map(value => primitives.PositiveInteger(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.IcebergSnapshotManagementSettings
  ): IcebergSnapshotManagementSettings.ReadOnly = new Wrapper(impl)
}
