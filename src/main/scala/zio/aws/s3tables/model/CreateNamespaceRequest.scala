/*
 * Moves the parameters of a create-namespace call between a Scala case class and the AWS SDK's
 * Java request object. buildAwsValue unwraps the primitive wrappers into the SDK builder, and wrap
 * goes the other way by exposing an SDK object through the ReadOnly view. asReadOnly chains the
 * two, and ReadOnly.asEditable copies the view's fields back into a new case class.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import primitives._

final case class CreateNamespaceRequest(
  tableBucketARN: TableBucketARN,
  namespace: Iterable[NamespaceName]
) { self =>
  /**
   * Each NamespaceName is unwrapped in the order the Iterable yields it, then passed to the
   * builder as a Java collection.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.CreateNamespaceRequest =
    software.amazon.awssdk.services.s3tables.model.CreateNamespaceRequest
      .builder()
      .tableBucketARN(primitives.TableBucketARN.unwrap(tableBucketARN))
      .namespace(namespace.map(item => primitives.NamespaceName.unwrap(item)).asJavaCollection)
      .build()

  def asReadOnly: CreateNamespaceRequest.ReadOnly =
    CreateNamespaceRequest.wrap(buildAwsValue())
}
object CreateNamespaceRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.CreateNamespaceRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateNamespaceRequest =
      CreateNamespaceRequest(tableBucketARN, namespace)
    def tableBucketARN: primitives.TableBucketARN
    def namespace: List[primitives.NamespaceName]
    def getTableBucketARN: ZIO[Any, Nothing, primitives.TableBucketARN] =
      ZIO.succeed(tableBucketARN)
    def getNamespace: ZIO[Any, Nothing, List[primitives.NamespaceName]] =
      ZIO.succeed(namespace)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.CreateNamespaceRequest
  ) extends CreateNamespaceRequest.ReadOnly {
    override val tableBucketARN: primitives.TableBucketARN =
      primitives.TableBucketARN(impl.tableBucketARN())

    /**
     * Because this is a val, the SDK list is converted once, when the wrapper is built, and every
     * read of namespace reuses the same Scala List.
     */
    override val namespace: List[primitives.NamespaceName] =
      impl.namespace().asScala.map(item => primitives.NamespaceName(item)).toList
  }
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.CreateNamespaceRequest
  ): CreateNamespaceRequest.ReadOnly = new Wrapper(impl)
}
