/*
 * Exposes ListOrderBy for ListK as top-level functions delegating to a fresh instance from
 * ListK.orderBy(). orderBy turns a list query into an Id query over a List; orderMap takes an Ord
 * on a grouped map's keys.
 */
package arrow.aql.extensions.listk.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.ListOrderBy
import arrow.core.ForId
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

@JvmName("orderBy")
fun <A, Z> Query<ForListK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> = ListK.orderBy().run { this@orderBy.orderBy(ord) }
@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> {
  return ListK.orderBy().run { this@orderMap.orderMap(ord) }
}
@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> {
  return ListK.orderBy().run { this@value.value() }
}
/**
 * Named value1 because both value overloads erase to the same JVM signature.
 */
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> {
  return ListK.orderBy().run { this@value.value() }
}

@JvmName("foldable")
fun foldable(): Foldable<ForListK> = ListK.orderBy().foldable()

fun ListK.Companion.orderBy(): ListOrderBy =
  object : ListOrderBy {}
