/*
 * Provides top-level sorting wrappers for NonEmptyList queries. Each one builds a new
 * NonEmptyListOrderBy through NonEmptyList.orderBy() and forwards its arguments to the same-named
 * operation in that object's scope, so callers never hold an instance. Sorting goes through
 * orderBy or orderMap, and value then unwraps the result.
 */
package arrow.aql.extensions.nonemptylist.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListOrderBy
import arrow.core.ForId
import arrow.data.ForNonEmptyList
import arrow.data.NonEmptyList
import arrow.typeclasses.Foldable

/**
 * The result is indexed by ForId and holds List<Z>, so after sorting the query no longer carries
 * the NonEmptyList type.
 */
@JvmName("orderBy")
fun <A, Z> Query<ForNonEmptyList, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> = NonEmptyList.orderBy().run {
  orderBy(ord)
}

/**
 * This works on an already Id-wrapped map of lists and orders it by its keys using ord.
 */
@JvmName("orderMap")
infix fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>)
  : Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> = NonEmptyList.orderBy().run {
  orderMap(ord)
}

@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> = NonEmptyList.orderBy().run {
  value()
}

// Distinct JVM name: erases to the same signature as the List variant above.
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = NonEmptyList.orderBy().run {
  value()
}

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.orderBy().foldable()

/**
 * Each call returns a new anonymous object, so every wrapper above allocates one per invocation.
 */
fun NonEmptyList.Companion.orderBy(): NonEmptyListOrderBy = object : NonEmptyListOrderBy {}
