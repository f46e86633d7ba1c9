// Stand-in, written for this library, for the imported arrow.core.Option and its instances.
package arrow.core

import arrow.Kind
import arrow.mtl.typeclasses.FunctorFilter
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable

class ForOption private constructor()

/**
 * Unlike Arrow's Option, this class has no map, fold or getOrElse members of its own; every
 * operation goes through OptionInstances.
 */
sealed class Option<out A> : Kind<ForOption, A> {
  companion object
}

data object None : Option<Nothing>()

data class Some<out A>(val value: A) : Option<A>()

object OptionInstances : Applicative<ForOption>, Foldable<ForOption>, FunctorFilter<ForOption> {
  override fun <A, B> Kind<ForOption, A>.map(f: (A) -> B): Option<B> =
    when (val option = this as Option<A>) {
      is Some -> Some(f(option.value))
      None -> None
    }

  /** Some only when both are. */
  override fun <A, B> Kind<ForOption, A>.product(fb: Kind<ForOption, B>): Option<Tuple2<A, B>> {
    val a = this as Option<A>
    val b = fb as Option<B>
    return if (a is Some && b is Some) Some(Tuple2(a.value, b.value)) else None
  }

  override fun <A, B> Kind<ForOption, A>.foldLeft(b: B, f: (B, A) -> B): B =
    when (val option = this as Option<A>) {
      is Some -> f(b, option.value)
      None -> b
    }

  override fun <A> Kind<ForOption, A>.filter(f: (A) -> Boolean): Option<A> {
    val option = this as Option<A>
    return if (option is Some && f(option.value)) option else None
  }
}
