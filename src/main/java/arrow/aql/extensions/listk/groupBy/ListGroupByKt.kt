/*
 * Exposes ListGroupBy for ListK as top-level functions delegating to a fresh instance from
 * ListK.groupBy(); groupBy turns a list query into an Id query over a map, which value then reads
 * out.
 */
package arrow.aql.extensions.listk.groupBy

import arrow.aql.Query
import arrow.aql.extensions.ListGroupBy
import arrow.core.ForId
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

@JvmName("groupBy")
fun <A, Z, X> Query<ForListK, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> {
  return ListK.groupBy().run { this@groupBy.groupBy(group) }
}

@JvmName("value")
fun <Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> {
  return ListK.groupBy().run { this@value.value() }
}

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = ListK.groupBy().foldable()

fun ListK.Companion.groupBy(): ListGroupBy =
  object : ListGroupBy {}
