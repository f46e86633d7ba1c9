/*
 * Filters Option-backed queries by delegating to a fresh OptionWhere and keeps the result
 * Option-backed. where and having test the source element A.
 */
package arrow.aql.extensions.option.where

import arrow.aql.Query
import arrow.aql.extensions.OptionWhere
import arrow.core.ForOption
import arrow.core.Option
import arrow.mtl.typeclasses.FunctorFilter

@JvmName("where")
inline fun <A, Z> Query<ForOption, A, out Z>.where(noinline predicate: (A) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run {
    this@where.where<A, Z>(predicate)
  }

/**
 * Unlike where and having, this predicate tests the selected value Z rather than the source
 * element A.
 */
@JvmName("whereSelection")
inline fun <A, Z> Query<ForOption, A, out Z>.whereSelection(noinline predicate: (Z) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run {
    this@whereSelection.whereSelection<A, Z>(predicate)
  }

@JvmName("having")
inline fun <A, Z> Query<ForOption, A, out Z>.having(noinline predicate: (A) -> Boolean): Query<ForOption, A, Z> =
  Option.where().run {
    this@having.having<A, Z>(predicate)
  }

/**
 * Returns the FunctorFilter instance that OptionWhere carries, without touching any query.
 */
@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForOption> = Option.where().functorFilter()

fun Option.Companion.where(): OptionWhere = object : OptionWhere {}
