package zio.aws.s3tables.model

import software.amazon.awssdk.services.s3tables.model.IcebergUnreferencedFileRemovalSettings as JIcebergUnreferencedFileRemovalSettings
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.s3tables.model.primitives.PositiveInteger
import zio.prelude.data.Optional

import zio.aws.core.AwsError

/** Contains details about the unreferenced file removal settings that are applied automatically on a table. These settings
  * determine which unreferenced files are removed from the table storage.
  * @param unreferencedDays
  *   The number of days of unreferenced file data to retain. Unreferenced files that are beyond this retention period are
  *   marked for deletion.
  * @param nonCurrentDays
  *   The number of days of non-current file data to retain. Non-current files are those that are no longer referenced by the
  *   table but are still within the retention period.
  */
final case class IcebergUnreferencedFileRemovalSettings(
  unreferencedDays: Optional[PositiveInteger] = Optional.Absent,
  nonCurrentDays: Optional[PositiveInteger] = Optional.Absent
) {

  def buildAwsValue(): JIcebergUnreferencedFileRemovalSettings = {
    import IcebergUnreferencedFileRemovalSettings.zioAwsBuilderHelper.BuilderOps
    // optionallyWith calls the builder setter only for Present fields, so Absent leaves the SDK
    // field null. The ": Integer" ascription boxes each value into the java.lang.Integer the SDK
    // setter takes.
    JIcebergUnreferencedFileRemovalSettings
      .builder()
      .optionallyWith(unreferencedDays.map(value => PositiveInteger.unwrap(value): Integer))(_.unreferencedDays)
      .optionallyWith(nonCurrentDays.map(value => PositiveInteger.unwrap(value): Integer))(_.nonCurrentDays)
      .build()
  }

  /**
   * This goes through the SDK object, so the read-only view holds exactly what buildAwsValue
   * produced.
   */
  def asReadOnly: IcebergUnreferencedFileRemovalSettings.ReadOnly =
    IcebergUnreferencedFileRemovalSettings.wrap(buildAwsValue())
}
object IcebergUnreferencedFileRemovalSettings {
  /**
   * Lazy, so the helper is created only on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JIcebergUnreferencedFileRemovalSettings] =
    BuilderHelper.apply

  /** The read only version of IcebergUnreferencedFileRemovalSettings.
    */
  trait ReadOnly {
    def asEditable: IcebergUnreferencedFileRemovalSettings =
      IcebergUnreferencedFileRemovalSettings(
        unreferencedDays = unreferencedDays.map(value => value),
        nonCurrentDays = nonCurrentDays.map(value => value)
      )

    /** The number of days of unreferenced file data to retain. Unreferenced files that are beyond this retention period are
      * marked for deletion.
      */
    def unreferencedDays: Optional[PositiveInteger]

    /** The number of days of non-current file data to retain. Non-current files are those that are no longer referenced by the
      * table but are still within the retention period.
      */
    def nonCurrentDays: Optional[PositiveInteger]

    /**
     * When the field is Absent, this fails with an AwsError naming "unreferencedDays" instead of
     * returning a default.
     */
    def getUnreferencedDays: ZIO[Any, AwsError, PositiveInteger] =
      AwsError.unwrapOptionField("unreferencedDays", unreferencedDays)

    def getNonCurrentDays: ZIO[Any, AwsError, PositiveInteger] =
      AwsError.unwrapOptionField("nonCurrentDays", nonCurrentDays)
  }

  /**
   * Both fields are vals, so the SDK getters are read once, when the wrapper is constructed.
   */
  private final class Wrapper(impl: JIcebergUnreferencedFileRemovalSettings)
      extends IcebergUnreferencedFileRemovalSettings.ReadOnly {

    /** The number of days of unreferenced file data to retain. Unreferenced files that are beyond this retention period are
      * marked for deletion.
      */
    override val unreferencedDays: Optional[PositiveInteger] =
      // A null from the SDK getter becomes Absent rather than an error.
      optionalFromNullable(impl.unreferencedDays()).map(value => PositiveInteger(value))

    /** The number of days of non-current file data to retain. Non-current files are those that are no longer referenced by the
      * table but are still within the retention period.
      */
    override val nonCurrentDays: Optional[PositiveInteger] =
      optionalFromNullable(impl.nonCurrentDays()).map(value => PositiveInteger(value))
  }

  def wrap(impl: JIcebergUnreferencedFileRemovalSettings): IcebergUnreferencedFileRemovalSettings.ReadOnly =
    new Wrapper(impl)
}
