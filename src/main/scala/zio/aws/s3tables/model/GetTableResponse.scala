/*
 * Converts a table description between an immutable Scala model and the AWS SDK for Java
 * `GetTableResponse`, in both directions. `buildAwsValue` unwraps each newtype field and feeds it
 * to the SDK builder. `wrap` goes the other way: it puts a `ReadOnly` view over an SDK object and
 * converts every field into its Scala type once, when the view is built. `asEditable` turns that
 * view back into the case class. The view's getters return fields as ZIO effects: required fields
 * always succeed, and optional fields fail with an `AwsError` when absent.
 */
package zio.aws.s3tables.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.s3tables.model.primitives.TableName
import zio.aws.s3tables.model.primitives.TableARN
import zio.aws.s3tables.model.primitives.NamespaceName
import zio.aws.s3tables.model.primitives.NamespaceId
import zio.aws.s3tables.model.primitives.VersionToken
import zio.aws.s3tables.model.primitives.MetadataLocation
import zio.aws.s3tables.model.primitives.WarehouseLocation
import zio.aws.s3tables.model.primitives.SyntheticTimestamp_date_time
import zio.aws.s3tables.model.primitives.AccountId
import zio.aws.s3tables.model.primitives.TableBucketId

/** @param name
  *   The name of the table.
  * @param type
  *   The type of table.
  * @param tableARN
  *   The Amazon Resource Name (ARN) of the table.
  * @param namespace
  *   The namespace associated with the table.
  * @param namespaceId
  *   The ID of the namespace.
  * @param versionToken
  *   The version token of the table.
  * @param metadataLocation
  *   The metadata location of the table.
  * @param warehouseLocation
  *   The warehouse location of the table.
  * @param createdAt
  *   The date and time when the table was created.
  * @param createdBy
  *   The Amazon Web Services account ID that created the table.
  * @param managedByService
  *   The service that manages the table.
  * @param modifiedAt
  *   The date and time when the table was last modified.
  * @param modifiedBy
  *   The Amazon Web Services account ID that last modified the table.
  * @param ownerAccountId
  *   The Amazon Web Services account ID of the user who owns the table.
  * @param format
  *   The format of the table.
  * @param tableBucketId
  *   The ID of the table bucket.
  * @param managedTableInformation
  *   Contains metadata for tables in a general purpose S3 bucket.
  */
