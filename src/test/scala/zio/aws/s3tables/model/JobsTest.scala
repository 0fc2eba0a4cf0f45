/*
 * Round-trip tests for request and response models. Each test builds a Scala value, checks fields
 * on its SDK object, wraps that object back into a read-only view, reads fields through getters,
 * and checks that asEditable gives back the starting value. Where a test starts from an SDK object
 * made with its builder, the check runs the other way, against view.asEditable.buildAwsValue().
 * Getter effects run through run from TestSupport, whose result is compared with Right values;
 * bucketArn, tableArn and created also come from there.
 */
package zio.aws.s3tables.model

import java.time.Instant
import scala.jdk.CollectionConverters._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import zio.prelude.data.Optional
import software.amazon.awssdk.services.s3tables.{model => sdk}
import zio.aws.s3tables.model.primitives._
import TestSupport._

/** One test a job of ../shared/JOBS.md: build, check the SDK object, wrap, read back, asEditable. */
class JobsTest {
  /**
   * A two-level namespace shared by several tests; its order must survive each conversion, since
   * Lists compare in order.
   */
  private val ns = List(NamespaceName("sales"), NamespaceName("eu"))

  @Test def createNamespace(): Unit = {
    // Positional: the bucket ARN first, then the namespace list.
    val request = CreateNamespaceRequest(bucketArn, ns)
    val built = request.buildAwsValue()
    assertEquals("arn:aws:s3tables:us-east-1:111122223333:bucket/sales", built.tableBucketARN())
    // A Java List equals another by elements in order, so this checks that the subtypes were
    // unwrapped to plain strings in the same order.
    assertEquals(List("sales", "eu").asJava, built.namespace())
    assertEquals(Right(ns), run(CreateNamespaceRequest.wrap(built).getNamespace))
    // A round trip through the read-only view alone; case class equality compares every field.
    assertEquals(request, request.asReadOnly.asEditable)

    val response = CreateNamespaceResponse(bucketArn, ns)
    val view = CreateNamespaceResponse.wrap(response.buildAwsValue())
    assertEquals(Right(bucketArn), run(view.getTableBucketARN))
    assertEquals(Right(ns), run(view.getNamespace))
    // The same check from the response side, starting from the SDK object built from the Scala
    // response.
    assertEquals(response, view.asEditable)
  }

  @Test def readNamespace(): Unit = {
    // Built with the SDK builder, as a service answer would be; namespace takes its parts as
    // varargs here.
    val service = sdk.GetNamespaceResponse.builder()
      .namespace("sales", "eu").createdAt(Instant.parse("2026-03-01T10:00:00Z"))
      .createdBy("111122223333").ownerAccountId("444455556666").namespaceId("ns-1").tableBucketId("b-1").build()
    val view = GetNamespaceResponse.wrap(service)
    assertEquals(Right(ns), run(view.getNamespace))
    // created must be the same Instant as the one parsed above for this to pass.
    assertEquals(Right(created), run(view.getCreatedAt))
    assertEquals(Right(AccountId("111122223333")), run(view.getCreatedBy))
    assertEquals(Right(AccountId("444455556666")), run(view.getOwnerAccountId))
    assertEquals(Right(NamespaceId("ns-1")), run(view.getNamespaceId))
    assertEquals(Right(TableBucketId("b-1")), run(view.getTableBucketId))
    // SDK values compare field by field, so this passes only if each field set above survives
    // wrap, asEditable and build.
    assertEquals(service, view.asEditable.buildAwsValue())
  }

