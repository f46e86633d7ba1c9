package arrow.aql.extensions.sequencek.orderBy

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.SequenceOrderBy
import arrow.core.ForId
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Foldable

/**
 * order By Query
 *
 * @receiver query is a function that takes [Some] collection [F] of type [A] and gives one of type [Z]
 * @param ord is an [Ord] instance for Elements of [Z]
 * @return a Query that takes [Some] collection [F] of type [A] and gives a sorted [List] of [Z] at some point
 */
@JvmName("orderBy")
fun <A, Z> Query<ForSequenceK, A, Z>.orderBy(ord: Ord<Z>): Query<ForId, List<Z>, List<Z>> =
    SequenceK.orderBy().run {
        // The labelled receiver sends this call to the SequenceOrderBy member extension in scope,
        // not back into this function.
        this@orderBy.orderBy(ord)
    }

/**
 * orderMap Query
 *
 * @receiver query is a function that takes [Some] collection [F] of type [A] and gives one of type [Z]
 * @param ord is an [Ord] instance for Elements of [ForMap<[X]>] wrapping elements of type [Z]
 * @return a Query that takes [Some] collection [F] of type [A] and gives a sorted [Map<X, List<Z>>] depending on [X] at some point
 */
@JvmName("orderMap")
fun <X, Z> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.orderMap(ord: Ord<X>): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    SequenceK.orderBy().run {
        this@orderMap.orderMap(ord)
    }

/**
 * order By Query
 */
@JvmName("value")
fun <Z> Query<ForId, List<Z>, List<Z>>.value(): List<Z> = SequenceK.orderBy().run {
    this@value.value()
}

/**
 * order By Query decayed to Aggregation
 */
@JvmName("value1")
fun <Z, X> Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> = SequenceK.orderBy().run {
    // Both value overloads take a Query receiver, which erases to the same JVM signature. The
    // separate JvmName "value1" keeps the two declarations from clashing.
    this@value.value()
}

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> = SequenceK.orderBy().foldable()

/**
 * Every member comes from the interface defaults, and each call builds a new instance.
 */
fun SequenceK.Companion.orderBy(): SequenceOrderBy = object : SequenceOrderBy {}
