/*
 * Merges two ListK queries sharing selection type Z through ListUnion, giving a query whose source
 * and selection types are both Z.
 */
package arrow.aql.extensions.listk.union

import arrow.aql.Query
import arrow.aql.extensions.ListUnion
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

fun <A, B, Z> Query<ForListK, A, out Z>.union(query: Query<ForListK, B, out Z>): Query<ForListK, Z, Z> =
  ListK.union().run { this@union.union(query) }

fun foldable(): Foldable<ForListK> =
  ListK.union().foldable()

fun ListK.Companion.union(): ListUnion =
  object : ListUnion {}
