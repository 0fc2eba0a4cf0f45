/*
 * Converts S3 Tables table summaries between the AWS SDK's Java model and an immutable Scala case
 * class. buildAwsValue unwraps each Scala field into the SDK builder, and asReadOnly round-trips
 * through that SDK object. wrap goes the other way: it returns a ReadOnly view whose fields are
 * read from the SDK object once, when its Wrapper is constructed. ReadOnly offers plain accessors,
 * ZIO getters, and asEditable to get back a case class.
 */
package zio.aws.s3tables.model

import _root_.scala.jdk.CollectionConverters._
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError

/** Contains details about a table.
  */
final case class TableSummary(
  namespace: Iterable[primitives.NamespaceName],
  name: primitives.TableName,
  `type`: TableType,
  tableARN: primitives.TableARN,
  createdAt: primitives.SyntheticTimestamp_date_time,
  modifiedAt: primitives.SyntheticTimestamp_date_time,
  managedByService: Optional[String] = Optional.Absent,
  namespaceId: Optional[primitives.NamespaceId] = Optional.Absent,
  tableBucketId: Optional[primitives.TableBucketId] = Optional.Absent
) {
  /**
   * Required fields are unwrapped and passed straight to their setters. Namespace items become
   * java.lang.String and go in as a Java collection view. Each Optional field is handed, with its
   * matching setter, to optionallyWith from the imported BuilderOps.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3tables.model.TableSummary = {
    import TableSummary.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3tables.model.TableSummary.builder
      .namespace(namespace.map(item => primitives.NamespaceName.unwrap(item): java.lang.String).asJavaCollection)
      .name(primitives.TableName.unwrap(name): java.lang.String)
      .`type`(`type`.unwrap)
      .tableARN(primitives.TableARN.unwrap(tableARN): java.lang.String)
      .createdAt(primitives.SyntheticTimestamp_date_time.unwrap(createdAt): java.time.Instant)
      .modifiedAt(primitives.SyntheticTimestamp_date_time.unwrap(modifiedAt): java.time.Instant)
      .optionallyWith(managedByService.map(value => value: java.lang.String))(_.managedByService)
      .optionallyWith(namespaceId.map(value => primitives.NamespaceId.unwrap(value): java.lang.String))(_.namespaceId)
      .optionallyWith(tableBucketId.map(value => primitives.TableBucketId.unwrap(value): java.lang.String))(
        _.tableBucketId
      )
      .build()
  }

  /**
   * The view is built from a freshly built SDK object, not from this instance. So an input
   * namespace of any Iterable, such as a Vector of two names, comes back as a List of the same two
   * names.
   */
  def asReadOnly: TableSummary.ReadOnly = TableSummary.wrap(buildAwsValue())
}
object TableSummary {
  /**
   * Lazy, so the helper is only created on the first buildAwsValue call, which imports its
   * BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3tables.model.TableSummary] =
    BuilderHelper.apply

  /** Returns a read only view of this model, which allows non-effectful access to all modeled properties.
    */
  trait ReadOnly {
    /**
     * Copies every accessor back into a new case class. The map calls on the Optional fields are
     * identity mappings that keep the wrapped primitive types.
     */
    def asEditable: TableSummary =
      TableSummary(
        namespace = namespace,
        name = name,
        `type` = `type`,
        tableARN = tableARN,
        createdAt = createdAt,
        modifiedAt = modifiedAt,
        managedByService = managedByService.map(value => value),
        namespaceId = namespaceId.map(value => value),
        tableBucketId = tableBucketId.map(value => value)
      )
    def namespace: List[primitives.NamespaceName]
    def name: primitives.TableName
    def `type`: TableType
    def tableARN: primitives.TableARN
    def createdAt: primitives.SyntheticTimestamp_date_time
    def modifiedAt: primitives.SyntheticTimestamp_date_time
    def managedByService: Optional[String]
    def namespaceId: Optional[primitives.NamespaceId]
    def tableBucketId: Optional[primitives.TableBucketId]

    /**
     * The getters for required fields wrap values already held in ZIO.succeed, so their error type
     * is Nothing.
     */
    def getNamespace: zio.ZIO[Any, Nothing, List[primitives.NamespaceName]] =
      zio.ZIO.succeed(namespace)
    def getName: zio.ZIO[Any, Nothing, primitives.TableName]               = zio.ZIO.succeed(name)
    def getType: zio.ZIO[Any, Nothing, TableType]                          = zio.ZIO.succeed(`type`)
    def getTableARN: zio.ZIO[Any, Nothing, primitives.TableARN]            = zio.ZIO.succeed(tableARN)
    def getCreatedAt: zio.ZIO[Any, Nothing, primitives.SyntheticTimestamp_date_time] =
      zio.ZIO.succeed(createdAt)
    def getModifiedAt: zio.ZIO[Any, Nothing, primitives.SyntheticTimestamp_date_time] =
      zio.ZIO.succeed(modifiedAt)
    /**
     * The getters for optional fields have AwsError as their error type.
     * AwsError.unwrapOptionField receives the field name together with the Optional value.
     */
    def getManagedByService: zio.ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("managedByService", managedByService)
    def getNamespaceId: zio.ZIO[Any, AwsError, primitives.NamespaceId] =
      AwsError.unwrapOptionField("namespaceId", namespaceId)
    def getTableBucketId: zio.ZIO[Any, AwsError, primitives.TableBucketId] =
      AwsError.unwrapOptionField("tableBucketId", tableBucketId)
  }
  /**
   * Every field is a val, so each SDK getter runs exactly once, at construction. Later reads never
   * touch impl again.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.s3tables.model.TableSummary) extends ReadOnly {
    /**
     * Converts the Java list to a Scala List, wrapping each element as a NamespaceName.
     */
    override val namespace: List[primitives.NamespaceName] =
      (impl.namespace().asScala.map(item => primitives.NamespaceName(item))).toList
    override val name: primitives.TableName                         = primitives.TableName(impl.name())
    override val `type`: TableType                                  = TableType.wrap(impl.`type`())
    override val tableARN: primitives.TableARN                      = primitives.TableARN(impl.tableARN())
    override val createdAt: primitives.SyntheticTimestamp_date_time =
      primitives.SyntheticTimestamp_date_time(impl.createdAt())
    override val modifiedAt: primitives.SyntheticTimestamp_date_time =
      primitives.SyntheticTimestamp_date_time(impl.modifiedAt())
    override val managedByService: Optional[String] =
      // optionalFromNullable lifts the SDK getter's possibly-null result into an Optional before
      // the value is wrapped.
      optionalFromNullable(impl.managedByService()).map(value => value: String)
    override val namespaceId: Optional[primitives.NamespaceId] =
      optionalFromNullable(impl.namespaceId()).map(value => primitives.NamespaceId(value))
    override val tableBucketId: Optional[primitives.TableBucketId] =
      optionalFromNullable(impl.tableBucketId()).map(value => primitives.TableBucketId(value))
  }
  /**
   * Each call allocates a new Wrapper, and with it performs a full read of impl.
   */
  def wrap(impl: software.amazon.awssdk.services.s3tables.model.TableSummary): TableSummary.ReadOnly =
    new Wrapper(impl)
}
