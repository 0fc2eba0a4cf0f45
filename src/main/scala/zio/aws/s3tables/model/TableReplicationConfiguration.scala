/*
 * Converts a table's replication configuration between Scala and the SDK; it has a required role
 * string and a required collection of rules. buildAwsValue converts each rule and hands the SDK a
 * Java collection view. wrap converts the SDK's rule list to a Scala List in the same order,
 * wrapping each rule in turn.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

/** How a table is replicated: the role that replicates it and the rules that name the destinations. */
final case class TableReplicationConfiguration(role: String, rules: Iterable[TableReplicationRule]) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableReplicationConfiguration =
    software.amazon.awssdk.services.s3tables.model.TableReplicationConfiguration
      .builder()
      .role(role)
      .rules(rules.map(item => item.buildAwsValue()).asJavaCollection)
      .build()
}
object TableReplicationConfiguration {
  trait ReadOnly {
    def asEditable: TableReplicationConfiguration =
      TableReplicationConfiguration(role = role, rules = rules.map(item => item.asEditable))
    def role: String
    def rules: List[TableReplicationRule.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableReplicationConfiguration)
      extends TableReplicationConfiguration.ReadOnly {
    override val role: String = impl.role()
    override val rules: List[TableReplicationRule.ReadOnly] =
      // Built once, when the view is created; toList keeps the SDK's order in an immutable List.
      impl.rules().asScala.map(item => TableReplicationRule.wrap(item)).toList
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableReplicationConfiguration
  ): TableReplicationConfiguration.ReadOnly = new Wrapper(impl)
}
