/*
 * Mirrors the SDK's open table format enum as a sealed Scala type with two case objects, iceberg
 * and unknownToSdkVersion. wrap maps ICEBERG and UNKNOWN_TO_SDK_VERSION to them, and each object's
 * unwrap returns the constant it came from.
 */
package zio.aws.s3tables.model

sealed trait OpenTableFormat {
  def unwrap: software.amazon.awssdk.services.s3tables.model.OpenTableFormat
}
object OpenTableFormat {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.OpenTableFormat): OpenTableFormat =
    value match {
      case software.amazon.awssdk.services.s3tables.model.OpenTableFormat.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.OpenTableFormat.ICEBERG => iceberg
    }

  case object unknownToSdkVersion extends OpenTableFormat {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.OpenTableFormat =
      software.amazon.awssdk.services.s3tables.model.OpenTableFormat.UNKNOWN_TO_SDK_VERSION
  }

  case object iceberg extends OpenTableFormat {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.OpenTableFormat =
      software.amazon.awssdk.services.s3tables.model.OpenTableFormat.ICEBERG
  }
}
