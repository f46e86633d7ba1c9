/*
 * Exposes Function0From's join and applicative as top-level functions for Function0 values. Each
 * call builds a new Function0From through Function0.from() and runs the same-named member inside
 * run, so calls share no state. The Kind-based joins cast the result back to Function0, while the
 * Query join stays a Query.
 */
package arrow.aql.extensions.function0.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.Function0From
import arrow.core.ForFunction0
import arrow.core.Function0
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@JvmName("join")
fun <A, B> Kind<ForFunction0, A>.join(fb: Kind<ForFunction0, B>): Function0<Tuple2<A, B>> = Function0.from().run {
  join(fb) as Function0<Tuple2<A, B>>
}

// Separate JVM name: erases to the same signature as the two-value join above
@JvmName("join1")
fun <A, B, C> Kind<ForFunction0, Tuple2<A, B>>.join(fc: Kind<ForFunction0, C>): Function0<Tuple3<A, B, C>> = Function0.from().run {
  join(fc) as Function0<Tuple3<A, B, C>>
}

@JvmName("join")
fun <A, B, Z, X> Query<ForFunction0, A, Z>.join(query: Query<ForFunction0, B, X>): Query<ForFunction0, Tuple2<A, B>, Tuple2<Z, X>> = Function0.from().run {
  join(query)
}

@JvmName("applicative")
fun applicative(): Applicative<ForFunction0> = Function0.from().applicative()

/**
 * The anonymous object overrides nothing, so every operation uses Function0From's default
 * implementations.
 */
fun Function0.Companion.from(): Function0From = object : Function0From {
}
