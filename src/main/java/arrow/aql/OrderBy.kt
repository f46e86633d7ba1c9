package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.typeclasses.Foldable

interface OrderBy<F> {
  fun foldable(): Foldable<F>

  /** The selected values sorted by [ord]. */
  fun <A, Z> Query<F, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
    Query({ it }, Id(selectedIn(foldable()).sortedWith(ord::compare)))

  /** The entries sorted by key. */
  fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    Query({ it }, Id(selectedId().entries.sortedWith { x, y -> ord.compare(x.key, y.key) }.associate { it.toPair() }))

  fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> = selectedId()

  /** [dummy] keeps the JVM signature apart from the value above. */
  fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(dummy: Unit = Unit): Map<X, List<Z>> = selectedId()
}
