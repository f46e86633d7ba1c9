/*
 * Exposes the OptionGroupBy query operations as top-level extensions on Option queries; every call
 * builds a fresh OptionGroupBy through Option.groupBy() and delegates to its member inside run.
 */
package arrow.aql.extensions.option.groupBy

import arrow.aql.Query
import arrow.aql.extensions.OptionGroupBy
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.data.ForListK
import arrow.typeclasses.Foldable

@JvmName("groupBy")
fun <A, Z, X> Query<ForOption, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> = Option.groupBy().run { this@groupBy.groupBy(group) }

@JvmName("value")
fun <Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = Option.groupBy().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.groupBy().foldable()

/**
 * Compiles as an empty object only because every OptionGroupBy member has a default.
 */
fun Option.Companion.groupBy(): OptionGroupBy = object : OptionGroupBy {}
