/*
 * Converts a replica's source table ARN between a case class and the SDK's ReplicationInformation,
 * which ManagedTableInformation nests. The ARN goes through primitives.TableARN's unwrap into the
 * builder and through its apply out of the getter.
 */
package zio.aws.s3tables.model

/** The table that a replica table is replicated from. */
final case class ReplicationInformation(sourceTableARN: primitives.TableARN) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.ReplicationInformation =
    software.amazon.awssdk.services.s3tables.model.ReplicationInformation
      .builder()
      .sourceTableARN(primitives.TableARN.unwrap(sourceTableARN))
      .build()
}
object ReplicationInformation {
  trait ReadOnly {
    def asEditable: ReplicationInformation = ReplicationInformation(sourceTableARN = sourceTableARN)
    def sourceTableARN: primitives.TableARN
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.ReplicationInformation)
      extends ReplicationInformation.ReadOnly {
    /**
     * Read once, when the Wrapper is constructed.
     */
    override val sourceTableARN: primitives.TableARN = primitives.TableARN(impl.sourceTableARN())
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.ReplicationInformation): ReplicationInformation.ReadOnly =
    new Wrapper(impl)
}
