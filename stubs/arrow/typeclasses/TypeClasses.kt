// Stand-in, written for this library, for the imported arrow.typeclasses: only the members the query core calls.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>
}

interface Applicative<F> : Functor<F> {
  /** Every pairing of a value of this with a value of [fb]. */
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>>
}

interface Foldable<F> {
  fun <A, B> Kind<F, A>.foldLeft(b: B, f: (B, A) -> B): B
}
