/*
 * Declares the service's named value types as zio-prelude subtypes of String, Int or Instant, each
 * as a type alias plus an object whose apply wraps a base value. Because each Type is a subtype of
 * its base, a TableBucketARN can be passed where a String is expected, with no unwrap. At runtime
 * the value is just its base value, which is why tests can compare these types against plain
 * strings and ints.
 */
package zio.aws.s3tables.model.primitives

import zio.prelude.Subtype

type AccountId = AccountId.Type
object AccountId extends Subtype[String]
type Integer = Integer.Type
/**
 * Code that imports primitives._, as the tests do, resolves Integer to this subtype and not to
 * java.lang.Integer.
 */
object Integer extends Subtype[Int]
type ListTableBucketsLimit = ListTableBucketsLimit.Type
object ListTableBucketsLimit extends Subtype[Int]
type ListTableBucketsRequestPrefixString = ListTableBucketsRequestPrefixString.Type
object ListTableBucketsRequestPrefixString extends Subtype[String]
type MetadataLocation = MetadataLocation.Type
object MetadataLocation extends Subtype[String]
type NamespaceId = NamespaceId.Type
object NamespaceId extends Subtype[String]
type NamespaceName = NamespaceName.Type
object NamespaceName extends Subtype[String]
type NextToken = NextToken.Type
object NextToken extends Subtype[String]
type PositiveInteger = PositiveInteger.Type
object PositiveInteger extends Subtype[Int]
type SyntheticTimestamp_date_time = SyntheticTimestamp_date_time.Type
object SyntheticTimestamp_date_time extends Subtype[java.time.Instant]
type TableARN = TableARN.Type
object TableARN extends Subtype[String]
type TableBucketARN = TableBucketARN.Type
object TableBucketARN extends Subtype[String]
type TableBucketId = TableBucketId.Type
object TableBucketId extends Subtype[String]
type TableName = TableName.Type
object TableName extends Subtype[String]
type TagKey = TagKey.Type
object TagKey extends Subtype[String]
type TagValue = TagValue.Type
object TagValue extends Subtype[String]
type VersionToken = VersionToken.Type
object VersionToken extends Subtype[String]
type WarehouseLocation = WarehouseLocation.Type
object WarehouseLocation extends Subtype[String]
