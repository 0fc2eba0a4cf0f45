/*
 * Models the request that sets a maintenance configuration on a table, named by table bucket ARN,
 * namespace and table name, and converts it to and from the AWS SDK request. buildAwsValue unwraps
 * each primitive into the SDK builder, and wrap turns an SDK request into a ReadOnly view.
 * asReadOnly chains the two: it builds an SDK object, then wraps it. asEditable goes back the
 * other way by copying the ReadOnly fields into a new case class.
 */
package zio.aws.s3tables.model

import zio.ZIO
import zio.aws.core.BuilderHelper

final case class PutTableMaintenanceConfigurationRequest(
  tableBucketARN: primitives.TableBucketARN,
  namespace: primitives.NamespaceName,
  name: primitives.TableName,
  `type`: TableMaintenanceType,
  value: TableMaintenanceConfigurationValue
) { self =>
  /**
   * The nested value converts itself through its own buildAwsValue, so the whole tree ends up as
   * SDK objects.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.PutTableMaintenanceConfigurationRequest = {
    import PutTableMaintenanceConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.PutTableMaintenanceConfigurationRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(primitives.NamespaceName.unwrap(namespace))
      .name(primitives.TableName.unwrap(name))
      .`type`(`type`.unwrap)
      .value(value.buildAwsValue())
      .build()
  }
  def asReadOnly
    : PutTableMaintenanceConfigurationRequest.ReadOnly =
    PutTableMaintenanceConfigurationRequest.wrap(buildAwsValue())
}
object PutTableMaintenanceConfigurationRequest {
  /**
   * Lazy, so the helper is created the first time buildAwsValue imports from it.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.PutTableMaintenanceConfigurationRequest]
    = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The nested value is held as a ReadOnly view, so it needs its own asEditable call; the other
     * four fields copy over as they are.
     */
    def asEditable: PutTableMaintenanceConfigurationRequest =
      PutTableMaintenanceConfigurationRequest(
        tableBucketARN = tableBucketARN,
        namespace = namespace,
        name = name,
        `type` = `type`,
        value = value.asEditable
      )
    def tableBucketARN: primitives.TableBucketARN
    def namespace: primitives.NamespaceName
    def name: primitives.TableName
    def `type`: TableMaintenanceType
    def value: TableMaintenanceConfigurationValue.ReadOnly
    /**
     * These getters only lift fields that are already present, so their error type is Nothing.
     */
    def getTableBucketARN: ZIO[Any, Nothing, primitives.TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    def getNamespace: ZIO[Any, Nothing, primitives.NamespaceName] =
      ZIO.succeed(namespace)
    def getName: ZIO[Any, Nothing, primitives.TableName] = ZIO.succeed(name)
    def getType: ZIO[Any, Nothing, TableMaintenanceType] = ZIO.succeed(`type`)
    def getValue
      : ZIO[Any, Nothing, TableMaintenanceConfigurationValue.ReadOnly] =
      ZIO.succeed(value)
  }
  /**
   * Each val reads its field from impl once, when the Wrapper is built, and not on every access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableMaintenanceConfigurationRequest
  ) extends PutTableMaintenanceConfigurationRequest.ReadOnly {
    override val tableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN.wrap(impl.tableBucketARN())
    override val namespace: primitives.NamespaceName =
      primitives.NamespaceName.wrap(impl.namespace())
    override val name: primitives.TableName =
      primitives.TableName.wrap(impl.name())
    override val `type`: TableMaintenanceType =
      TableMaintenanceType.wrap(impl.`type`())
    override val value
      : TableMaintenanceConfigurationValue.ReadOnly =
      TableMaintenanceConfigurationValue.wrap(impl.value())
  }
  /**
   * Wrapper is private, so this is the only way to get a view over an SDK request.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.PutTableMaintenanceConfigurationRequest
  ): PutTableMaintenanceConfigurationRequest.ReadOnly = new Wrapper(impl)
}
