/*
 * Exposes the OptionOrderBy operations as top-level extensions; each call creates a fresh
 * OptionOrderBy and forwards its receiver, labelled with this@, to the member of the same name
 * inside run. orderBy turns an Option query into a list query.
 */
package arrow.aql.extensions.option.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.OptionOrderBy
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Foldable

@JvmName("orderBy")
fun <A, Z> Query<ForOption, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
  Option.orderBy().run { this@orderBy.orderBy(ord) }

@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(
  ord: Ord<X>
): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
  Option.orderBy().run { this@orderMap.orderMap(ord) }

@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> =
  Option.orderBy().run { this@value.value() }

// Uses the member's default for its Unit parameter.
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
  Option.orderBy().run { this@value.value() }

@JvmName("foldable")
fun foldable(): Foldable<ForOption> = Option.orderBy().foldable()

/**
 * Creates a new stateless anonymous OptionOrderBy on every call.
 */
fun Option.Companion.orderBy(): OptionOrderBy = object : OptionOrderBy {}
