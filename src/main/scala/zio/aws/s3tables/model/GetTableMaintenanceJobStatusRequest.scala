/*
 * Converts between an immutable Scala request that asks for a table's maintenance job status and
 * the AWS SDK's request of the same name. buildAwsValue unwraps the three newtype fields into the
 * SDK builder. wrap goes the other way and returns a ReadOnly view backed by Wrapper. asReadOnly
 * and asEditable round-trip through these two conversions.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.s3tables.model.primitives.TableBucketARN
import zio.aws.s3tables.model.primitives.NamespaceName
import zio.aws.s3tables.model.primitives.TableName
import zio.ZIO

final case class GetTableMaintenanceJobStatusRequest(
  tableBucketARN: TableBucketARN,
  namespace: NamespaceName,
  name: TableName
) { self =>
  /**
   * No field is optional, so every setter is called; each value is unwrapped and typed as
   * java.lang.String so the SDK builder receives plain strings.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.GetTableMaintenanceJobStatusRequest = {
    import GetTableMaintenanceJobStatusRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.GetTableMaintenanceJobStatusRequest
      .builder()
      .tableBucketARN(TableBucketARN.unwrap(tableBucketARN): java.lang.String)
      .namespace(NamespaceName.unwrap(namespace): java.lang.String)
      .name(TableName.unwrap(name): java.lang.String)
      .build()
  }
  /**
   * Goes through a freshly built SDK object rather than viewing self directly, so each call
   * allocates an SDK request.
   */
  def asReadOnly: GetTableMaintenanceJobStatusRequest.ReadOnly =
    GetTableMaintenanceJobStatusRequest.wrap(buildAwsValue())
}
object GetTableMaintenanceJobStatusRequest {
  /**
   * Lazy, so the helper is created only on first use.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.GetTableMaintenanceJobStatusRequest] =
    zio.aws.core.BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GetTableMaintenanceJobStatusRequest =
      GetTableMaintenanceJobStatusRequest(
        tableBucketARN = tableBucketARN,
        namespace = namespace,
        name = name
      )
    def tableBucketARN: TableBucketARN
    def namespace: NamespaceName
    def name: TableName
    /**
     * These getters lift values that are always present into ZIO effects that cannot fail.
     */
    def getTableBucketARN: ZIO[Any, Nothing, TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    def getNamespace: ZIO[Any, Nothing, NamespaceName] =
      ZIO.succeed(namespace)
    def getName: ZIO[Any, Nothing, TableName] = ZIO.succeed(name)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableMaintenanceJobStatusRequest
  ) extends zio.aws.s3tables.model.GetTableMaintenanceJobStatusRequest.ReadOnly {
    /**
     * Declared as vals, so each SDK getter is read and rewrapped once when Wrapper is constructed,
     * not on every access.
     */
    override val tableBucketARN: TableBucketARN = TableBucketARN(impl.tableBucketARN())
    override val namespace: NamespaceName = NamespaceName(impl.namespace())
    override val name: TableName = TableName(impl.name())
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.GetTableMaintenanceJobStatusRequest
  ): zio.aws.s3tables.model.GetTableMaintenanceJobStatusRequest.ReadOnly = new Wrapper(impl)
}
