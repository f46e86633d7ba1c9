/*
 * Exposes Option summing as top-level extension functions, each building a new anonymous OptionSum
 * from the companion factory and forwarding its call inside that object's run scope.
 */
package arrow.aql.instances.option.sum

import arrow.aql.Query
import arrow.aql.extensions.OptionSum
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

fun Option.Companion.sum(): OptionSum = object : OptionSum {}

@JvmName("sum")
inline fun <A, Z> Query<ForOption, A, Z>.sum(noinline f: (A) -> Long): Query<ForId, Long, Long> = Option.sum().run { this@sum.sum(f) }

@JvmName("value")
inline fun Query<ForId, Long, Long>.value(): Long = Option.sum().run { this@value.value() }

@JvmName("foldable")
inline fun foldable(): Foldable<ForOption> = Option.sum().foldable()
