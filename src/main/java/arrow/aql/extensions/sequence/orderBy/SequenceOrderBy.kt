/*
 * Top-level wrappers let sequence queries be sorted and their results read. Each call delegates to
 * a new SequenceOrderBy obtained from Sequence.orderBy().
 */
package arrow.aql.extensions.sequence.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.core.ForId
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

import kotlin.jvm.JvmName

/**
 * Sorting applies ord to the selected Z values and turns the query into an Id-kinded query over a
 * List.
 */
@JvmName("orderBy")
fun <A, Z> Query<ForSequenceK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
        Sequence.orderBy().run { this@orderBy.orderBy<A, Z>(ord) }

/**
 * Applies ord to the map keys of grouped results, and the query keeps the same type.
 */
@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
        Sequence.orderBy().run { this@orderMap.orderMap<X, Z>(ord) }

/**
 * This overload and value1 erase to the same JVM parameter types, so they need different JVM
 * names.
 */
@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> =
        Sequence.orderBy().run { this@value.value<Z>() }

// The explicit type arguments select the map overload whose dummy parameter is left at its default.
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
        Sequence.orderBy().run { this@value.value<Z, X>() }

/**
 * Exposes the sequence Foldable that the instance provides.
 */
@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> =
        Sequence.orderBy().foldable()
