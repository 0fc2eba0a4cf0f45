/*
 * Wraps the SDK's storage class configuration in a Scala case class. buildAwsValue unwraps the one
 * required StorageClass into a new SDK builder. wrap goes the other way, through a read-only view
 * whose asEditable copies the value back into the case class.
 */
package zio.aws.s3tables.model

/** The storage class of a table or of a table bucket. */
final case class StorageClassConfiguration(storageClass: StorageClass) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.StorageClassConfiguration =
    software.amazon.awssdk.services.s3tables.model.StorageClassConfiguration
      .builder()
      .storageClass(storageClass.unwrap)
      .build()
}
object StorageClassConfiguration {
  trait ReadOnly {
    def asEditable: StorageClassConfiguration = StorageClassConfiguration(storageClass = storageClass)
    def storageClass: StorageClass
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.StorageClassConfiguration)
      extends StorageClassConfiguration.ReadOnly {
    /**
     * A val, so the SDK object is read once, when the view is built, and not on each access.
     */
    override val storageClass: StorageClass = StorageClass.wrap(impl.storageClass())
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.StorageClassConfiguration): StorageClassConfiguration.ReadOnly =
    new Wrapper(impl)
}
