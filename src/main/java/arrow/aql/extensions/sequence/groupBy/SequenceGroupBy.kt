/*
 * Top-level wrappers expose SequenceGroupBy operations on sequence queries. Each call builds a
 * fresh instance through Sequence.groupBy() and delegates to it inside run.
 */
package arrow.aql.extensions.sequence.groupBy

import arrow.aql.Query
import arrow.core.ForId
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

/**
 * The result is an Id-kinded query whose value is a map from group keys to lists of Z.
 */
@JvmName("groupBy")
fun <A, Z, X> Query<ForSequenceK, A, Z>.groupBy(group: (Z) -> X): Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
        Sequence.groupBy().run { this@groupBy.groupBy<A, Z, X>(group) }

/**
 * Reads the grouped map out of a ListK-kinded query.
 */
@JvmName("value")
fun <Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value(): Map<X, List<Z>> =
        Sequence.groupBy().run { this@value.value<Z, X>() }

/**
 * Exposes the sequence Foldable that the instance provides.
 */
@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> =
        Sequence.groupBy().foldable()
