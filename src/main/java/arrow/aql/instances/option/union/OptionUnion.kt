/*
 * Wraps Option union in top-level functions that forward to a fresh anonymous OptionUnion on every
 * call.
 */
package arrow.aql.instances.option.union

import arrow.aql.Query
import arrow.aql.extensions.OptionUnion
import arrow.core.ForOption
import arrow.core.Option
import arrow.data.ForListK
import arrow.typeclasses.Foldable

fun Option.Companion.union(): OptionUnion = object : OptionUnion {}

@JvmName("union")
inline fun <A, B, Z> Query<ForOption, A, Z>.union(query: Query<ForOption, B, Z>): Query<ForListK, Z, Z> = Option.union().run { this@union.union(query) }

@JvmName("foldable")
inline fun foldable(): Foldable<ForOption> = Option.union().foldable()
