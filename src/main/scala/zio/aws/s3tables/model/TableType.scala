/*
 * Mirrors the SDK's table type enum as a sealed trait with three case objects: customer, aws and
 * unknownToSdkVersion. wrap maps each SDK constant to its object, and unwrap maps back. So a table
 * the SDK reports as CUSTOMER reads as TableType.customer and converts back to CUSTOMER.
 */
package zio.aws.s3tables.model

/**
 * Sealed, with each subtype declared in the companion below.
 */
sealed trait TableType {
  def unwrap: software.amazon.awssdk.services.s3tables.model.TableType
}
object TableType {
  def wrap(value: software.amazon.awssdk.services.s3tables.model.TableType): TableType =
    value match {
      case software.amazon.awssdk.services.s3tables.model.TableType.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.TableType.CUSTOMER => customer
      case software.amazon.awssdk.services.s3tables.model.TableType.AWS => aws
    }

  case object unknownToSdkVersion extends TableType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableType =
      software.amazon.awssdk.services.s3tables.model.TableType.UNKNOWN_TO_SDK_VERSION
  }

  case object customer extends TableType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableType =
      software.amazon.awssdk.services.s3tables.model.TableType.CUSTOMER
  }

  case object aws extends TableType {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.TableType =
      software.amazon.awssdk.services.s3tables.model.TableType.AWS
  }
}
