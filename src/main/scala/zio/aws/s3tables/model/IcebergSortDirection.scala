/*
 * Mirrors the SDK's Iceberg sort-direction enum as a sealed Scala type with one case object per
 * SDK constant. The wrap method maps an SDK value to its case object, and each object's unwrap
 * returns the matching SDK constant, so a value survives the round trip.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

sealed trait IcebergSortDirection {
  def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergSortDirection
}

object IcebergSortDirection {

  /**
   * Each of the three SDK constants maps to its own case object; for example, ASC becomes asc, and
   * asc.unwrap gives ASC back.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.IcebergSortDirection): IcebergSortDirection =
    value match {
      case software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.ASC => asc
      case software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.DESC => desc
    }

  /**
   * This case stands for an SDK value the client library did not recognise. Its unwrap returns
   * UNKNOWN_TO_SDK_VERSION, so that value also round-trips.
   */
  case object unknownToSdkVersion extends IcebergSortDirection {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergSortDirection =
      software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.UNKNOWN_TO_SDK_VERSION
  }

  case object asc extends IcebergSortDirection {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergSortDirection =
      software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.ASC
  }

  case object desc extends IcebergSortDirection {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergSortDirection =
      software.amazon.awssdk.services.s3tables.model.IcebergSortDirection.DESC
  }

}
