/*
 * Offers Option filtering as top-level extension functions; each creates a new OptionWhere and
 * forwards the query and predicate inside its run scope.
 */
package arrow.aql.instances.option.where

import arrow.aql.Query
import arrow.aql.extensions.OptionWhere
import arrow.core.ForOption
import arrow.core.Option
import arrow.mtl.typeclasses.FunctorFilter

fun Option.Companion.where(): OptionWhere = object : OptionWhere {}

@JvmName("where")
inline fun <A, Z> Query<ForOption, A, Z>.where(noinline predicate: (A) -> Boolean): Query<ForOption, A, Z> = Option.where().run { this@where.where(predicate) }

@JvmName("whereSelection")
inline fun <A, Z> Query<ForOption, A, Z>.whereSelection(noinline predicate: (Z) -> Boolean): Query<ForOption, A, Z> = Option.where().run { this@whereSelection.whereSelection(predicate) }

@JvmName("having")
inline fun <A, Z> Query<ForOption, A, Z>.having(noinline predicate: (A) -> Boolean): Query<ForOption, A, Z> = Option.where().run { this@having.having(predicate) }

@JvmName("functorFilter")
inline fun functorFilter(): FunctorFilter<ForOption> = Option.where().functorFilter()
