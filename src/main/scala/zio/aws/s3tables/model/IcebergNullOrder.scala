/*
 * Mirrors the SDK's null-ordering enum as a sealed Scala type with case objects for NULLS_FIRST,
 * NULLS_LAST and UNKNOWN_TO_SDK_VERSION. wrap maps each of those constants to its object and
 * unwrap maps it back, so the two are inverse for these three values.
 */
package zio.aws.s3tables.model

sealed trait IcebergNullOrder {
  def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergNullOrder
}
object IcebergNullOrder {
  /**
   * Returns the same shared case object for a given constant on every call, so results can be
   * compared with eq or ==.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.IcebergNullOrder): IcebergNullOrder =
    value match {
      case software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.NULLS_FIRST => nullsFirst
      case software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.NULLS_LAST => nullsLast
    }

  /**
   * Carries UNKNOWN_TO_SDK_VERSION through unchanged, so a value read from the SDK maps back to
   * the same constant.
   */
  case object unknownToSdkVersion extends IcebergNullOrder {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergNullOrder =
      software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.UNKNOWN_TO_SDK_VERSION
  }

  case object nullsFirst extends IcebergNullOrder {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergNullOrder =
      software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.NULLS_FIRST
  }

  case object nullsLast extends IcebergNullOrder {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergNullOrder =
      software.amazon.awssdk.services.s3tables.model.IcebergNullOrder.NULLS_LAST
  }
}
