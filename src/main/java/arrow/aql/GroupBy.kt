package arrow.aql

import arrow.core.ForId
import arrow.core.Id
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

interface GroupBy<F> {
  fun foldable(): Foldable<F>

  /** The selected values under their [group] keys, keys in the order first seen. */
  fun <A, Z, X> Query<F, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    Query({ it }, Id(selectedIn(foldable()).groupBy(group)))

  /** The selected maps merged, the lists under one key joined in order. */
  fun <Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
    (from as ListK<Map<X, List<Z>>>).list.map(select).fold(mapOf()) { merged, groups ->
      merged + groups.mapValues { (key, zs) -> merged[key].orEmpty() + zs }
    }
}
