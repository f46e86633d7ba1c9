/*
 * Exposes ListSum on ListK queries; sum yields an Id-based query of Long totals, which value()
 * then unwraps to a plain Long.
 */
package arrow.aql.extensions.listk.sum

import arrow.aql.Query
import arrow.aql.extensions.ListSum
import arrow.core.ForId
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Foldable

fun <A, Z> Query<ForListK, A, out Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  ListK.sum().run { this@sum.sum(f) }

fun Query<ForId, Long, Long>.value(): Long =
  ListK.sum().run { this@value.value() }

fun foldable(): Foldable<ForListK> =
  ListK.sum().foldable()

fun ListK.Companion.sum(): ListSum =
  object : ListSum {}
