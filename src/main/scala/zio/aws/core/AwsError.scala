package zio.aws.core

import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** The error that a getter of a ReadOnly view fails with. */
sealed trait AwsError
object AwsError {
  /** The getter's optional field is Absent. */
  final case class MissingField(name: String) extends AwsError

  def unwrapOptionField[A](name: String, value: Optional[A]): IO[AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(MissingField(name))
    }
}
