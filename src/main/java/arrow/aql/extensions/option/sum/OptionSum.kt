/*
 * Adds sum to Option-backed queries through top-level extensions that delegate to OptionSum. sum
 * turns the query into an Id-backed query of Long, and value() then pulls out that single Long.
 */
package arrow.aql.extensions.option.sum

import arrow.aql.Query
import arrow.aql.extensions.OptionSum
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

@JvmName("sum")
inline fun <A, Z> Query<ForOption, A, out Z>.sum(noinline f: (A) -> Long): Query<ForId, Long, Long> =
  Option.sum().run {
    this@sum.sum<A, Z>(f)
  }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long = Option.sum().run {
  this@value.value()
}

@JvmName("foldable")
inline fun foldable(): Foldable<ForOption> = Option.sum().foldable()

/**
 * Each call builds a new anonymous OptionSum that declares no members of its own.
 */
fun Option.Companion.sum(): OptionSum = object : OptionSum {}