final case class GetTableResponse(
  name: TableName,
  `type`: TableType,
  tableARN: TableARN,
  namespace: Iterable[NamespaceName],
  namespaceId: Optional[NamespaceId] = Optional.Absent,
  versionToken: VersionToken,
  metadataLocation: Optional[MetadataLocation] = Optional.Absent,
  warehouseLocation: WarehouseLocation,
  createdAt: SyntheticTimestamp_date_time,
  createdBy: AccountId,
  managedByService: Optional[String] = Optional.Absent,
  modifiedAt: SyntheticTimestamp_date_time,
  modifiedBy: AccountId,
  ownerAccountId: AccountId,
  format: OpenTableFormat,
  tableBucketId: Optional[TableBucketId] = Optional.Absent,
  managedTableInformation: Optional[ManagedTableInformation] = Optional.Absent
) {
  /**
   * Required fields are set unconditionally; each `Optional` field goes through `optionallyWith`,
   * so its setter is only called when a value is present. The namespace is converted to a Java
   * collection, and nested `managedTableInformation` is built recursively through its own
   * `buildAwsValue`.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.GetTableResponse = {
    import GetTableResponse.zioAwsBuilderHelper.BuilderOps
    // `BuilderOps`, imported just above, is what adds `optionallyWith` to this builder; without
    // that import, the optional-field calls would not compile.
    software.amazon.awssdk.services.s3tables.model.GetTableResponse
      .builder()
      .name(TableName.unwrap(name))
      .`type`(`type`.unwrap)
      .tableARN(TableARN.unwrap(tableARN))
      .namespace(namespace.map(item => NamespaceName.unwrap(item)).asJavaCollection)
      .optionallyWith(namespaceId.map(value => NamespaceId.unwrap(value)))(_.namespaceId)
      .versionToken(VersionToken.unwrap(versionToken))
      .optionallyWith(metadataLocation.map(value => MetadataLocation.unwrap(value)))(_.metadataLocation)
      .warehouseLocation(WarehouseLocation.unwrap(warehouseLocation))
      .createdAt(SyntheticTimestamp_date_time.unwrap(createdAt))
      .createdBy(AccountId.unwrap(createdBy))
      .optionallyWith(managedByService.map(value => value))(_.managedByService)
      .modifiedAt(SyntheticTimestamp_date_time.unwrap(modifiedAt))
      .modifiedBy(AccountId.unwrap(modifiedBy))
      .ownerAccountId(AccountId.unwrap(ownerAccountId))
      .format(format.unwrap)
      .optionallyWith(tableBucketId.map(value => TableBucketId.unwrap(value)))(_.tableBucketId)
      .optionallyWith(managedTableInformation.map(value => value.buildAwsValue()))(_.managedTableInformation)
      .build()
  }

  /**
   * Builds a full SDK object and then wraps it, rather than viewing this instance directly, so the
   * read-only view sees exactly what the SDK builder produced. For example, a `Vector` namespace
   * comes back as a `List`.
   */
  def asReadOnly: GetTableResponse.ReadOnly = GetTableResponse.wrap(buildAwsValue())
}
object GetTableResponse {
  /**
   * Lazy, so the helper is created on the first `buildAwsValue` call and then shared by every
   * instance.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.GetTableResponse] =
    BuilderHelper.apply

  /**
   * Read-only accessor surface shared by the SDK-backed `Wrapper`; the abstract members below must
   * be supplied by any implementation.
   */
  trait ReadOnly {
    /**
     * Optional fields are copied through as they are, with absent fields staying absent. Nested
     * management information is turned back into its editable form via its own `asEditable`, and
     * the `List` namespace fits the case class's `Iterable` parameter.
     */
    def asEditable: GetTableResponse = GetTableResponse(
      name = name,
      `type` = `type`,
      tableARN = tableARN,
      namespace = namespace,
      namespaceId = namespaceId.map(value => value),
      versionToken = versionToken,
      metadataLocation = metadataLocation.map(value => value),
      warehouseLocation = warehouseLocation,
      createdAt = createdAt,
      createdBy = createdBy,
      managedByService = managedByService.map(value => value),
      modifiedAt = modifiedAt,
      modifiedBy = modifiedBy,
      ownerAccountId = ownerAccountId,
      format = format,
      tableBucketId = tableBucketId.map(value => value),
      managedTableInformation = managedTableInformation.map(value => value.asEditable)
    )
    def name: TableName
    def `type`: TableType
    def tableARN: TableARN
    /**
     * Exposed as a `List`, although the case class accepts any `Iterable`.
     */
    def namespace: List[NamespaceName]
    def namespaceId: Optional[NamespaceId]
    def versionToken: VersionToken
    def metadataLocation: Optional[MetadataLocation]
    def warehouseLocation: WarehouseLocation
    def createdAt: SyntheticTimestamp_date_time
    def createdBy: AccountId
    def managedByService: Optional[String]
    def modifiedAt: SyntheticTimestamp_date_time
    def modifiedBy: AccountId
    def ownerAccountId: AccountId
    def format: OpenTableFormat
    def tableBucketId: Optional[TableBucketId]
    /**
     * Kept as the nested type's read-only view, not its case class; `asEditable` above does that
     * conversion on demand.
     */
    def managedTableInformation: Optional[ManagedTableInformation.ReadOnly]

    /**
     * Required fields like this one are lifted with `ZIO.succeed`, so their effects have `Nothing`
     * as the error type and cannot fail.
     */
    def getName: ZIO[Any, Nothing, TableName] = ZIO.succeed(name)

    def getType: ZIO[Any, Nothing, TableType] = ZIO.succeed(`type`)

    def getTableARN: ZIO[Any, Nothing, TableARN] = ZIO.succeed(tableARN)

    def getNamespace: ZIO[Any, Nothing, List[NamespaceName]] = ZIO.succeed(namespace)

    /**
     * Unlike the required getters, this effect fails with an `AwsError` that carries the field
     * name "namespaceId" when the value is `Absent`, so callers must handle that error or use the
     * raw `Optional` member instead.
     */
    def getNamespaceId: ZIO[Any, AwsError, NamespaceId] = AwsError.unwrapOptionField("namespaceId", namespaceId)

    def getVersionToken: ZIO[Any, Nothing, VersionToken] = ZIO.succeed(versionToken)

