/*
 * Carries the result of a create-namespace call between the AWS SDK's Java response object and a
 * Scala case class. wrap exposes an SDK response through ReadOnly, whose fields are converted into
 * primitive wrappers, and buildAwsValue goes the other way through the SDK builder. asReadOnly is
 * a round trip through the SDK object, and asEditable copies the view back into a case class.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import primitives._

final case class CreateNamespaceResponse(
  tableBucketARN: TableBucketARN,
  namespace: Iterable[NamespaceName]
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.CreateNamespaceResponse =
    software.amazon.awssdk.services.s3tables.model.CreateNamespaceResponse
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(namespace.map(item => primitives.NamespaceName.unwrap(item)).asJavaCollection)
      .build()

  def asReadOnly: CreateNamespaceResponse.ReadOnly =
    CreateNamespaceResponse.wrap(buildAwsValue())
}
object CreateNamespaceResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.CreateNamespaceResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateNamespaceResponse =
      CreateNamespaceResponse(tableBucketARN, namespace)
    def tableBucketARN: primitives.TableBucketARN
    def namespace: List[primitives.NamespaceName]
    /**
     * Both getters lift fields that are already converted with ZIO.succeed, so their error type is
     * Nothing and they never fail.
     */
    def getTableBucketARN: ZIO[Any, Nothing, primitives.TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    def getNamespace: ZIO[Any, Nothing, List[primitives.NamespaceName]] =
      ZIO.succeed(namespace)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.CreateNamespaceResponse
  ) extends CreateNamespaceResponse.ReadOnly {
    /**
     * Because this is a val, the ARN is read from the SDK object and wrapped once, when the
     * wrapper is built, not on every access.
     */
    override val tableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN(impl.tableBucketARN())

    override val namespace: List[primitives.NamespaceName] =
      impl.namespace().asScala.map(item => primitives.NamespaceName(item)).toList
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.CreateNamespaceResponse
  ): CreateNamespaceResponse.ReadOnly = new Wrapper(impl)
}
