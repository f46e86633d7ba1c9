/*
 * Exposes ListFrom's join and applicative for ListK as top-level functions, each delegating to a
 * fresh ListFrom from ListK.from(); the Kind-based joins cast the delegate's result back to ListK.
 */
package arrow.aql.extensions.listk.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.ListFrom
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Applicative

@JvmName("join")
fun <A, B> Kind<ForListK, A>.join(fb: Kind<ForListK, B>): ListK<Tuple2<A, B>> = ListK.from().run { this@join.join(fb) } as ListK<Tuple2<A, B>>
/**
 * Renamed join1 because both Kind joins erase to the same JVM signature.
 */
@JvmName("join1")
fun <A, B, C> Kind<ForListK, Tuple2<A, B>>.join(fc: Kind<ForListK, C>): ListK<Tuple3<A, B, C>> = ListK.from().run { this@join.join(fc) } as ListK<Tuple3<A, B, C>>
@JvmName("join")
fun <A, B, Z, X> Query<ForListK, A, Z>.join(query: Query<ForListK, B, X>): Query<ForListK, Tuple2<A, B>, Tuple2<Z, X>> {
  return ListK.from().run { this@join.join(query) }
}

@JvmName("applicative")
fun applicative(): Applicative<ForListK> = ListK.from().applicative()

fun ListK.Companion.from(): ListFrom =
  object : ListFrom {}
