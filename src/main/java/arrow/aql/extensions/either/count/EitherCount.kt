/*
 * Exposes the count operations for Either queries as top-level functions. Each call builds a fresh
 * anonymous EitherCount<L> and runs the matching member on it, so no state is shared between
 * calls.
 */
package arrow.aql.extensions.either.count

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherCount
import arrow.core.Either
import arrow.core.ForEither
import arrow.data.ForListK
import arrow.typeclasses.Foldable
import kotlin.jvm.JvmName

@JvmName("count")
fun <L, A, Z> Query<Kind<ForEither, L>, A, Z>.count(): Query<ForListK, Long, Long> =
        Either.count<L>().run { this@count.count() }

/**
 * L appears only as a type parameter and not in the receiver, so callers must name it explicitly,
 * as in value<String>().
 */
@JvmName("value")
fun <L> Query<ForListK, Long, Long>.value(): Long =
        Either.count<L>().run { this@value.value() }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
        Either.count<L>().foldable()

fun <L> Either.Companion.count(): EitherCount<L> =
        object : EitherCount<L> {}
