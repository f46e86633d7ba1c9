// Stand-in, written for this library, for the imported arrow.core.Eval and its instance: a lazy, memoised value.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative

class ForEval private constructor()

class Eval<out A>(f: () -> A) : Kind<ForEval, A> {
  private val memo = lazy(f)

  /** Computes the value on the first call only. */
  fun value(): A = memo.value

  companion object
}

object EvalInstances : Applicative<ForEval> {
  override fun <A, B> Kind<ForEval, A>.map(f: (A) -> B): Eval<B> {
    val eval = this as Eval<A>
    return Eval { f(eval.value()) }
  }

  override fun <A, B> Kind<ForEval, A>.product(fb: Kind<ForEval, B>): Eval<Tuple2<A, B>> {
    val a = this as Eval<A>
    val b = fb as Eval<B>
    return Eval { Tuple2(a.value(), b.value()) }
  }
}
