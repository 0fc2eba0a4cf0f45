/*
 * Mirrors the SDK's server-side encryption algorithm enum as a sealed Scala type with case objects
 * for AES256, AWS_KMS and UNKNOWN_TO_SDK_VERSION. EncryptionConfiguration uses wrap when reading
 * its required algorithm and unwrap when building. Each object's unwrap returns the constant that
 * wrap maps to it.
 */
package zio.aws.s3tables.model

sealed trait SSEAlgorithm {
  def unwrap: software.amazon.awssdk.services.s3tables.model.SSEAlgorithm
}
object SSEAlgorithm {
  /**
   * Returns a shared case object, not a new instance, for each of the three constants.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.SSEAlgorithm): SSEAlgorithm =
    value match {
      case software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.AES256 => aes256
      case software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.AWS_KMS => awsKms
    }

  case object unknownToSdkVersion extends SSEAlgorithm {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.SSEAlgorithm =
      software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.UNKNOWN_TO_SDK_VERSION
  }

  case object aes256 extends SSEAlgorithm {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.SSEAlgorithm =
      software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.AES256
  }

  case object awsKms extends SSEAlgorithm {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.SSEAlgorithm =
      software.amazon.awssdk.services.s3tables.model.SSEAlgorithm.AWS_KMS
  }
}
