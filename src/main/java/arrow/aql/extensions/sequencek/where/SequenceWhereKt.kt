/*
 * Adds filtering to SequenceK-backed queries by creating an anonymous SequenceWhere on each call
 * and running its matching method. Predicates for where and having take the source element A,
 * while whereSelection's predicate takes the selected value Z.
 */
package arrow.aql.extensions.sequencek.where

import arrow.aql.Query
import arrow.aql.extensions.SequenceWhere
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.mtl.typeclasses.FunctorFilter

fun <A, Z : Any> Query<ForSequenceK, A, Z>.where(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run { this@where.where<A, Z>(predicate) }

fun <A, Z : Any> Query<ForSequenceK, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run { this@whereSelection.whereSelection<A, Z>(predicate) }

fun <A, Z : Any> Query<ForSequenceK, A, Z>.having(predicate: (A) -> Boolean): Query<ForSequenceK, A, Z> =
    SequenceK.where().run { this@having.having<A, Z>(predicate) }

fun functorFilter(): FunctorFilter<ForSequenceK> =
    SequenceK.where().functorFilter()

/**
 * The object adds no members, so all behavior comes from SequenceWhere.
 */
fun SequenceK.Companion.where(): SequenceWhere =
    object : SequenceWhere {}
