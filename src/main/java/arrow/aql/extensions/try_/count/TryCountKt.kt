/*
 * Counts Try-backed queries through a new anonymous TryCount on each call. count yields a ListK
 * query over Long, and value extracts its Long result.
 */
package arrow.aql.extensions.try_.count

import arrow.aql.Query
import arrow.aql.extensions.TryCount
import arrow.core.ForTry
import arrow.core.Try
import arrow.data.ForListK
import arrow.typeclasses.Foldable

fun <A, Z : Any> Query<ForTry, A, Z>.count(): Query<ForListK, Long, Long> =
    Try.count().run { this@count.count<A, Z>() }

fun Query<ForListK, Long, Long>.value(): Long =
    Try.count().run { this@value.value() }

fun foldable(): Foldable<ForTry> =
    Try.count().foldable()

fun Try.Companion.count(): TryCount =
    object : TryCount {}