  @Test def createTableWithIcebergMetadata(): Unit = {
    // Metadata with each optional part present: two schema fields, a two-field partition spec with
    // specId 0, a two-field write order and two properties. The second partition field has no
    // field id, which later shows an Absent value reaching the SDK as null.
    val metadata = IcebergMetadata(
      schema = IcebergSchema(List(
        SchemaField(id = Optional.Present(Integer(1)), name = "id", `type` = "long", required = Optional.Present(true)),
        SchemaField(id = Optional.Present(Integer(2)), name = "region", `type` = "string", required = Optional.Present(false))
      )),
      partitionSpec = Optional.Present(IcebergPartitionSpec(
        List(IcebergPartitionField(Integer(2), "identity", "region_part", Optional.Present(Integer(1000))),
             IcebergPartitionField(Integer(1), "bucket[16]", "id_bucket")),
        specId = Optional.Present(Integer(0)))),
      writeOrder = Optional.Present(IcebergSortOrder(Integer(1), List(
        IcebergSortField(Integer(1), "identity", IcebergSortDirection.asc, IcebergNullOrder.nullsFirst),
        IcebergSortField(Integer(2), "identity", IcebergSortDirection.desc, IcebergNullOrder.nullsLast)))),
      properties = Optional.Present(Map("write.format.default" -> "parquet", "commit.retry.num-retries" -> "4"))
    )
    val request = CreateTableRequest(
      tableBucketARN = bucketArn, namespace = NamespaceName("sales"), name = TableName("orders"),
      format = OpenTableFormat.iceberg,
      metadata = Optional.Present(TableMetadata(Optional.Present(metadata))),
      encryptionConfiguration = Optional.Present(EncryptionConfiguration(SSEAlgorithm.awsKms, Optional.Present("arn:aws:kms:key/k1"))),
      storageClassConfiguration = Optional.Present(StorageClassConfiguration(StorageClass.intelligentTiering)),
      tags = Optional.Present(Map(TagKey("team") -> TagValue("data"), TagKey("env") -> TagValue("prod")))
    )
    val built = request.buildAwsValue()
    assertEquals("orders", built.name())
    assertEquals(sdk.OpenTableFormat.ICEBERG, built.format())
    val iceberg = built.metadata().iceberg()
    // Schema ids come back as boxed Integers; intValue gives 1 and 2 in declaration order.
    assertEquals(List(1, 2), iceberg.schema().fields().asScala.map(_.id().intValue).toList)
    // The second field's required was set to Present(false), so it reads as false here, not null.
    assertEquals(List(true, false), iceberg.schema().fields().asScala.map(_.required().booleanValue).toList)
    assertEquals(List("region_part", "id_bucket"), iceberg.partitionSpec().fields().asScala.map(_.name()).toList)
    // The first partition field's fourth argument, 1000, is its field id.
    assertEquals(1000, iceberg.partitionSpec().fields().get(0).fieldId())
    // The second partition field was built without a field id, so the SDK field is null.
    assertNull(iceberg.partitionSpec().fields().get(1).fieldId())
    // Present(0) arrives as 0: zero counts as a value, not as absence.
    assertEquals(0, iceberg.partitionSpec().specId())
    assertEquals(List(sdk.IcebergSortDirection.ASC, sdk.IcebergSortDirection.DESC),
      iceberg.writeOrder().fields().asScala.map(_.direction()).toList)
    // Checks the second sort field, built with desc and nullsLast on source id 2.
    assertEquals(sdk.IcebergNullOrder.NULLS_LAST, iceberg.writeOrder().fields().get(1).nullOrder())
    assertEquals(2, iceberg.writeOrder().fields().get(1).sourceId())
    // Java Map equality ignores entry order, so the two properties may come back in any order.
    assertEquals(Map("write.format.default" -> "parquet", "commit.retry.num-retries" -> "4").asJava, iceberg.properties())
    assertEquals(sdk.SSEAlgorithm.AWS_KMS, built.encryptionConfiguration().sseAlgorithm())
    assertEquals("arn:aws:kms:key/k1", built.encryptionConfiguration().kmsKeyArn())
    assertEquals(sdk.StorageClass.INTELLIGENT_TIERING, built.storageClassConfiguration().storageClass())
    assertEquals(Map("team" -> "data", "env" -> "prod").asJava, built.tags())

    val view = CreateTableRequest.wrap(built)
    // Reads the schema field names back through the view: getMetadata, then the Iceberg member,
    // then each field's name.
    assertEquals(Right(List("id", "region")), run(view.getMetadata).map(_.iceberg.toOption.get.schema.fields.map(_.name)))
    assertEquals(Right(Map(TagKey("team") -> TagValue("data"), TagKey("env") -> TagValue("prod"))), run(view.getTags))
    // Equality covers the nested metadata, the encryption and storage class, and the tags map.
    assertEquals(request, view.asEditable)
  }

