/*
 * Checks conventions shared by the S3 Tables model wrappers. A read-only getter on an absent
 * optional field fails with MissingField naming that field. Absent fields stay null in built SDK
 * objects and survive a wrap round trip. optionalFromNullable and optionallyWith convert between
 * null or unset values and Optional. Enum wrappers convert every SDK constant in both directions.
 * The tests build values through the model constructors and read getters through TestSupport.run,
 * using its shared ARN and timestamp fixtures.
 */
package zio.aws.s3tables.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import software.amazon.awssdk.services.s3tables.{model => sdk}
import zio.aws.s3tables.model.primitives._
import TestSupport._

/** The rules that every job rests on. */
class RulesTest {
  /**
   * Each value is built with only its required arguments, so every optional field listed below is
   * Absent. The field's id is the one exception.
   */
  @Test def absentGetterFailsNamingItsFieldAndPresentOneSucceeds(): Unit = {
    val createTable = CreateTableRequest(bucketArn, NamespaceName("sales"), TableName("orders"), OpenTableFormat.iceberg).asReadOnly
    val namespace = GetNamespaceResponse(List(NamespaceName("sales")), created, AccountId("1"), AccountId("1")).asReadOnly
    val getTable = GetTableRequest().asReadOnly
    val table = GetTableResponse(name = TableName("orders"), `type` = TableType.customer, tableARN = tableArn, namespace = Nil,
      versionToken = VersionToken("v1"), warehouseLocation = WarehouseLocation("s3://wh"), createdAt = created,
      createdBy = AccountId("1"), modifiedAt = created, modifiedBy = AccountId("1"), ownerAccountId = AccountId("1"),
      format = OpenTableFormat.iceberg).asReadOnly
    val list = ListTableBucketsRequest().asReadOnly
    val summary = TableSummary(Nil, TableName("orders"), TableType.customer, tableArn, created, created).asReadOnly
    val rename = RenameTableRequest(bucketArn, NamespaceName("sales"), TableName("orders")).asReadOnly
    val maintenance = TableMaintenanceConfigurationValue().asReadOnly
    val removal = IcebergUnreferencedFileRemovalSettings().asReadOnly
    val expiration = TableRecordExpirationConfigurationValue().asReadOnly
    val metrics = TableRecordExpirationJobMetrics().asReadOnly
    val putReplication = PutTableReplicationRequest(tableArn, configuration = TableReplicationConfiguration("role", Nil)).asReadOnly
    val destination = ReplicationDestinationStatusModel(ReplicationStatus.pending, bucketArn).asReadOnly
    // Only id is given here, so getId must succeed while getRequired, which stays Absent, must
    // fail.
    val field = SchemaField(id = Optional.Present(Integer(4)), name = "id", `type` = "long").asReadOnly
    // Some names repeat, such as namespaceId, because several types share a field name. Each pair
    // is checked on its own, so the repeats are intended.
    val getters: List[(String, ZIO[Any, AwsError, Any])] = List(
      "metadata" -> createTable.getMetadata, "encryptionConfiguration" -> createTable.getEncryptionConfiguration,
      "storageClassConfiguration" -> createTable.getStorageClassConfiguration, "tags" -> createTable.getTags,
      "namespaceId" -> namespace.getNamespaceId, "tableBucketId" -> namespace.getTableBucketId,
      "tableBucketARN" -> getTable.getTableBucketARN, "namespace" -> getTable.getNamespace, "name" -> getTable.getName,
      "tableArn" -> getTable.getTableArn,
      "namespaceId" -> table.getNamespaceId, "metadataLocation" -> table.getMetadataLocation,
      "managedByService" -> table.getManagedByService, "tableBucketId" -> table.getTableBucketId,
      "managedTableInformation" -> table.getManagedTableInformation,
      "prefix" -> list.getPrefix, "continuationToken" -> list.getContinuationToken, "maxBuckets" -> list.getMaxBuckets,
      "type" -> list.getType,
      "managedByService" -> summary.getManagedByService, "namespaceId" -> summary.getNamespaceId,
      "tableBucketId" -> summary.getTableBucketId,
      "newNamespaceName" -> rename.getNewNamespaceName, "newName" -> rename.getNewName, "versionToken" -> rename.getVersionToken,
      "status" -> maintenance.getStatus, "settings" -> maintenance.getSettings,
      "unreferencedDays" -> removal.getUnreferencedDays, "nonCurrentDays" -> removal.getNonCurrentDays,
      "status" -> expiration.getStatus, "settings" -> expiration.getSettings,
      "deletedDataFiles" -> metrics.getDeletedDataFiles, "deletedRecords" -> metrics.getDeletedRecords,
      "removedFilesSize" -> metrics.getRemovedFilesSize,
      "versionToken" -> putReplication.getVersionToken,
      "destinationTableArn" -> destination.getDestinationTableArn,
      "lastSuccessfulReplicatedUpdate" -> destination.getLastSuccessfulReplicatedUpdate,
      "failureMessage" -> destination.getFailureMessage,
      "required" -> field.getRequired
    )
    // The field name is passed as the assertion message, so a failure shows which entry broke. run
    // turns the getter's failure into Left.
    getters.foreach { case (name, getter) => assertEquals(Left(AwsError.MissingField(name)), run(getter), name) }
    assertEquals(Right(Integer(4)), run(field.getId))
  }

