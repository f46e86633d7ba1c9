package arrow.aql

import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

interface Count<F> {
  fun foldable(): Foldable<F>

  /** The number of source values, as the one Long of a ListK query. */
  fun <A, Z> Query<F, A, Z>.count(): Query<ForListK, Long, Long> =
    foldable().run { Query({ it }, ListK(listOf(from.foldLeft(0L) { n, _ -> n + 1 }))) }

  /** Reads the count back: the total of the selected Longs. */
  fun Query<ForListK, Long, Long>.value(): Long = (from as ListK<Long>).list.sumOf(select)
}
