/*
 * Offers the EvalSelect query building (select, selectAll, query, value) and functor as top-level
 * functions for Eval. Each builds a new anonymous EvalSelect through Eval.select and delegates to
 * it.
 */
package arrow.aql.extensions.eval.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EvalSelect
import arrow.core.Eval
import arrow.core.ForEval
import arrow.typeclasses.Functor

import kotlin.jvm.JvmName

@JvmName("query")
inline fun <A, Z> Kind<ForEval, A>.query(noinline f: (Kind<ForEval, A>) -> Z): Z =
  Eval.select().run { query(f) }

@JvmName("select")
inline fun <A, Z> Kind<ForEval, A>.select(noinline f: (A) -> Z): Query<ForEval, A, Z> =
  Eval.select().run { select(f) }

@JvmName("selectAll")
inline fun <A> Kind<ForEval, A>.selectAll(): Query<ForEval, A, A> =
  Eval.select().run { selectAll() }

@JvmName("value")
inline fun <A, Z> Query<ForEval, A, Z>.value(): Eval<Z> =
  Eval.select().run { value() } as Eval<Z>

@JvmName("functor")
fun functor(): Functor<ForEval> = Eval.select().functor()

inline fun Eval.Companion.select(): EvalSelect = object : EvalSelect {}
