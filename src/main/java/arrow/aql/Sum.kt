package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.typeclasses.Foldable

interface Sum<F> {
  fun foldable(): Foldable<F>

  /** The total of [f] over the source values. */
  fun <A, Z> Query<F, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
    foldable().run { Query({ it }, Id(from.foldLeft(0L) { total, a -> total + f(a) })) }

  fun Query<ForId, Long, Long>.value(): Long = selectedId()
}
