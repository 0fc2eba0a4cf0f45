package zio.aws.core.internal

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.prelude.data.Optional

/**
 * A field the SDK object leaves unset becomes Absent, any other value Present. The SDK gives null
 * for an unset value, and an empty auto-constructed list or map for an unset list or map.
 */
def optionalFromNullable[A](value: A): Optional[A] =
  value match {
    case null | _: SdkAutoConstructList[?] | _: SdkAutoConstructMap[?, ?] => Optional.Absent
    case _                                                                => Optional.Present(value)
  }
