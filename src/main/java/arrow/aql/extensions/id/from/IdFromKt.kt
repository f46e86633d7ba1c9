/*
 * Exposes IdFrom's join and applicative as top-level functions for Id values, using the same
 * pattern as the Function0 version. Each call makes a new IdFrom through Id.from() and runs the
 * matching member inside run. The Kind-based joins cast the result back to Id.
 */
package arrow.aql.extensions.id.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.IdFrom
import arrow.core.ForId
import arrow.core.Id
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@JvmName("join")
fun <A, B> Kind<ForId, A>.join(fb: Kind<ForId, B>): Id<Tuple2<A, B>> = Id.from().run {
  join(fb) as Id<Tuple2<A, B>>
}

// Separate JVM name: erases to the same signature as the two-value join above
@JvmName("join1")
fun <A, B, C> Kind<ForId, Tuple2<A, B>>.join(fc: Kind<ForId, C>): Id<Tuple3<A, B, C>> = Id.from().run {
  join(fc) as Id<Tuple3<A, B, C>>
}

@JvmName("join")
fun <A, B, Z, X> Query<ForId, A, Z>.join(query: Query<ForId, B, X>): Query<ForId, Tuple2<A, B>, Tuple2<Z, X>> = Id.from().run {
  join(query)
}

@JvmName("applicative")
fun applicative(): Applicative<ForId> = Id.from().applicative()

/**
 * With no overrides, all behaviour comes from IdFrom's default members.
 */
fun Id.Companion.from(): IdFrom = object : IdFrom {
}
