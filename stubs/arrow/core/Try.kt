// Stand-in, written for this library, for the imported arrow.core.Try and its instances.
package arrow.core

import arrow.Kind
import arrow.mtl.typeclasses.FunctorFilter
import arrow.typeclasses.Foldable

class ForTry private constructor()

/**
 * Unlike Arrow's Try, this has no Try { } builder and no map or fold members; build Success or
 * Failure directly.
 */
sealed class Try<out A> : Kind<ForTry, A> {
  data class Success<out A>(val value: A) : Try<A>()

  data class Failure(val exception: Throwable) : Try<Nothing>()

  companion object
}

object TryInstances : Foldable<ForTry>, FunctorFilter<ForTry> {
  /** A Failure when [f] throws. */
  override fun <A, B> Kind<ForTry, A>.map(f: (A) -> B): Try<B> =
    when (val t = this as Try<A>) {
      is Try.Success -> try { Try.Success(f(t.value)) } catch (e: Exception) { Try.Failure(e) }
      is Try.Failure -> t
    }

  override fun <A, B> Kind<ForTry, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val t = this as Try<A>) {
      is Try.Success -> f(b, t.value)
      is Try.Failure -> b
    }

  override fun <A> Kind<ForTry, A>.filter(f: (A) -> Boolean): Try<A> =
    when (val t = this as Try<A>) {
      is Try.Success -> if (f(t.value)) t else Try.Failure(NoSuchElementException("Predicate does not hold for ${t.value}"))
      is Try.Failure -> t
    }
}
