package arrow.aql.extensions.sequencek.union

import arrow.aql.Query
import arrow.aql.extensions.SequenceUnion
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Foldable

/**
 * Both queries must share the selection type Z; the result is a ListK-backed query.
 */
fun <A, B, Z : Any> Query<ForSequenceK, A, Z>.union(query: Query<ForSequenceK, B, Z>): Query<ForListK, Z, Z> =
    SequenceK.union().run { this@union.union<A, B, Z>(query) }

fun foldable(): Foldable<ForSequenceK> =
    SequenceK.union().foldable()

/**
 * Each call returns a fresh SequenceUnion with only default members.
 */
fun SequenceK.Companion.union(): SequenceUnion =
    object : SequenceUnion {}
