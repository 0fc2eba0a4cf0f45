/*
 * Converts a replication destination, the ARN of a destination table bucket, between a case class
 * and the SDK type. The ARN passes through primitives.TableBucketARN's unwrap when building and
 * through its apply when wrapping.
 */
package zio.aws.s3tables.model

/** The table bucket that a replication rule replicates to. */
final case class ReplicationDestination(destinationTableBucketARN: primitives.TableBucketARN) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.ReplicationDestination =
    software.amazon.awssdk.services.s3tables.model.ReplicationDestination
      .builder()
      .destinationTableBucketARN(primitives.TableBucketARN.unwrap(destinationTableBucketARN))
      .build()
}
object ReplicationDestination {
  trait ReadOnly {
    def asEditable: ReplicationDestination = ReplicationDestination(destinationTableBucketARN = destinationTableBucketARN)
    def destinationTableBucketARN: primitives.TableBucketARN
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.ReplicationDestination)
      extends ReplicationDestination.ReadOnly {
    /**
     * The ARN is required, so it is read straight from the getter with no Optional step.
     */
    override val destinationTableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN(impl.destinationTableBucketARN())
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.ReplicationDestination): ReplicationDestination.ReadOnly =
    new Wrapper(impl)
}
