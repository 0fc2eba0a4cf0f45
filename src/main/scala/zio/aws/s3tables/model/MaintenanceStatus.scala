/*
 * Mirrors the SDK's maintenance status enum as a sealed Scala type with case objects for ENABLED,
 * DISABLED and UNKNOWN_TO_SDK_VERSION. wrap maps each of these constants to its object and unwrap
 * returns it, so the two undo each other for all three.
 */
package zio.aws.s3tables.model

sealed trait MaintenanceStatus {
  def unwrap: software.amazon.awssdk.services.s3tables.model.MaintenanceStatus
}
object MaintenanceStatus {
  /**
   * The match uses the SDK constants as stable identifiers, so each constant is compared with
   * equals in the listed order.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.MaintenanceStatus): MaintenanceStatus =
    value match {
      case software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.ENABLED => enabled
      case software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.DISABLED => disabled
    }

  case object unknownToSdkVersion extends MaintenanceStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.MaintenanceStatus =
      software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object enabled extends MaintenanceStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.MaintenanceStatus =
      software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.ENABLED
  }

  case object disabled extends MaintenanceStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.MaintenanceStatus =
      software.amazon.awssdk.services.s3tables.model.MaintenanceStatus.DISABLED
  }
}