  @Test def getTable(): Unit = {
    // The table is addressed by ARN only; the name parts stay Absent.
    val byArn = GetTableRequest(tableArn = Optional.Present(tableArn))
    assertEquals(tableArn, byArn.buildAwsValue().tableArn())
    // An Absent field is left unset, so the SDK getter returns null.
    assertNull(byArn.buildAwsValue().name())
    assertEquals(byArn, byArn.asReadOnly.asEditable)
    // Positional: bucket ARN, namespace and name; the table ARN is left Absent.
    val byName = GetTableRequest(Optional.Present(bucketArn), Optional.Present(NamespaceName("sales")), Optional.Present(TableName("orders")))
    val built = byName.buildAwsValue()
    // This List compares the subtyped strings with plain strings, and its last element checks that
    // the unset ARN is null.
    assertEquals(List(bucketArn, "sales", "orders", null), List(built.tableBucketARN(), built.namespace(), built.name(), built.tableArn()))
    assertEquals(Right(TableName("orders")), run(GetTableRequest.wrap(built).getName))
    assertEquals(byName, byName.asReadOnly.asEditable)

    // A full service answer, with type and format given as SDK enum constants and a nested managed
    // table information that holds a replication source.
    val service = sdk.GetTableResponse.builder()
      .name("orders").`type`(sdk.TableType.CUSTOMER).tableARN(tableArn).namespace("sales", "eu").namespaceId("ns-1")
      .versionToken("v7").metadataLocation("s3://wh/metadata/00001.json").warehouseLocation("s3://wh")
      .createdAt(Instant.parse("2026-03-01T10:00:00Z")).createdBy("111122223333").managedByService("replication")
      .modifiedAt(Instant.parse("2026-03-02T10:00:00Z")).modifiedBy("444455556666").ownerAccountId("111122223333")
      .format(sdk.OpenTableFormat.ICEBERG).tableBucketId("b-1")
      .managedTableInformation(sdk.ManagedTableInformation.builder()
        .replicationInformation(sdk.ReplicationInformation.builder().sourceTableARN("arn:source").build()).build())
      .build()
    val view = GetTableResponse.wrap(service)
    assertEquals(Right(TableName("orders")), run(view.getName))
    // The SDK's CUSTOMER constant wraps to TableType.customer.
    assertEquals(Right(TableType.customer), run(view.getType))
    assertEquals(Right(ns), run(view.getNamespace))
    assertEquals(Right(VersionToken("v7")), run(view.getVersionToken))
    assertEquals(Right(MetadataLocation("s3://wh/metadata/00001.json")), run(view.getMetadataLocation))
    assertEquals(Right(AccountId("444455556666")), run(view.getModifiedBy))
    assertEquals(Right(OpenTableFormat.iceberg), run(view.getFormat))
    // Maps inside the Either and then the Optional, so a present source ARN reads as Present of a
    // TableARN.
    assertEquals(Right(Optional.Present(TableARN("arn:source"))),
      run(view.getManagedTableInformation).map(_.replicationInformation.map(_.sourceTableARN)))
    // This also covers the nested managed table information.
    assertEquals(service, view.asEditable.buildAwsValue())
  }

  /**
   * Positional arguments: prefix, continuation token, maximum bucket count and bucket type, in the
   * order the SDK fields are checked below.
   */
  @Test def listTableBuckets(): Unit = {
    val request = ListTableBucketsRequest(
      Optional.Present(ListTableBucketsRequestPrefixString("sal")), Optional.Present(NextToken("tok")),
      Optional.Present(ListTableBucketsLimit(25)), Optional.Present(TableBucketType.aws))
    val built = request.buildAwsValue()
    // maxBuckets() returns a boxed Integer, which equals the 25 boxed inside this mixed List.
    assertEquals(List("sal", "tok", 25, sdk.TableBucketType.AWS), List(built.prefix(), built.continuationToken(), built.maxBuckets(), built.`type`()))
    val view = ListTableBucketsRequest.wrap(built)
    assertEquals(Right(ListTableBucketsLimit(25)), run(view.getMaxBuckets))
    assertEquals(Right(TableBucketType.aws), run(view.getType))
    assertEquals(request, view.asEditable)
  }

  @Test def readTableListingEntry(): Unit = {
    // A listing entry as the service sends it, with the aws table type.
    val service = sdk.TableSummary.builder().namespace("sales", "eu").name("orders").`type`(sdk.TableType.AWS)
      .tableARN(tableArn).createdAt(Instant.parse("2026-03-01T10:00:00Z")).modifiedAt(Instant.parse("2026-03-02T10:00:00Z"))
      .managedByService("s3").namespaceId("ns-1").tableBucketId("b-1").build()
    val view = TableSummary.wrap(service)
    assertEquals(Right(ns), run(view.getNamespace))
    assertEquals(Right(TableType.aws), run(view.getType))
    assertEquals(Right(created), run(view.getCreatedAt))
    // The service name set on the builder reads back unchanged.
    assertEquals(Right("s3"), run(view.getManagedByService))
    assertEquals(Right(TableBucketId("b-1")), run(view.getTableBucketId))
    assertEquals(service, view.asEditable.buildAwsValue())
  }

