/*
 * union forwards to a fresh TryUnion from Try.union(). It merges two Try queries that share the
 * selection type Z into a ListK-kinded query, even when their source types A and B differ.
 */
package arrow.aql.extensions.try_.union

import arrow.aql.Query
import arrow.aql.extensions.TryUnion
import arrow.core.ForTry
import arrow.core.Try
import arrow.data.ForListK
import arrow.typeclasses.Foldable

@JvmName("union")
fun <A, B, Z> Query<ForTry, A, Z>.union(
  query: Query<ForTry, B, Z>
): Query<ForListK, Z, Z> = Try.union().run { this@union.union(query) }

@JvmName("foldable")
fun foldable(): Foldable<ForTry> =
  Try.union().foldable()

fun Try.Companion.union(): TryUnion = object : TryUnion {}
