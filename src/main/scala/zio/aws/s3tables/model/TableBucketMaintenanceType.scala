/*
 * Mirrors the SDK's table bucket maintenance type enum as a sealed trait with one case object per
 * constant. wrap maps each SDK constant to its object, including UNKNOWN_TO_SDK_VERSION, and each
 * object's unwrap returns the same constant. So wrap(t.unwrap) gives back t for both objects.
 */
package zio.aws.s3tables.model

sealed trait TableBucketMaintenanceType {
  def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType
}
object TableBucketMaintenanceType {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType): TableBucketMaintenanceType =
    value match {
      // A value the SDK reports as unknown still wraps, to its own case object.
      case software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType.ICEBERG_UNREFERENCED_FILE_REMOVAL => icebergUnreferencedFileRemoval
    }

  case object unknownToSdkVersion extends TableBucketMaintenanceType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType =
      software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType.UNKNOWN_TO_SDK_VERSION
  }

  case object icebergUnreferencedFileRemoval extends TableBucketMaintenanceType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType =
      software.amazon.awssdk.services.s3tables.model.TableBucketMaintenanceType.ICEBERG_UNREFERENCED_FILE_REMOVAL
  }
}
