// Stand-in, written for this library, for the imported arrow.core.Function0 and its instance.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative

/**
 * Mapped or paired values rerun the wrapped functions on each invoke.
 */
class ForFunction0 private constructor()

class Function0<out A>(private val f: () -> A) : Kind<ForFunction0, A> {
  operator fun invoke(): A = f()

  companion object
}

object Function0Instances : Applicative<ForFunction0> {
  override fun <A, B> Kind<ForFunction0, A>.map(f: (A) -> B): Function0<B> {
    val function = this as Function0<A>
    return Function0 { f(function()) }
  }

  override fun <A, B> Kind<ForFunction0, A>.product(fb: Kind<ForFunction0, B>): Function0<Tuple2<A, B>> {
    val a = this as Function0<A>
    val b = fb as Function0<B>
    return Function0 { Tuple2(a(), b()) }
  }
}
