/*
 * Wraps the union operation on non-empty-list queries and its Foldable as top-level functions,
 * each delegating to a new NonEmptyListUnion from the companion factory.
 */
package arrow.aql.extensions.nonemptylist.union

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListUnion
import arrow.data.ForListK
import arrow.data.ForNonEmptyList
import arrow.data.NonEmptyList
import arrow.typeclasses.Foldable

@JvmName("union")
fun <A, B, Z> Query<ForNonEmptyList, A, Z>.union(query: Query<ForNonEmptyList, B, Z>): Query<ForListK, Z, Z> =
  NonEmptyList.union().run { this@union.union<A, B, Z>(query) }

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.union().foldable()

/**
 * The object body is empty, so every member comes from the interface.
 */
fun NonEmptyList.Companion.union(): NonEmptyListUnion =
  object : NonEmptyListUnion {}
