/*
 * Mirrors the SDK's compaction strategy enum as a sealed Scala type with one case object for each
 * of AUTO, BINPACK, SORT, Z_ORDER and UNKNOWN_TO_SDK_VERSION. wrap maps an SDK constant to its
 * object, and that object's unwrap returns the same constant. So unwrap(wrap(c)) gives back c for
 * all five listed constants.
 */
package zio.aws.s3tables.model

sealed trait IcebergCompactionStrategy {
  def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy
}
object IcebergCompactionStrategy {
  /**
   * A pattern match on the five listed constants. IcebergCompactionSettings' Wrapper calls it for
   * a Present strategy read from the SDK object.
   */
  def wrap(value: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy): IcebergCompactionStrategy =
    value match {
      case software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.AUTO => auto
      case software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.BINPACK => binpack
      case software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.SORT => sort
      case software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.Z_ORDER => zOrder
    }

  /**
   * Stands for a value the SDK could not match to a known constant. It unwraps to
   * UNKNOWN_TO_SDK_VERSION, so buildAwsValue would set that same constant.
   */
  case object unknownToSdkVersion extends IcebergCompactionStrategy {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy =
      software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.UNKNOWN_TO_SDK_VERSION
  }

  case object auto extends IcebergCompactionStrategy {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy =
      software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.AUTO
  }

  case object binpack extends IcebergCompactionStrategy {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy =
      software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.BINPACK
  }

  case object sort extends IcebergCompactionStrategy {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy =
      software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.SORT
  }

  case object zOrder extends IcebergCompactionStrategy {
    override def unwrap: software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy =
      software.amazon.awssdk.services.s3tables.model.IcebergCompactionStrategy.Z_ORDER
  }
}
