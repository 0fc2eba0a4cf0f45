/*
 * Converts the record of the last replicated update, a metadata location and a timestamp, between
 * a case class and the SDK type. Both fields are required and pass through the primitives
 * wrappers: unwrap on the way into the builder, and the primitives' apply on the way out of the
 * SDK getters. No field is Optional, so no builder helper is needed.
 */
package zio.aws.s3tables.model

/** The last update that reached a replication destination: its metadata location and when it was made. */
final case class LastSuccessfulReplicatedUpdate(
  metadataLocation: primitives.MetadataLocation,
  timestamp: primitives.SyntheticTimestamp_date_time
) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.LastSuccessfulReplicatedUpdate =
    software.amazon.awssdk.services.s3tables.model.LastSuccessfulReplicatedUpdate
      .builder()
      .metadataLocation(primitives.MetadataLocation.unwrap(metadataLocation))
      .timestamp(primitives.SyntheticTimestamp_date_time.unwrap(timestamp))
      .build()
}
object LastSuccessfulReplicatedUpdate {
  trait ReadOnly {
    def asEditable: LastSuccessfulReplicatedUpdate =
      LastSuccessfulReplicatedUpdate(metadataLocation = metadataLocation, timestamp = timestamp)
    def metadataLocation: primitives.MetadataLocation
    def timestamp: primitives.SyntheticTimestamp_date_time
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.LastSuccessfulReplicatedUpdate)
      extends LastSuccessfulReplicatedUpdate.ReadOnly {
    /**
     * Both values are read once, when the Wrapper is constructed.
     */
    override val metadataLocation: primitives.MetadataLocation = primitives.MetadataLocation(impl.metadataLocation())
    override val timestamp: primitives.SyntheticTimestamp_date_time =
      primitives.SyntheticTimestamp_date_time(impl.timestamp())
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.LastSuccessfulReplicatedUpdate
  ): LastSuccessfulReplicatedUpdate.ReadOnly = new Wrapper(impl)
}
