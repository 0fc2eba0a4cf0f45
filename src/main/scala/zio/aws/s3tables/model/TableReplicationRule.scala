/*
 * Converts one replication rule, a required collection of destinations, between Scala and the SDK.
 * buildAwsValue converts each destination and passes a Java collection view. wrap turns the SDK
 * list into a Scala List of destination views, in the same order.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._

/** One replication rule of a table: the destinations it replicates to. */
final case class TableReplicationRule(destinations: Iterable[ReplicationDestination]) {
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableReplicationRule =
    software.amazon.awssdk.services.s3tables.model.TableReplicationRule
      .builder()
      .destinations(destinations.map(item => item.buildAwsValue()).asJavaCollection)
      .build()
}
object TableReplicationRule {
  trait ReadOnly {
    /**
     * A rule built with a List compares equal to its asEditable copy, because both hold Lists of
     * equal elements in the same order.
     */
    def asEditable: TableReplicationRule = TableReplicationRule(destinations = destinations.map(item => item.asEditable))
    def destinations: List[ReplicationDestination.ReadOnly]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableReplicationRule)
      extends TableReplicationRule.ReadOnly {
    override val destinations: List[ReplicationDestination.ReadOnly] =
      impl.destinations().asScala.map(item => ReplicationDestination.wrap(item)).toList
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.TableReplicationRule): TableReplicationRule.ReadOnly =
    new Wrapper(impl)
}
