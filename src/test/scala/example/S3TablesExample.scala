/*
 * Shows both directions of the conversion layer in one program. It builds a CreateTableRequest
 * with a nested Iceberg schema, sort order and tags, and prints its SDK form. It then builds an
 * SDK GetTableResponse by hand, wraps it, and reads fields through the ZIO getters in a
 * for-comprehension that runs on the default runtime.
 */
package example

import java.time.Instant
import zio.{Console, Runtime, Unsafe}
import zio.prelude.data.Optional
import zio.aws.s3tables.model._
import zio.aws.s3tables.model.primitives._

/** What a caller does: builds a request for the SDK, and reads a service answer through the ZIO getters. */
object S3TablesExample {
  def main(args: Array[String]): Unit = {
    // The second schema field gives no required flag, so that member stays Absent and is left
    // unset in the SDK object.
    val request = CreateTableRequest(
      tableBucketARN = TableBucketARN("arn:aws:s3tables:us-east-1:111122223333:bucket/sales"),
      namespace = NamespaceName("sales"),
      name = TableName("orders"),
      format = OpenTableFormat.iceberg,
      metadata = Optional.Present(TableMetadata(Optional.Present(IcebergMetadata(
        schema = IcebergSchema(List(
          SchemaField(id = Optional.Present(Integer(1)), name = "order_id", `type` = "long", required = Optional.Present(true)),
          SchemaField(id = Optional.Present(Integer(2)), name = "placed_at", `type` = "timestamp")
        )),
        writeOrder = Optional.Present(IcebergSortOrder(Integer(1), List(
          IcebergSortField(Integer(2), "identity", IcebergSortDirection.desc, IcebergNullOrder.nullsLast)
        )))
      )))),
      tags = Optional.Present(Map(TagKey("team") -> TagValue("data")))
    )
    println(s"SDK request: ${request.buildAwsValue()}")

    // Type and format are given as strings here. No metadata location is set, so the read of that
    // field below is guarded.
    val answer = software.amazon.awssdk.services.s3tables.model.GetTableResponse.builder()
      .name("orders").`type`("customer").tableARN("arn:aws:s3tables:us-east-1:111122223333:bucket/sales/table/t-1")
      .namespace("sales").versionToken("v1").warehouseLocation("s3://sales-warehouse")
      .createdAt(Instant.parse("2026-03-01T10:00:00Z")).createdBy("111122223333")
      .modifiedAt(Instant.parse("2026-03-02T10:00:00Z")).modifiedBy("111122223333").ownerAccountId("111122223333")
      .format("ICEBERG").build()
    // wrap reads the SDK answer into a read-only view whose getters are ZIO effects.
    val table = GetTableResponse.wrap(answer)
    val read = for {
      name      <- table.getName
      tableType <- table.getType
      createdAt <- table.getCreatedAt
      _         <- Console.printLine(s"table $name, type $tableType, created at $createdAt")
      // either turns a failure of this getter into a Left value, so the program prints it instead
      // of stopping.
      location  <- table.getMetadataLocation.either
      _         <- Console.printLine(s"metadata location: $location")
    } yield ()
    // Runs the effect synchronously; getOrThrowFiberFailure rethrows any failure as an exception
    // out of main.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(read).getOrThrowFiberFailure())
  }
}