  /**
   * Positional arguments: bucket, current namespace and name, then the optional new namespace, new
   * name and version token.
   */
  @Test def renameTable(): Unit = {
    val request = RenameTableRequest(bucketArn, NamespaceName("sales"), TableName("orders"),
      Optional.Present(NamespaceName("archive")), Optional.Present(TableName("orders_2025")), Optional.Present(VersionToken("v7")))
    val built = request.buildAwsValue()
    assertEquals(List("sales", "orders", "archive", "orders_2025", "v7"),
      List(built.namespace(), built.name(), built.newNamespaceName(), built.newName(), built.versionToken()))
    assertEquals(Right(TableName("orders_2025")), run(RenameTableRequest.wrap(built).getNewName))
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def updateTableMetadataLocation(): Unit = {
    val request = UpdateTableMetadataLocationRequest(bucketArn, NamespaceName("sales"), TableName("orders"),
      VersionToken("v7"), MetadataLocation("s3://wh/metadata/00002.json"))
    val built = request.buildAwsValue()
    // The version token and the new metadata location are both required fields of this request.
    assertEquals(List("v7", "s3://wh/metadata/00002.json"), List(built.versionToken(), built.metadataLocation()))
    assertEquals(Right(MetadataLocation("s3://wh/metadata/00002.json")), run(UpdateTableMetadataLocationRequest.wrap(built).getMetadataLocation))
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def setTableMaintenanceConfiguration(): Unit = {
    // The type is icebergCompaction while the settings carry both compaction and snapshot
    // management; the model passes both through without checking them against the type.
    val request = PutTableMaintenanceConfigurationRequest(bucketArn, NamespaceName("sales"), TableName("orders"),
      TableMaintenanceType.icebergCompaction,
      TableMaintenanceConfigurationValue(Optional.Present(MaintenanceStatus.enabled), Optional.Present(TableMaintenanceSettings(
        icebergCompaction = Optional.Present(IcebergCompactionSettings(Optional.Present(PositiveInteger(512)), Optional.Present(IcebergCompactionStrategy.zOrder))),
        icebergSnapshotManagement = Optional.Present(IcebergSnapshotManagementSettings(Optional.Present(PositiveInteger(3)), Optional.Present(PositiveInteger(48))))))))
    val built = request.buildAwsValue()
    assertEquals(sdk.TableMaintenanceType.ICEBERG_COMPACTION, built.`type`())
    assertEquals(sdk.MaintenanceStatus.ENABLED, built.value().status())
    // 512 is the first argument of the compaction settings, its target file size in MB.
    assertEquals(512, built.value().settings().icebergCompaction().targetFileSizeMB())
    assertEquals(sdk.IcebergCompactionStrategy.Z_ORDER, built.value().settings().icebergCompaction().strategy())
    // 3 and 48 are the snapshot settings' minimum snapshots to keep and maximum snapshot age in
    // hours, in argument order.
    assertEquals(List(3, 48), List(built.value().settings().icebergSnapshotManagement().minSnapshotsToKeep(),
      built.value().settings().icebergSnapshotManagement().maxSnapshotAgeHours()))
    val view = PutTableMaintenanceConfigurationRequest.wrap(built)
    assertEquals(Right(TableMaintenanceType.icebergCompaction), run(view.getType))
    // value is read directly rather than through a getter, and the status getter then runs on the
    // nested view.
    assertEquals(Right(MaintenanceStatus.enabled), run(view.value.getStatus))
    assertEquals(request, view.asEditable)
  }

  @Test def askForMaintenanceJobStatus(): Unit = {
    // Only the three parts that name the table are needed.
    val request = GetTableMaintenanceJobStatusRequest(bucketArn, NamespaceName("sales"), TableName("orders"))
    val built = request.buildAwsValue()
    assertEquals(List(bucketArn, "sales", "orders"), List(built.tableBucketARN(), built.namespace(), built.name()))
    assertEquals(Right(NamespaceName("sales")), run(GetTableMaintenanceJobStatusRequest.wrap(built).getNamespace))
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def readBucketMaintenanceConfiguration(): Unit = {
    // The map is keyed by the Scala maintenance type; the lookup below shows buildAwsValue turning
    // each key into the SDK enum constant.
    val response = GetTableBucketMaintenanceConfigurationResponse(bucketArn, Map(
      TableBucketMaintenanceType.icebergUnreferencedFileRemoval -> TableBucketMaintenanceConfigurationValue(
        Optional.Present(MaintenanceStatus.disabled), Optional.Present(TableBucketMaintenanceSettings(Optional.Present(
          IcebergUnreferencedFileRemovalSettings(Optional.Present(PositiveInteger(3)), Optional.Present(PositiveInteger(10)))))))))
    val built = response.buildAwsValue()
    val value = built.configuration().get(sdk.TableBucketMaintenanceType.ICEBERG_UNREFERENCED_FILE_REMOVAL)
    // 3 and 10 below are the unreferenced days and the non-current days, in the order the settings
    // were built.
    assertEquals(sdk.MaintenanceStatus.DISABLED, value.status())
    assertEquals(List(3, 10), List(value.settings().icebergUnreferencedFileRemoval().unreferencedDays(),
      value.settings().icebergUnreferencedFileRemoval().nonCurrentDays()))
    val view = GetTableBucketMaintenanceConfigurationResponse.wrap(built)
    // The map lookup and each toOption.get throw if their value is missing, which fails the test.
    val removal = run(view.getConfiguration).toOption.get(TableBucketMaintenanceType.icebergUnreferencedFileRemoval)
      .settings.toOption.get.icebergUnreferencedFileRemoval.toOption.get
    // Reads the second setting, 10, through its getter.
    assertEquals(Right(PositiveInteger(10)), run(removal.getNonCurrentDays))
    assertEquals(response, view.asEditable)
  }

  @Test def getRecordExpirationConfiguration(): Unit = {
    // Only the table ARN is needed here.
    val request = GetTableRecordExpirationConfigurationRequest(tableArn)
    assertEquals(tableArn, request.buildAwsValue().tableArn())
    assertEquals(Right(tableArn), run(request.asReadOnly.getTableArn))
    val response = GetTableRecordExpirationConfigurationResponse(TableRecordExpirationConfigurationValue(
      Optional.Present(TableRecordExpirationStatus.enabled), Optional.Present(TableRecordExpirationSettings(Optional.Present(PositiveInteger(30))))))
    val built = response.buildAwsValue()
    assertEquals(sdk.TableRecordExpirationStatus.ENABLED, built.configuration().status())
    // The 30 days set as Present(PositiveInteger(30)) reach the SDK as 30.
    assertEquals(30, built.configuration().settings().days())
    val view = GetTableRecordExpirationConfigurationResponse.wrap(built)
    assertEquals(Right(TableRecordExpirationStatus.enabled), run(view.configuration.getStatus))
    // Maps the settings view to its days, so this checks that Present(30) comes back as a subtyped
    // value.
    assertEquals(Right(Optional.Present(PositiveInteger(30))), run(view.configuration.getSettings).map(_.days))
    assertEquals(response, view.asEditable)
  }

  @Test def readRecordExpirationJobMetrics(): Unit = {
    // 5000000000 is above the Int maximum of 2147483647, so passing it through checks that these
    // counters are kept as Long.
    val metrics = TableRecordExpirationJobMetrics(Optional.Present(12L), Optional.Present(34000L), Optional.Present(5000000000L))
    val built = metrics.buildAwsValue()
    assertEquals(List(12L, 34000L, 5000000000L), List(built.deletedDataFiles(), built.deletedRecords(), built.removedFilesSize()))
    val view = TableRecordExpirationJobMetrics.wrap(built)
    assertEquals(Right(5000000000L), run(view.getRemovedFilesSize))
    assertEquals(metrics, view.asEditable)
  }

  /**
   * Shared by both replication tests: two rules, the first with two destinations and the second
   * with one, three in all.
   */
  private val replication = TableReplicationConfiguration("arn:aws:iam::111122223333:role/repl", List(
    TableReplicationRule(List(ReplicationDestination(TableBucketARN("arn:dest-1")), ReplicationDestination(TableBucketARN("arn:dest-2")))),
    TableReplicationRule(List(ReplicationDestination(TableBucketARN("arn:dest-3"))))))

  @Test def getTableReplication(): Unit = {
    val request = GetTableReplicationRequest(tableArn)
    assertEquals(tableArn, request.buildAwsValue().tableArn())
    assertEquals(request, request.asReadOnly.asEditable)
    val response = GetTableReplicationResponse("v3", replication)
    val built = response.buildAwsValue()
    assertEquals("arn:aws:iam::111122223333:role/repl", built.configuration().role())
    // Nested lists compare in order, so both the rule order and the destination order inside each
    // rule are checked.
    assertEquals(List(List("arn:dest-1", "arn:dest-2"), List("arn:dest-3")),
      built.configuration().rules().asScala.map(_.destinations().asScala.map(_.destinationTableBucketARN()).toList).toList)
    val view = GetTableReplicationResponse.wrap(built)
    assertEquals(Right("v3"), run(view.getVersionToken))
    // The first rule has two destinations.
    assertEquals(Right(2), run(view.getConfiguration).map(_.rules.head.destinations.size))
    assertEquals(response, view.asEditable)
  }

  @Test def putTableReplication(): Unit = {
    val request = PutTableReplicationRequest(tableArn, Optional.Present("v3"), replication)
    val built = request.buildAwsValue()
    assertEquals(List(tableArn, "v3"), List(built.tableArn(), built.versionToken()))
    // 2 plus 1 destinations across both rules gives 3.
    assertEquals(3, built.configuration().rules().asScala.map(_.destinations().size).sum)
    val view = PutTableReplicationRequest.wrap(built)
    assertEquals(Right("v3"), run(view.getVersionToken))
    assertEquals(request, view.asEditable)
    // Version token and status are passed as string literals to this response.
    val response = PutTableReplicationResponse("v4", "PENDING")
    assertEquals(List("v4", "PENDING"), List(response.buildAwsValue().versionToken(), response.buildAwsValue().status()))
    assertEquals(Right("PENDING"), run(response.asReadOnly.getStatus))
    assertEquals(response, response.asReadOnly.asEditable)
  }

  @Test def readBucketReplicationAnswer(): Unit = {
    // A service answer with only a version token and a status.
    val service = sdk.PutTableBucketReplicationResponse.builder().versionToken("v9").status("ACTIVE").build()
    val view = PutTableBucketReplicationResponse.wrap(service)
    assertEquals(Right(VersionToken("v9")), run(view.getVersionToken))
    assertEquals(Right("ACTIVE"), run(view.getStatus))
    assertEquals(service, view.asEditable.buildAwsValue())
  }

  @Test def readReplicationDestinationStatus(): Unit = {
    // A failed replication status, with a last successful update and a failure message.
    val service = sdk.ReplicationDestinationStatusModel.builder().replicationStatus(sdk.ReplicationStatus.FAILED)
      .destinationTableBucketArn("arn:dest-1").destinationTableArn("arn:dest-1/table/t")
      .lastSuccessfulReplicatedUpdate(sdk.LastSuccessfulReplicatedUpdate.builder()
        .metadataLocation("s3://dest/metadata/00003.json").timestamp(Instant.parse("2026-03-01T10:00:00Z")).build())
      .failureMessage("access denied").build()
    val view = ReplicationDestinationStatusModel.wrap(service)
    assertEquals(Right(ReplicationStatus.failed), run(view.getReplicationStatus))
    assertEquals(Right(TableARN("arn:dest-1/table/t")), run(view.getDestinationTableArn))
    // The last successful update's timestamp must equal created.
    assertEquals(Right(created), run(view.getLastSuccessfulReplicatedUpdate).map(_.timestamp))
    assertEquals(Right("access denied"), run(view.getFailureMessage))
    assertEquals(service, view.asEditable.buildAwsValue())
  }

  @Test def setBucketStorageClass(): Unit = {
    // The bucket-level storage class uses the same StorageClassConfiguration as tables.
    val request = PutTableBucketStorageClassRequest(bucketArn, StorageClassConfiguration(StorageClass.standard))
    val built = request.buildAwsValue()
    assertEquals(sdk.StorageClass.STANDARD, built.storageClassConfiguration().storageClass())
    val view = PutTableBucketStorageClassRequest.wrap(built)
    // Reads the nested configuration, then its storage class, which the view exposes as a plain
    // field.
    assertEquals(Right(StorageClass.standard), run(view.getStorageClassConfiguration).map(_.storageClass))
    assertEquals(request, view.asEditable)
  }
}
