/*
 * Exposes the join and applicative operations for Either as top-level functions. Each call
 * delegates to a new anonymous EitherFrom<L>, so no state is kept between calls.
 */
package arrow.aql.extensions.either.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherFrom
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative
import kotlin.jvm.JvmName

/**
 * The delegated join is typed as a Kind. The cast narrows it to Either and throws
 * ClassCastException at runtime if the result is not an Either.
 */
@JvmName("join")
fun <L, A, B> Kind<Kind<ForEither, L>, A>.join(fb: Kind<Kind<ForEither, L>, B>):
        Either<L, Tuple2<A, B>> = Either.from<L>().run { this@join.join(fb) } as Either<L, Tuple2<A, B>>

/**
 * Combines two Either-based queries into one query whose source values and selected values are
 * both paired in Tuple2s.
 */
@JvmName("join")
fun <L, A, B, Z, X> Query<Kind<ForEither, L>, A, Z>.join(
        query: Query<Kind<ForEither, L>, B, X>):
        Query<Kind<ForEither, L>, Tuple2<A, B>, Tuple2<Z, X>> =
        Either.from<L>().run { this@join.join(query) }

/**
 * Delegates to the EitherFrom join on a receiver that already holds a pair. The result is cast to
 * an Either of a triple and exposed under the JVM name join1.
 */
@JvmName("join1")
fun <L, A, B, C> Kind<Kind<ForEither, L>, Tuple2<A, B>>.join1(
        fc: Kind<Kind<ForEither, L>, C>): Either<L, Tuple3<A, B, C>> =
        Either.from<L>().run { this@join1.join(fc) } as Either<L, Tuple3<A, B, C>>

/**
 * L cannot be inferred from any argument, so callers supply it explicitly.
 */
@JvmName("applicative")
fun <L> applicative(): Applicative<Kind<ForEither, L>> =
        Either.from<L>().applicative()

fun <L> Either.Companion.from(): EitherFrom<L> = object : EitherFrom<L> {}
