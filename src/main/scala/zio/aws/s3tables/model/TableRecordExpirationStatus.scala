/*
 * Mirrors the SDK's record expiration status enum as a sealed trait with three case objects:
 * enabled, disabled and unknownToSdkVersion. wrap maps each SDK constant to the matching object,
 * and unwrap returns the constant. So ENABLED wraps to enabled, and enabled.unwrap is ENABLED
 * again.
 */
package zio.aws.s3tables.model

sealed trait TableRecordExpirationStatus {
  def unwrap: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus
}
object TableRecordExpirationStatus {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus): TableRecordExpirationStatus =
    value match {
      // The SDK's unknown marker wraps to its own object, not to enabled or disabled.
      case software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.ENABLED => enabled
      case software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.DISABLED => disabled
    }

  case object unknownToSdkVersion extends TableRecordExpirationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus =
      software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object enabled extends TableRecordExpirationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus =
      software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.ENABLED
  }

  case object disabled extends TableRecordExpirationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus =
      software.amazon.awssdk.services.s3tables.model.TableRecordExpirationStatus.DISABLED
  }
}
