/*
 * Counts the rows of an Option query and reads the result back as a Long, delegating to a new
 * OptionCount per call.
 */
package arrow.aql.extensions.option.count

import arrow.aql.Query
import arrow.aql.extensions.OptionCount
import arrow.core.ForOption
import arrow.core.Option
import arrow.data.ForListK
import arrow.typeclasses.Foldable

@JvmName("count")
fun <A, Z> Query<ForOption, A, Z>.count(): Query<ForListK, Long, Long> =
  Option.count().run { this@count.count<A, Z>() }

@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = Option.count().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.count().foldable()

fun Option.Companion.count(): OptionCount =
  object : OptionCount {}
