/*
 * Converts a table's managed-table information, which holds only optional replication details,
 * between a case class and the SDK type. buildAwsValue builds the nested ReplicationInformation
 * first and sets it only when Present. wrap turns a null replicationInformation into Absent and
 * otherwise wraps it in ReplicationInformation's ReadOnly view. A value with
 * replicationInformation Absent builds an SDK object with no fields set.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** What the service that manages a table tells of it: where a replica was replicated from. */
final case class ManagedTableInformation(replicationInformation: Optional[ReplicationInformation] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.ManagedTableInformation = {
    import ManagedTableInformation.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.ManagedTableInformation
      .builder()
      .optionallyWith(replicationInformation.map(value => value.buildAwsValue()))(_.replicationInformation)
      .build()
  }
}
object ManagedTableInformation {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.ManagedTableInformation] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ManagedTableInformation =
      // asEditable recurses into the nested view, so the result holds a ReplicationInformation
      // case class, not a view.
      ManagedTableInformation(replicationInformation = replicationInformation.map(value => value.asEditable))
    def replicationInformation: Optional[ReplicationInformation.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.ManagedTableInformation)
      extends ManagedTableInformation.ReadOnly {
    override val replicationInformation: Optional[ReplicationInformation.ReadOnly] =
      optionalFromNullable(impl.replicationInformation()).map(value => ReplicationInformation.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.ManagedTableInformation): ManagedTableInformation.ReadOnly =
    new Wrapper(impl)
}
