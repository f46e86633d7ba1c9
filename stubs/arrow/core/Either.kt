// Stand-in, written for this library, for the imported arrow.core.Either and its instances.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable

/**
 * Gives Either Right-biased map, product and foldLeft. Unlike Arrow's Either, this stub's class
 * has no fold or map members of its own.
 */
class ForEither private constructor()

sealed class Either<out L, out R> : Kind<Kind<ForEither, L>, R> {
  data class Left<out L>(val value: L) : Either<L, Nothing>()

  data class Right<out R>(val value: R) : Either<Nothing, R>()

  companion object
}

class EitherInstances<L> : Applicative<Kind<ForEither, L>>, Foldable<Kind<ForEither, L>> {
  override fun <A, B> Kind<Kind<ForEither, L>, A>.map(f: (A) -> B): Either<L, B> =
    when (val either = this as Either<L, A>) {
      is Either.Left -> either
      is Either.Right -> Either.Right(f(either.value))
    }

  /** The first Left, else both Right values. */
  override fun <A, B> Kind<Kind<ForEither, L>, A>.product(fb: Kind<Kind<ForEither, L>, B>): Either<L, Tuple2<A, B>> =
    when (val a = this as Either<L, A>) {
      is Either.Left -> a
      is Either.Right -> when (val b = fb as Either<L, B>) {
        is Either.Left -> b
        is Either.Right -> Either.Right(Tuple2(a.value, b.value))
      }
    }

  override fun <A, B> Kind<Kind<ForEither, L>, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val either = this as Either<L, A>) {
      is Either.Left -> b
      is Either.Right -> f(b, either.value)
    }
}
