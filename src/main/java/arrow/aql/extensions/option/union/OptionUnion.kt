package arrow.aql.extensions.option.union

import arrow.aql.Query
import arrow.aql.extensions.OptionUnion
import arrow.core.ForOption
import arrow.core.Option
import arrow.data.ForListK
import arrow.typeclasses.Foldable

/**
 * Infix, so two queries combine as `a union b`. The cast checks only the erased Query class, not
 * its type arguments.
 */
@JvmName("union")
infix fun <A, B, Z> Query<ForOption, A, out Z>.union(query: Query<ForOption, B, out Z>): Query<ForListK, Z, Z> =
  Option.union().run {
    this@union.union<A, B, Z>(query) as Query<ForListK, Z, Z>
  }

@JvmName("foldable")
inline fun foldable(): Foldable<ForOption> = Option.union().foldable() as Foldable<ForOption>

fun Option.Companion.union(): OptionUnion = object : OptionUnion {}
