/*
 * Each wrapper forwards to a fresh TryWhere from Try.where(). Every filter returns a query of the
 * same Query<ForTry, A, Z> type, so filters can be chained one after another.
 */
package arrow.aql.extensions.try_.where

import arrow.aql.Query
import arrow.aql.extensions.TryWhere
import arrow.core.ForTry
import arrow.core.Try
import arrow.mtl.typeclasses.FunctorFilter

@JvmName("where")
fun <A, Z> Query<ForTry, A, Z>.where(predicate: (A) -> Boolean): Query<ForTry, A, Z> =
  Try.where().run { this@where.where(predicate) }

/**
 * Unlike where and having, this predicate tests the selected Z value rather than the source A
 * element.
 */
@JvmName("whereSelection")
fun <A, Z> Query<ForTry, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<ForTry, A, Z> =
  Try.where().run { this@whereSelection.whereSelection(predicate) }

@JvmName("having")
fun <A, Z> Query<ForTry, A, Z>.having(predicate: (A) -> Boolean): Query<ForTry, A, Z> =
  Try.where().run { this@having.having(predicate) }

@JvmName("functorFilter")
fun functorFilter(): FunctorFilter<ForTry> =
  Try.where().functorFilter()

fun Try.Companion.where(): TryWhere = object : TryWhere {}
