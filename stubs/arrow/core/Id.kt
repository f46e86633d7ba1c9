// Stand-in, written for this library, for the imported arrow.core.Id and its instance.
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative

class ForId private constructor()

data class Id<out A>(val value: A) : Kind<ForId, A> {
  companion object
}

object IdInstances : Applicative<ForId> {
  override fun <A, B> Kind<ForId, A>.map(f: (A) -> B): Id<B> = Id(f((this as Id<A>).value))

  override fun <A, B> Kind<ForId, A>.product(fb: Kind<ForId, B>): Id<Tuple2<A, B>> =
    Id(Tuple2((this as Id<A>).value, (fb as Id<B>).value))
}
