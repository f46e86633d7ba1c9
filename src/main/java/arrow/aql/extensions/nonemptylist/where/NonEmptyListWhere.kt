/*
 * Exposes the where, whereSelection and having filters plus the FunctorFilter for non-empty-list
 * queries; each call builds a fresh NonEmptyListWhere and runs the matching member in its scope,
 * passing the receiver query through.
 */
package arrow.aql.extensions.nonemptylist.where

import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListWhere
import arrow.data.ForNonEmptyList
import arrow.data.NonEmptyList
import arrow.mtl.typeclasses.FunctorFilter

@JvmName("where")
fun <A, Z> Query<ForNonEmptyList, A, Z>.where(predicate: (A) -> Boolean): Query<ForNonEmptyList, A, Z> =
  NonEmptyList.where().run { this@where.where<A, Z>(predicate) }

/**
 * Unlike where, the predicate here is typed on the selected value Z rather than the source element
 * A.
 */
@JvmName("whereSelection")
fun <A, Z> Query<ForNonEmptyList, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForNonEmptyList, A, Z> =
  NonEmptyList.where().run { this@whereSelection.whereSelection<A, Z>(predicate) }

@JvmName("having")
fun <A, Z> Query<ForNonEmptyList, A, Z>.having(predicate: (A) -> Boolean): Query<ForNonEmptyList, A, Z> =
  NonEmptyList.where().run { this@having.having<A, Z>(predicate) }

@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForNonEmptyList> = NonEmptyList.where().functorFilter()

fun NonEmptyList.Companion.where(): NonEmptyListWhere =
  object : NonEmptyListWhere {}
