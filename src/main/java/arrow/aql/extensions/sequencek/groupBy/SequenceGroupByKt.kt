package arrow.aql.extensions.sequencek.groupBy

import arrow.aql.Query
import arrow.aql.extensions.SequenceGroupBy
import arrow.core.ForId
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Foldable

/**
 * Group By Query
 *
 * @receiver query is a function that takes [Some] collection [F] of type [A] and gives one of type [Z]
 * @param group is a function from [Z] to [X]
 * @return a Query that takes [Some] collection [F] of type [A] and gives a [Map<X, List<Z>>]
 */
@JvmName("groupBy")
fun <A, Z, X> Query<ForSequenceK, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
    SequenceK.groupBy().run {
        // Inside run, the SequenceGroupBy member extension wins over this top-level function, so
        // the call delegates rather than recursing.
        this@groupBy.groupBy(group)
    }

@JvmName("value")
fun <Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
    SequenceK.groupBy().run {
        this@value.value()
    }

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> = SequenceK.groupBy().foldable()

/**
 * Every member comes from the interface defaults, and each call builds a new instance.
 */
fun SequenceK.Companion.groupBy(): SequenceGroupBy = object : SequenceGroupBy {}
