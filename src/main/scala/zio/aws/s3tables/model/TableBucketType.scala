/*
 * Maps the SDK's table bucket type constants to and from a sealed Scala type. wrap matches each
 * SDK constant to one case object, and each case object's unwrap returns that same constant, so
 * unwrap(wrap(x)) gives back x for every constant matched here.
 */
package zio.aws.s3tables.model

sealed trait TableBucketType {
  def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketType
}
object TableBucketType {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.TableBucketType): TableBucketType =
    value match {
      // The SDK returns this constant for service values it does not recognise, so it gets its own
      // case object.
      case software.amazon.awssdk.services.s3tables.model.TableBucketType.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.TableBucketType.CUSTOMER              =>
        customer
      case software.amazon.awssdk.services.s3tables.model.TableBucketType.AWS                   => aws
    }

  case object unknownToSdkVersion extends TableBucketType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketType =
      software.amazon.awssdk.services.s3tables.model.TableBucketType.UNKNOWN_TO_SDK_VERSION
  }

  case object customer extends TableBucketType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketType =
      software.amazon.awssdk.services.s3tables.model.TableBucketType.CUSTOMER
  }

  case object aws extends TableBucketType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableBucketType =
      software.amazon.awssdk.services.s3tables.model.TableBucketType.AWS
  }
}
