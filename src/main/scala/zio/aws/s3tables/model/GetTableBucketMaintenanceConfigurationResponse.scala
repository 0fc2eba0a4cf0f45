/*
 * Converts a table bucket's maintenance configuration response between an immutable Scala case
 * class and the AWS SDK response object, in both directions. buildAwsValue builds the SDK object,
 * wrap exposes an SDK object through the ReadOnly view, and asEditable turns that view back into
 * the case class. The Wrapper reads the SDK object into Scala values once, when it is built.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.s3tables.model.primitives.TableBucketARN

final case class GetTableBucketMaintenanceConfigurationResponse(
  tableBucketARN: TableBucketARN,
  configuration: scala.collection.immutable.Map[
    TableBucketMaintenanceType,
    TableBucketMaintenanceConfigurationValue
  ]
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.GetTableBucketMaintenanceConfigurationResponse = {
    import GetTableBucketMaintenanceConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.GetTableBucketMaintenanceConfigurationResponse
      .builder()
      .tableBucketARN(TableBucketARN.unwrap(tableBucketARN))
      .configurationWithStrings(configuration.map {
        // Each key is unwrapped to the SDK enum and then to its string form, because
        // configurationWithStrings takes string keys; each value is converted by its own
        // buildAwsValue.
        case (key, value) => (key.unwrap.toString, value.buildAwsValue())
      }.asJava)
      .build()
  }

  def asReadOnly: GetTableBucketMaintenanceConfigurationResponse.ReadOnly =
    // Goes through a freshly built SDK object and wraps it, so the read-only view holds values
    // converted back from that object.
    GetTableBucketMaintenanceConfigurationResponse.wrap(buildAwsValue())
}
object GetTableBucketMaintenanceConfigurationResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.GetTableBucketMaintenanceConfigurationResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTableBucketMaintenanceConfigurationResponse =
      GetTableBucketMaintenanceConfigurationResponse(
        tableBucketARN = tableBucketARN,
        configuration = configuration.map { case (key, value) =>
          key -> value.asEditable
        }
      )
    def tableBucketARN: TableBucketARN
    def configuration: scala.collection.immutable.Map[
      TableBucketMaintenanceType,
      TableBucketMaintenanceConfigurationValue.ReadOnly
    ]
    /**
     * The getters never fail because both fields are required, so callers can use them in effect
     * chains without error handling.
     */
    def getTableBucketARN: ZIO[Any, Nothing, TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    def getConfiguration: ZIO[Any, Nothing, scala.collection.immutable.Map[
      TableBucketMaintenanceType,
      TableBucketMaintenanceConfigurationValue.ReadOnly
    ]] = ZIO.succeed(configuration)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableBucketMaintenanceConfigurationResponse
  ) extends GetTableBucketMaintenanceConfigurationResponse.ReadOnly {
    /**
     * These fields are vals, so the whole configuration map is converted once when the Wrapper is
     * built, and later reads do not touch impl.
     */
    override val tableBucketARN: TableBucketARN = primitives.TableBucketARN(impl.tableBucketARN())
    override val configuration
      : scala.collection.immutable.Map[TableBucketMaintenanceType, TableBucketMaintenanceConfigurationValue.ReadOnly] =
      impl
        .configuration()
        .asScala
        .map { case (key, value) =>
          TableBucketMaintenanceType.wrap(key) -> TableBucketMaintenanceConfigurationValue
            .wrap(value)
        }
        .toMap
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableBucketMaintenanceConfigurationResponse
  ): GetTableBucketMaintenanceConfigurationResponse.ReadOnly = new Wrapper(impl)
}
