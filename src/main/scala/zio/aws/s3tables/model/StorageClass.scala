/*
 * Mirrors the SDK's storage class enum as a sealed Scala type with case objects for STANDARD,
 * INTELLIGENT_TIERING and UNKNOWN_TO_SDK_VERSION. wrap maps each of these three constants to its
 * object and unwrap returns the matching constant, so converting one way and back yields the
 * starting value.
 */
package zio.aws.s3tables.model

sealed trait StorageClass {
  def unwrap: software.amazon.awssdk.services.s3tables.model.StorageClass
}
object StorageClass {
  /**
   * Each call returns the shared case object for the constant, so results compare equal with eq.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.StorageClass): StorageClass =
    value match {
      case software.amazon.awssdk.services.s3tables.model.StorageClass.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.StorageClass.STANDARD => standard
      case software.amazon.awssdk.services.s3tables.model.StorageClass.INTELLIGENT_TIERING => intelligentTiering
    }

  case object unknownToSdkVersion extends StorageClass {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.StorageClass =
      software.amazon.awssdk.services.s3tables.model.StorageClass.UNKNOWN_TO_SDK_VERSION
  }

  case object standard extends StorageClass {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.StorageClass =
      software.amazon.awssdk.services.s3tables.model.StorageClass.STANDARD
  }

  case object intelligentTiering extends StorageClass {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.StorageClass =
      software.amazon.awssdk.services.s3tables.model.StorageClass.INTELLIGENT_TIERING
  }
}
