/*
 * Combines two Option-backed queries by delegating to OptionUnion and produces a query backed by
 * ListK.
 */
package arrow.aql.extensions.option.union

import arrow.aql.Query
import arrow.aql.extensions.OptionUnion
import arrow.core.ForOption
import arrow.core.Option
import arrow.data.ForListK
import arrow.typeclasses.Foldable

/**
 * Infix, so two queries combine as `a union b`.
 */
@JvmName("union")
infix fun <A, B, Z> Query<ForOption, A, out Z>.union(query: Query<ForOption, B, out Z>): Query<ForListK, Z, Z> =
  Option.union().run {
    // The two queries may hold different element types A and B; only their selection type Z has to
    // match.
    this@union.union<A, B, Z>(query)
  }

@JvmName("foldable")
inline fun foldable(): Foldable<ForOption> = Option.union().foldable()

fun Option.Companion.union(): OptionUnion = object : OptionUnion {}
