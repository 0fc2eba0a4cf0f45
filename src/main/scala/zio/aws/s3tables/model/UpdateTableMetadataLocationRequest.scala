/*
 * Converts a request that updates a table's metadata location between an immutable Scala case
 * class of five wrapped primitive values and the AWS SDK's builder-based request. Outbound,
 * buildAwsValue unwraps each field into the SDK builder. Inbound, wrap exposes an SDK object
 * through the ReadOnly trait. asReadOnly chains the two, and asEditable turns a ReadOnly back into
 * the case class.
 */
package zio.aws.s3tables.model

import _root_.scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper

final case class UpdateTableMetadataLocationRequest(
  tableBucketARN: primitives.TableBucketARN,
  namespace: primitives.NamespaceName,
  name: primitives.TableName,
  versionToken: primitives.VersionToken,
  metadataLocation: primitives.MetadataLocation
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.UpdateTableMetadataLocationRequest = {
    import UpdateTableMetadataLocationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.UpdateTableMetadataLocationRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(primitives.NamespaceName.unwrap(namespace))
      .name(primitives.TableName.unwrap(name))
      .versionToken(primitives.VersionToken.unwrap(versionToken))
      .metadataLocation(primitives.MetadataLocation.unwrap(metadataLocation))
      .build()
  }

  /**
   * Builds a full SDK request and then wraps it, so the resulting view reads its values from that
   * new SDK object rather than from this instance's fields.
   */
  def asReadOnly: UpdateTableMetadataLocationRequest.ReadOnly =
    UpdateTableMetadataLocationRequest.wrap(buildAwsValue())
}
object UpdateTableMetadataLocationRequest {

  lazy private val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.UpdateTableMetadataLocationRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Reads the five abstract accessors; on a Wrapper these are values already captured when the
     * Wrapper was created.
     */
    def asEditable: UpdateTableMetadataLocationRequest =
      UpdateTableMetadataLocationRequest(
        tableBucketARN = tableBucketARN,
        namespace = namespace,
        name = name,
        versionToken = versionToken,
        metadataLocation = metadataLocation
      )

    def tableBucketARN: primitives.TableBucketARN
    def namespace: primitives.NamespaceName
    def name: primitives.TableName
    def versionToken: primitives.VersionToken
    def metadataLocation: primitives.MetadataLocation

    /**
     * Each getter lifts a value it already holds into an effect whose error type is Nothing, so it
     * cannot fail.
     */
    def getTableBucketARN: zio.ZIO[Any, Nothing, primitives.TableBucketARN] =
      zio.ZIO.succeed(tableBucketARN)

    def getNamespace: zio.ZIO[Any, Nothing, primitives.NamespaceName] =
      zio.ZIO.succeed(namespace)

    def getName: zio.ZIO[Any, Nothing, primitives.TableName] = zio.ZIO.succeed(name)

    def getVersionToken: zio.ZIO[Any, Nothing, primitives.VersionToken] =
      zio.ZIO.succeed(versionToken)

    def getMetadataLocation: zio.ZIO[Any, Nothing, primitives.MetadataLocation] =
      zio.ZIO.succeed(metadataLocation)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.UpdateTableMetadataLocationRequest
  ) extends UpdateTableMetadataLocationRequest.ReadOnly {
    /**
     * These are vals, not defs, so each SDK getter and wrap call runs once, when the Wrapper is
     * built.
     */
    override val tableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN.wrap(impl.tableBucketARN())
    override val namespace: primitives.NamespaceName =
      primitives.NamespaceName.wrap(impl.namespace())
    override val name: primitives.TableName = primitives.TableName.wrap(impl.name())
    override val versionToken: primitives.VersionToken =
      primitives.VersionToken.wrap(impl.versionToken())
    override val metadataLocation: primitives.MetadataLocation =
      primitives.MetadataLocation.wrap(impl.metadataLocation())
  }

  /**
   * Because Wrapper is private, code outside this object can only get one through this method.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.UpdateTableMetadataLocationRequest
  ): UpdateTableMetadataLocationRequest.ReadOnly = new Wrapper(impl)
}
