/*
 * Converts a table's encryption settings between an immutable case class and the SDK's
 * EncryptionConfiguration. buildAwsValue always sets the algorithm and sets kmsKeyArn only when it
 * is Present. wrap reads an SDK object into a ReadOnly view, and asEditable copies that view back
 * into the case class.
 */
package zio.aws.s3tables.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** How a table is encrypted at rest: the algorithm and, for SSE-KMS, the key's ARN. */
final case class EncryptionConfiguration(sseAlgorithm: SSEAlgorithm, kmsKeyArn: Optional[String] = Optional.Absent) {
  /**
   * Example: EncryptionConfiguration(SSEAlgorithm.aes256) builds an SDK object with AES256 and no
   * key ARN. Wrapping that object gives kmsKeyArn Absent, because the unset ARN reads back as
   * null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.EncryptionConfiguration = {
    import EncryptionConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.EncryptionConfiguration
      .builder()
      .sseAlgorithm(sseAlgorithm.unwrap)
      .optionallyWith(kmsKeyArn)(_.kmsKeyArn)
      .build()
  }
}
object EncryptionConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.EncryptionConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: EncryptionConfiguration =
      EncryptionConfiguration(sseAlgorithm = sseAlgorithm, kmsKeyArn = kmsKeyArn.map(value => value))
    def sseAlgorithm: SSEAlgorithm
    def kmsKeyArn: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.EncryptionConfiguration)
      extends EncryptionConfiguration.ReadOnly {
    override val sseAlgorithm: SSEAlgorithm = SSEAlgorithm.wrap(impl.sseAlgorithm())
    override val kmsKeyArn: Optional[String] = optionalFromNullable(impl.kmsKeyArn())
  }
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.EncryptionConfiguration): EncryptionConfiguration.ReadOnly =
    new Wrapper(impl)
}
