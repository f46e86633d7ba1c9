/*
 * Joins Option values and Option queries into tuples and exposes the Option Applicative, each
 * function delegating to a new OptionFrom from the companion factory.
 */
package arrow.aql.extensions.option.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.OptionFrom
import arrow.core.ForOption
import arrow.core.Option
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

@JvmName("join")
@Suppress("UNCHECKED_CAST")
infix fun <A, B> Kind<ForOption, A>.join(fb: Kind<ForOption, B>): Option<Tuple2<A, B>> =
  Option.from().run { this@join.join<A, B>(fb) as Option<Tuple2<A, B>> }

/**
 * Named join1 on the JVM because after erasure its signature matches the two-value join above.
 */
@JvmName("join1")
@Suppress("UNCHECKED_CAST")
fun <A, B, C> Kind<ForOption, Tuple2<A, B>>.join(fc: Kind<ForOption, C>): Option<Tuple3<A, B, C>> =
  Option.from().run { this@join.join<A, B, C>(fc) as Option<Tuple3<A, B, C>> }

@JvmName("join")
infix fun <A, B, Z, X> Query<ForOption, A, Z>.join(query: Query<ForOption, B, X>): Query<ForOption, Tuple2<A, B>, Tuple2<Z, X>> =
  Option.from().run { this@join.join<A, B, Z, X>(query) }

@JvmName("applicative")
fun applicative(): Applicative<ForOption> = Option.from().applicative()

fun Option.Companion.from(): OptionFrom =
  object : OptionFrom {}
