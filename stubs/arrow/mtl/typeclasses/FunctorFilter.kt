// Stand-in, written for this library, for the imported arrow.mtl.typeclasses.FunctorFilter.
package arrow.mtl.typeclasses

import arrow.Kind
import arrow.typeclasses.Functor

interface FunctorFilter<F> : Functor<F> {
  /** Keeps the values that [f] holds for. */
  fun <A> Kind<F, A>.filter(f: (A) -> Boolean): Kind<F, A>
}
