package arrow.aql

import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

interface Union<F> {
  fun foldable(): Foldable<F>

  /** This query's selected values followed by those of [query], duplicates kept. */
  fun <A, B, Z> Query<F, A, Z>.union(query: Query<F, B, Z>): Query<ForListK, Z, Z> =
    Query({ it }, ListK(selectedIn(foldable()) + query.selectedIn(foldable())))
}
