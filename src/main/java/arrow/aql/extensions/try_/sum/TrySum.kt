/*
 * Each wrapper forwards to a fresh TrySum from Try.sum(). sum maps every element of a Try query to
 * a Long and gives an Id-kinded query, and value() unwraps that Long.
 */
package arrow.aql.extensions.try_.sum

import arrow.aql.Query
import arrow.aql.extensions.TrySum
import arrow.core.ForId
import arrow.core.ForTry
import arrow.core.Try
import arrow.typeclasses.Foldable

@JvmName("sum")
fun <A, Z> Query<ForTry, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
  Try.sum().run { this@sum.sum(f) }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
  Try.sum().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForTry> =
  Try.sum().foldable()

fun Try.Companion.sum(): TrySum = object : TrySum {}
