/*
 * Mirrors the SDK's replication status enum as a sealed Scala type with case objects for PENDING,
 * COMPLETED, FAILED and UNKNOWN_TO_SDK_VERSION. wrap picks the object for each of these four
 * constants and unwrap returns the constant again, so wrap(s.unwrap) gives s for each object.
 */
package zio.aws.s3tables.model

sealed trait ReplicationStatus {
  def unwrap: software.amazon.awssdk.services.s3tables.model.ReplicationStatus
}
object ReplicationStatus {
  /**
   * Because the result is a sealed trait of case objects, callers can match on pending, completed,
   * failed and unknownToSdkVersion exhaustively.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.ReplicationStatus): ReplicationStatus =
    value match {
      case software.amazon.awssdk.services.s3tables.model.ReplicationStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.ReplicationStatus.PENDING => pending
      case software.amazon.awssdk.services.s3tables.model.ReplicationStatus.COMPLETED => completed
      case software.amazon.awssdk.services.s3tables.model.ReplicationStatus.FAILED => failed
    }

  /**
   * Holds UNKNOWN_TO_SDK_VERSION so a status the SDK could not name still has a Scala value, and
   * it unwraps to the same constant.
   */
  case object unknownToSdkVersion extends ReplicationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.ReplicationStatus =
      software.amazon.awssdk.services.s3tables.model.ReplicationStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object pending extends ReplicationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.ReplicationStatus =
      software.amazon.awssdk.services.s3tables.model.ReplicationStatus.PENDING
  }

  case object completed extends ReplicationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.ReplicationStatus =
      software.amazon.awssdk.services.s3tables.model.ReplicationStatus.COMPLETED
  }

  case object failed extends ReplicationStatus {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.ReplicationStatus =
      software.amazon.awssdk.services.s3tables.model.ReplicationStatus.FAILED
  }
}
