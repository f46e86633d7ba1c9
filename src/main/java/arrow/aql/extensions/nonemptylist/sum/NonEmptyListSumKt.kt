/*
 * Provides summing wrappers for NonEmptyList queries that delegate to a fresh NonEmptyListSum from
 * NonEmptyList.sum(). sum reduces a query to an Id-wrapped Long, which value reads out.
 */
package arrow.aql.extensions.nonemptylist.sum

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListSum
import arrow.core.ForId
import arrow.data.ForNonEmptyList
import arrow.data.NonEmptyList
import arrow.typeclasses.Foldable

/**
 * f maps each source element A to a Long, and Z is ignored.
 */
@JvmName("sum")
fun <A, Z> Query<ForNonEmptyList, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> = NonEmptyList.sum().run {
  sum(f)
}

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long = NonEmptyList.sum().run {
  value()
}

@JvmName("foldable")
fun foldable(): Foldable<ForNonEmptyList> = NonEmptyList.sum().foldable()

fun NonEmptyList.Companion.sum(): NonEmptyListSum = object : NonEmptyListSum {}
