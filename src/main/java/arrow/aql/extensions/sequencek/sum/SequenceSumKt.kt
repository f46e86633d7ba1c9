package arrow.aql.extensions.sequencek.sum

import arrow.aql.Query
import arrow.aql.extensions.SequenceSum
import arrow.core.ForId
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Foldable

/**
 * Delegates to SequenceSum, mapping each element to a Long; the result is an Id query over Long.
 */
fun <A, Z> Query<ForSequenceK, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
    SequenceK.sum().run { this@sum.sum<A, Z>(f) }

fun Query<ForId, Long, Long>.value(): Long =
    SequenceK.sum().run { this@value.value() }

fun foldable(): Foldable<ForSequenceK> =
    SequenceK.sum().foldable()

/**
 * Builds a new SequenceSum on every call, using only the interface's defaults.
 */
fun SequenceK.Companion.sum(): SequenceSum =
    object : SequenceSum {}
