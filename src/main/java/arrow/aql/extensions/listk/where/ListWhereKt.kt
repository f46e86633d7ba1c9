/*
 * Filtering extensions for ListK queries, each delegating to a new ListWhere inside run.
 */
package arrow.aql.extensions.listk.where

import arrow.aql.Query
import arrow.aql.extensions.ListWhere
import arrow.data.ForListK
import arrow.data.ListK
import arrow.mtl.typeclasses.FunctorFilter

fun <A, Z> Query<ForListK, A, out Z>.where(predicate: (A) -> Boolean): Query<ForListK, A, Z> =
  ListK.where().run { this@where.where(predicate) }

/**
 * Unlike where and having, this predicate sees the selected value Z rather than the source element
 * A.
 */
fun <A, Z> Query<ForListK, A, out Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForListK, A, Z> =
  ListK.where().run { this@whereSelection.whereSelection(predicate) }

fun <A, Z> Query<ForListK, A, out Z>.having(predicate: (A) -> Boolean): Query<ForListK, A, Z> =
  ListK.where().run { this@having.having(predicate) }

fun functorFilter(): FunctorFilter<ForListK> =
  ListK.where().functorFilter()

/**
 * Returns a new anonymous ListWhere on every call, so no instance is shared between queries.
 */
fun ListK.Companion.where(): ListWhere =
  object : ListWhere {}
