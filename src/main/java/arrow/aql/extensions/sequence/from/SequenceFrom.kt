package arrow.aql.extensions.sequence.from

import arrow.aql.Query
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Applicative

import kotlin.jvm.JvmName

// `Sequence` in this package is the instance object, so the standard type is written fully qualified.
@JvmName("join")
fun <A, B> kotlin.sequences.Sequence<A>.join(fb: kotlin.sequences.Sequence<B>): kotlin.sequences.Sequence<Tuple2<A, B>> =
        Sequence.from().run { SequenceK(this@join).join<A, B>(SequenceK(fb)) as kotlin.sequences.Sequence<Tuple2<A, B>> }

// The explicit type arguments select the three-way join whose dummy parameter is left at its default.
@JvmName("join1")
fun <A, B, C> kotlin.sequences.Sequence<Tuple2<A, B>>.join(fc: kotlin.sequences.Sequence<C>): kotlin.sequences.Sequence<Tuple3<A, B, C>> =
        Sequence.from().run { SequenceK(this@join).join<A, B, C>(SequenceK(fc)) as kotlin.sequences.Sequence<Tuple3<A, B, C>> }

/**
 * Sharing the JVM name with the Sequence join is allowed because the erased parameters are Query,
 * not Sequence.
 */
@JvmName("join")
fun <A, B, Z, X> Query<ForSequenceK, A, Z>.join(query: Query<ForSequenceK, B, X>): Query<ForSequenceK, Tuple2<A, B>, Tuple2<Z, X>> =
        Sequence.from().run { this@join.join<A, B, Z, X>(query) }

/**
 * Exposes the instance's Applicative, typed for ForSequenceK.
 */
@JvmName("applicative")
fun applicative(): Applicative<ForSequenceK> =
        Sequence.from().applicative()
