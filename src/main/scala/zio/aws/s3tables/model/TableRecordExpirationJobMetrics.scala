/*
 * Mirrors the S3 Tables SDK's table record expiration job metrics as an immutable Scala case class
 * holding three optional Long counts. buildAwsValue turns the case class into the SDK object and
 * sets only the fields that are present. wrap goes the other way: it exposes an SDK object through
 * the ReadOnly view, and asEditable copies that view back into a case class. asReadOnly uses both
 * directions, so its result is read from a freshly built SDK object.
 */
package zio.aws.s3tables.model

import _root_.java.lang
import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Contains details about the metrics for a table record expiration job.
  */
final case class TableRecordExpirationJobMetrics(
  deletedDataFiles: Optional[Long] = Optional.Absent,
  deletedRecords: Optional[Long] = Optional.Absent,
  removedFilesSize: Optional[Long] = Optional.Absent
) {
  /**
   * Absent fields are skipped by optionallyWith, so the builder leaves them unset; present Scala
   * Longs are boxed to java.lang.Long to fit the builder setters.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.s3tables.model.TableRecordExpirationJobMetrics =
    import TableRecordExpirationJobMetrics.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableRecordExpirationJobMetrics
      .builder()
      .optionallyWith(deletedDataFiles.map(value => value: lang.Long))(
        _.deletedDataFiles
      )
      .optionallyWith(deletedRecords.map(value => value: lang.Long))(
        _.deletedRecords
      )
      .optionallyWith(removedFilesSize.map(value => value: lang.Long))(
        _.removedFilesSize
      )
      .build()

  /**
   * Round-trips through the SDK type, so for example deletedRecords = Optional.Present(5) comes
   * back as Present(5) on the view.
   */
  def asReadOnly: TableRecordExpirationJobMetrics.ReadOnly =
    TableRecordExpirationJobMetrics.wrap(buildAwsValue())
}
object TableRecordExpirationJobMetrics {
  /**
   * Lazy, so the helper is created only on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableRecordExpirationJobMetrics] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TableRecordExpirationJobMetrics =
      TableRecordExpirationJobMetrics(
        deletedDataFiles = deletedDataFiles.map(value => value),
        deletedRecords = deletedRecords.map(value => value),
        removedFilesSize = removedFilesSize.map(value => value)
      )
    def deletedDataFiles: Optional[Long]
    def deletedRecords: Optional[Long]
    def removedFilesSize: Optional[Long]
    /**
     * Fails with an AwsError naming the field when the value is Absent, otherwise succeeds with
     * the Long.
     */
    def getDeletedDataFiles: zio.ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("deletedDataFiles", deletedDataFiles)
    def getDeletedRecords: zio.ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("deletedRecords", deletedRecords)
    def getRemovedFilesSize: zio.ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("removedFilesSize", removedFilesSize)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationJobMetrics
  ) extends TableRecordExpirationJobMetrics.ReadOnly {
    override val deletedDataFiles: Optional[Long] =
      // A null from the SDK getter becomes Absent, and a non-null value is unboxed; being vals,
      // these are read once when the wrapper is built.
      optionalFromNullable(impl.deletedDataFiles()).map(value => value: Long)
    override val deletedRecords: Optional[Long] =
      optionalFromNullable(impl.deletedRecords()).map(value => value: Long)
    override val removedFilesSize: Optional[Long] =
      optionalFromNullable(impl.removedFilesSize()).map(value => value: Long)
  }
  /**
   * The only way to get a Wrapper, since that class is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.s3tables.model.TableRecordExpirationJobMetrics
  ): TableRecordExpirationJobMetrics.ReadOnly = new Wrapper(impl)
}
