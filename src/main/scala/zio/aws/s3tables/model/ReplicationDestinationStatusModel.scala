/*
 * Converts a replication destination status between an immutable Scala case class and the AWS
 * SDK's S3 Tables model of the same name. buildAwsValue fills an SDK builder, setting the two
 * required fields directly and each optional field only when present. wrap goes the other way,
 * exposing an SDK object through the ReadOnly view, whose asEditable rebuilds the case class. The
 * nested LastSuccessfulReplicatedUpdate is converted in both directions by its own buildAwsValue,
 * wrap and asEditable.
 */
package zio.aws.s3tables.model

import zio.aws.s3tables.model.primitives.TableBucketARN
import zio.aws.s3tables.model.primitives.TableARN
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError
final case class ReplicationDestinationStatusModel(
  replicationStatus: ReplicationStatus,
  destinationTableBucketArn: TableBucketARN,
  destinationTableArn: Optional[TableARN] = Optional.Absent,
  lastSuccessfulReplicatedUpdate: Optional[LastSuccessfulReplicatedUpdate] =
    Optional.Absent,
  failureMessage: Optional[String] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.ReplicationDestinationStatusModel =
    // Each BuilderOps wrapper adds one optionallyWith step, innermost first. Status and bucket ARN
    // are set unconditionally, then destination table ARN, last update and failure message are set
    // only when Present, so an Absent field leaves that SDK field unset. build() runs once, on the
    // outermost builder.
    ReplicationDestinationStatusModel
      .zioAwsBuilderHelper
      .BuilderOps(
        ReplicationDestinationStatusModel
          .zioAwsBuilderHelper
          .BuilderOps(
            ReplicationDestinationStatusModel
              .zioAwsBuilderHelper
              .BuilderOps(
                software
                  .amazon
                  .awssdk
                  .services
                  .s3tables
                  .model
                  .ReplicationDestinationStatusModel
                  .builder()
                  .replicationStatus(replicationStatus.unwrap)
                  .destinationTableBucketArn(
                    TableBucketARN.unwrap(destinationTableBucketArn): String
                  )
              )
              .optionallyWith(
                destinationTableArn.map(value => TableARN.unwrap(value): String)
              )(_.destinationTableArn)
          )
          .optionallyWith(
            lastSuccessfulReplicatedUpdate.map(value => value.buildAwsValue())
          )(_.lastSuccessfulReplicatedUpdate)
      )
      .optionallyWith(failureMessage.map(value => value))(_.failureMessage)
      .build()

  /**
   * Goes through the SDK type instead of copying fields, so the view shows exactly what
   * buildAwsValue produced.
   */
  def asReadOnly: ReplicationDestinationStatusModel.ReadOnly =
    ReplicationDestinationStatusModel.wrap(buildAwsValue())
}
object ReplicationDestinationStatusModel {
  /**
   * Lazy and shared by all instances, so it is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.s3tables.model.ReplicationDestinationStatusModel
  ] = zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested updates are turned back into editable case classes; the other fields are passed
     * through unchanged.
     */
    def asEditable: ReplicationDestinationStatusModel =
      ReplicationDestinationStatusModel(
        replicationStatus = replicationStatus,
        destinationTableBucketArn = destinationTableBucketArn,
        destinationTableArn = destinationTableArn.map(value => value),
        lastSuccessfulReplicatedUpdate =
          lastSuccessfulReplicatedUpdate.map(value => value.asEditable),
        failureMessage = failureMessage.map(value => value)
      )
    def replicationStatus: ReplicationStatus
    def destinationTableBucketArn: TableBucketARN
    def destinationTableArn: Optional[TableARN]
    def lastSuccessfulReplicatedUpdate
      : Optional[LastSuccessfulReplicatedUpdate.ReadOnly]
    def failureMessage: Optional[String]
    /**
     * Required fields are always present, so these getters cannot fail.
     */
    def getReplicationStatus: ZIO[Any, Nothing, ReplicationStatus] =
      ZIO.succeed(replicationStatus)
    def getDestinationTableBucketArn: ZIO[Any, Nothing, TableBucketARN] =
      ZIO.succeed(destinationTableBucketArn)
    /**
     * Fails with an AwsError naming the field when the value is Absent; for example, a status with
     * no destination table ARN makes this getter fail instead of returning a default.
     */
    def getDestinationTableArn: ZIO[Any, AwsError, TableARN] =
      AwsError.unwrapOptionField("destinationTableArn", destinationTableArn)
    def getLastSuccessfulReplicatedUpdate
      : ZIO[Any, AwsError, LastSuccessfulReplicatedUpdate.ReadOnly] =
      AwsError.unwrapOptionField(
        "lastSuccessfulReplicatedUpdate",
        lastSuccessfulReplicatedUpdate
      )
    def getFailureMessage: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("failureMessage", failureMessage)
  }
  /**
   * Every field is a val, so the SDK object is read once when the wrapper is built, not on each
   * access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.ReplicationDestinationStatusModel
  ) extends ReplicationDestinationStatusModel.ReadOnly {
    override val replicationStatus: ReplicationStatus =
      ReplicationStatus.wrap(impl.replicationStatus())
    override val destinationTableBucketArn: TableBucketARN =
      TableBucketARN(impl.destinationTableBucketArn())
    override val destinationTableArn: Optional[TableARN] =
      // optionalFromNullable turns a null from the SDK getter into Absent, so an unset destination
      // table ARN reads as Absent rather than null.
      optionalFromNullable(impl.destinationTableArn()).map(value =>
        TableARN(value)
      )
    override val lastSuccessfulReplicatedUpdate
      : Optional[LastSuccessfulReplicatedUpdate.ReadOnly] =
      optionalFromNullable(impl.lastSuccessfulReplicatedUpdate()).map(value =>
        LastSuccessfulReplicatedUpdate.wrap(value)
      )
    override val failureMessage: Optional[String] =
      optionalFromNullable(impl.failureMessage()).map(value => value)
  }
  /**
   * The only way to create a Wrapper, because that class is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.ReplicationDestinationStatusModel
  ): ReplicationDestinationStatusModel.ReadOnly = new Wrapper(impl)
}