  /**
   * Only metadata is supplied, nested down to one schema field with just a name and a type. Every
   * other optional field stays Absent.
   */
  @Test def absentFieldIsLeftUnsetInTheSdkObjectAndReadBackAbsent(): Unit = {
    val minimal = CreateTableRequest(bucketArn, NamespaceName("sales"), TableName("orders"), OpenTableFormat.iceberg,
      metadata = Optional.Present(TableMetadata(Optional.Present(IcebergMetadata(IcebergSchema(List(SchemaField(name = "id", `type` = "long"))))))))
    val built = minimal.buildAwsValue()
    assertNull(built.encryptionConfiguration())
    // An absent map or list must not be sent as an empty collection, so hasTags and hasProperties
    // report false rather than true with zero entries.
    assertFalse(built.hasTags)
    assertFalse(built.metadata().iceberg().hasProperties)
    assertNull(built.metadata().iceberg().partitionSpec())
    assertNull(built.metadata().iceberg().schema().fields().get(0).id())
    assertNull(built.metadata().iceberg().schema().fields().get(0).required())
    // Wrapping the built SDK object and making it editable again must give back a value equal to
    // the original, absent fields included.
    assertEquals(minimal, CreateTableRequest.wrap(built).asEditable)

    // A present zero has to reach the SDK object as 0 and not be dropped like an absent value. The
    // two unset siblings stay null.
    val metrics = TableRecordExpirationJobMetrics(deletedRecords = Optional.Present(0L)).buildAwsValue()
    assertNull(metrics.deletedDataFiles())
    assertEquals(0L, metrics.deletedRecords())
    assertNull(metrics.removedFilesSize())
  }

  @Test def optionalFromNullableTellsUnsetFromSetValues(): Unit = {
    assertEquals(Optional.Absent, optionalFromNullable(null: String))
    assertEquals(Optional.Present("v1"), optionalFromNullable("v1"))
    // A builder that never had tags set gives Absent. An explicitly set empty map gives Present,
    // which keeps "not sent" apart from "sent empty".
    assertEquals(Optional.Absent, optionalFromNullable(sdk.CreateTableRequest.builder().build().tags()))
    val emptyTags = sdk.CreateTableRequest.builder().tags(java.util.Map.of()).build().tags()
    assertEquals(Optional.Present(emptyTags), optionalFromNullable(emptyTags))
  }

  @Test def optionallyWithCallsTheSetterForAPresentValueOnly(): Unit = {
    val helper = BuilderHelper.apply[sdk.GetTableRequest]
    import helper.BuilderOps
    // The counter records how many times optionallyWith actually invoked the setter.
    var calls = 0
    val setter: sdk.GetTableRequest.Builder => String => sdk.GetTableRequest.Builder = builder => value => {
      calls += 1; builder.name(value)
    }
    val builder = sdk.GetTableRequest.builder()
    // With Absent, the same builder instance comes back untouched and the setter is never called.
    assertSame(builder, builder.optionallyWith(Optional.Absent)(setter))
    assertEquals(0, calls)
    // With Present, the setter runs exactly once and the value reaches the built request.
    assertEquals("orders", builder.optionallyWith(Optional.Present("orders"))(setter).build().name())
    assertEquals(1, calls)
  }

  /**
   * Asserts that the conversion returns each constant unchanged, for every constant in the given
   * array.
   */
  private def roundTrips[E](constants: Array[E], wrapThenUnwrap: E => E): Unit =
    constants.foreach(constant => assertEquals(constant, wrapThenUnwrap(constant)))

  /**
   * values() on each SDK enum includes its unknown-version constant, so that constant is
   * round-tripped as well.
   */
  @Test def enumWrapAndUnwrapGiveEachOtherBackForEveryConstant(): Unit = {
    roundTrips(sdk.TableBucketType.values, value => TableBucketType.wrap(value).unwrap)
    roundTrips(sdk.IcebergSortDirection.values, value => IcebergSortDirection.wrap(value).unwrap)
    roundTrips(sdk.OpenTableFormat.values, value => OpenTableFormat.wrap(value).unwrap)
    roundTrips(sdk.TableType.values, value => TableType.wrap(value).unwrap)
    roundTrips(sdk.TableMaintenanceType.values, value => TableMaintenanceType.wrap(value).unwrap)
    roundTrips(sdk.TableBucketMaintenanceType.values, value => TableBucketMaintenanceType.wrap(value).unwrap)
    roundTrips(sdk.MaintenanceStatus.values, value => MaintenanceStatus.wrap(value).unwrap)
    roundTrips(sdk.ReplicationStatus.values, value => ReplicationStatus.wrap(value).unwrap)
    roundTrips(sdk.TableRecordExpirationStatus.values, value => TableRecordExpirationStatus.wrap(value).unwrap)
    roundTrips(sdk.IcebergNullOrder.values, value => IcebergNullOrder.wrap(value).unwrap)
    roundTrips(sdk.SSEAlgorithm.values, value => SSEAlgorithm.wrap(value).unwrap)
    roundTrips(sdk.StorageClass.values, value => StorageClass.wrap(value).unwrap)
    roundTrips(sdk.IcebergCompactionStrategy.values, value => IcebergCompactionStrategy.wrap(value).unwrap)
    // A string the SDK does not recognise is mapped to the wrapper's unknownToSdkVersion case
    // rather than raising an error.
    assertEquals(TableType.unknownToSdkVersion, TableType.wrap(sdk.TableType.fromValue("LATER")))
  }
}
