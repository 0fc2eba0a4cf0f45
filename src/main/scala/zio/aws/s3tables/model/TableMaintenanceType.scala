/*
 * Mirrors the SDK's table maintenance type enum as a sealed trait with three case objects:
 * unknownToSdkVersion, icebergCompaction and icebergSnapshotManagement. wrap matches each SDK
 * constant to its object and unwrap returns the constant, so converting either way and back gives
 * the starting value. For example, ICEBERG_COMPACTION wraps to icebergCompaction, whose unwrap is
 * ICEBERG_COMPACTION again.
 */
package zio.aws.s3tables.model

/**
 * Sealed, so the compiler can check matches over these objects for exhaustiveness.
 */
sealed trait TableMaintenanceType {
  def unwrap: software.amazon.awssdk.services.s3tables.model.TableMaintenanceType
}
object TableMaintenanceType {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.TableMaintenanceType): TableMaintenanceType =
    value match {
      case software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.ICEBERG_COMPACTION => icebergCompaction
      case software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.ICEBERG_SNAPSHOT_MANAGEMENT => icebergSnapshotManagement
    }

  case object unknownToSdkVersion extends TableMaintenanceType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableMaintenanceType =
      software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.UNKNOWN_TO_SDK_VERSION
  }

  case object icebergCompaction extends TableMaintenanceType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableMaintenanceType =
      software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.ICEBERG_COMPACTION
  }

  case object icebergSnapshotManagement extends TableMaintenanceType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableMaintenanceType =
      software.amazon.awssdk.services.s3tables.model.TableMaintenanceType.ICEBERG_SNAPSHOT_MANAGEMENT
  }
}