    def getMetadataLocation: ZIO[Any, AwsError, MetadataLocation] =
      AwsError.unwrapOptionField("metadataLocation", metadataLocation)

    def getWarehouseLocation: ZIO[Any, Nothing, WarehouseLocation] = ZIO.succeed(warehouseLocation)

    def getCreatedAt: ZIO[Any, Nothing, SyntheticTimestamp_date_time] = ZIO.succeed(createdAt)

    def getCreatedBy: ZIO[Any, Nothing, AccountId] = ZIO.succeed(createdBy)

    def getManagedByService: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("managedByService", managedByService)

    def getModifiedAt: ZIO[Any, Nothing, SyntheticTimestamp_date_time] = ZIO.succeed(modifiedAt)

    def getModifiedBy: ZIO[Any, Nothing, AccountId] = ZIO.succeed(modifiedBy)

    def getOwnerAccountId: ZIO[Any, Nothing, AccountId] = ZIO.succeed(ownerAccountId)

    def getFormat: ZIO[Any, Nothing, OpenTableFormat] = ZIO.succeed(format)

    def getTableBucketId: ZIO[Any, AwsError, TableBucketId] = AwsError.unwrapOptionField("tableBucketId", tableBucketId)

    /**
     * Yields the nested read-only view, so reaching its own fields goes through its getters in
     * turn.
     */
    def getManagedTableInformation: ZIO[Any, AwsError, ManagedTableInformation.ReadOnly] =
      AwsError.unwrapOptionField("managedTableInformation", managedTableInformation)
  }

  /**
   * Every field is a `val`, so each SDK getter is called and converted exactly once, when the
   * wrapper is built, and later reads return the cached Scala values.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.GetTableResponse) extends ReadOnly {
    override val name: TableName = primitives.TableName(impl.name())
    override val `type`: TableType = TableType.wrap(impl.`type`())
    override val tableARN: TableARN = primitives.TableARN(impl.tableARN())
    override val namespace: List[NamespaceName] =
      // Copies the Java list into an immutable Scala `List`, so later reads do not go back to the
      // SDK object's collection.
      impl.namespace().asScala.map(item => primitives.NamespaceName(item)).toList
    override val namespaceId: Optional[NamespaceId] =
      // `optionalFromNullable` maps a null from the SDK getter to `Absent`; only a non-null value
      // is then wrapped in the `NamespaceId` newtype.
      optionalFromNullable(impl.namespaceId()).map(value => primitives.NamespaceId(value))
    override val versionToken: VersionToken = primitives.VersionToken(impl.versionToken())
    override val metadataLocation: Optional[MetadataLocation] =
      optionalFromNullable(impl.metadataLocation()).map(value => primitives.MetadataLocation(value))
    override val warehouseLocation: WarehouseLocation = primitives.WarehouseLocation(impl.warehouseLocation())
    override val createdAt: SyntheticTimestamp_date_time = primitives.SyntheticTimestamp_date_time(impl.createdAt())
    override val createdBy: AccountId = primitives.AccountId(impl.createdBy())
    /**
     * Plain string with no newtype, so the `map` is the identity and only the null-to-`Absent`
     * conversion matters.
     */
    override val managedByService: Optional[String] = optionalFromNullable(impl.managedByService()).map(value => value)
    override val modifiedAt: SyntheticTimestamp_date_time = primitives.SyntheticTimestamp_date_time(impl.modifiedAt())
    override val modifiedBy: AccountId = primitives.AccountId(impl.modifiedBy())
    override val ownerAccountId: AccountId = primitives.AccountId(impl.ownerAccountId())
    override val format: OpenTableFormat = OpenTableFormat.wrap(impl.format())
    override val tableBucketId: Optional[TableBucketId] =
      optionalFromNullable(impl.tableBucketId()).map(value => primitives.TableBucketId(value))
    override val managedTableInformation: Optional[ManagedTableInformation.ReadOnly] =
      // A present nested SDK object is wrapped in its own read-only view instead of being
      // converted field by field here.
      optionalFromNullable(impl.managedTableInformation()).map(value => ManagedTableInformation.wrap(value))
  }

  /**
   * The only way to build a `Wrapper` from outside, since that class is private; callers only ever
   * see the `ReadOnly` type.
   */
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.GetTableResponse): ReadOnly = new Wrapper(impl)
}
