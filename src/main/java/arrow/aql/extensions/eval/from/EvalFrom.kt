/*
 * Offers the EvalFrom joins and applicative as top-level functions for Eval. Each call gets a new
 * anonymous EvalFrom from Eval.from and forwards to it; the value joins cast the delegate's result
 * back to Eval.
 */
package arrow.aql.extensions.eval.from

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EvalFrom
import arrow.core.Eval
import arrow.core.ForEval
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

import kotlin.jvm.JvmName

@JvmName("join")
inline fun <A, B> Kind<ForEval, A>.join(fb: Kind<ForEval, B>): Eval<Tuple2<A, B>> =
  Eval.from().run { join(fb) } as Eval<Tuple2<A, B>>

/**
 * Named join1 on the JVM because, once generics are erased, this and the two-value join share the
 * same parameter and return types.
 */
@JvmName("join1")
inline fun <A, B, C> Kind<ForEval, Tuple2<A, B>>.join(fc: Kind<ForEval, C>): Eval<Tuple3<A, B, C>> =
  Eval.from().run { join(fc) } as Eval<Tuple3<A, B, C>>

@JvmName("join")
inline fun <A, B, Z, X> Query<ForEval, A, Z>.join(query: Query<ForEval, B, X>): Query<ForEval, Tuple2<A, B>, Tuple2<Z, X>> =
  Eval.from().run { join(query) }

@JvmName("applicative")
fun applicative(): Applicative<ForEval> = Eval.from().applicative()

inline fun Eval.Companion.from(): EvalFrom = object : EvalFrom {}
