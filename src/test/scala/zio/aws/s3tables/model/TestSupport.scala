/*
 * Shared fixtures for the model tests. It holds fixed ARNs and a fixed timestamp, plus a runner
 * that turns an effect's outcome into an Either.
 */
package zio.aws.s3tables.model

import zio.{Runtime, Unsafe, ZIO}

object TestSupport {
  /** Runs a getter's effect: Left with its error, Right with its value. */
  def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    // either moves a typed failure into the success channel, so only defects or interruption throw
    // here.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  val bucketArn: primitives.TableBucketARN = primitives.TableBucketARN("arn:aws:s3tables:us-east-1:111122223333:bucket/sales")
  val tableArn: primitives.TableARN = primitives.TableARN("arn:aws:s3tables:us-east-1:111122223333:bucket/sales/table/t-1")
  val created: primitives.SyntheticTimestamp_date_time =
    primitives.SyntheticTimestamp_date_time(java.time.Instant.parse("2026-03-01T10:00:00Z"))
}
