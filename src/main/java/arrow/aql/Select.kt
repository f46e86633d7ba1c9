package arrow.aql

import arrow.Kind
import arrow.typeclasses.Functor

interface Select<F> {
  fun functor(): Functor<F>

  /** Hands the whole source to [f]. */
  fun <A, Z> Kind<F, A>.query(f: (Kind<F, A>) -> Z): Z = f(this)

  fun <A, Z> Kind<F, A>.select(f: (A) -> Z): Query<F, A, Z> = Query(f, this)

  fun <A> Kind<F, A>.selectAll(): Query<F, A, A> = Query({ it }, this)

  /** The source mapped through the selection, in the same data type. */
  fun <A, Z> Query<F, A, Z>.value(): Kind<F, Z> = functor().run { from.map(select) }
}
