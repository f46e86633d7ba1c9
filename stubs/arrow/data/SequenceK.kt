// Stand-in, written for this library, for the imported arrow.data.SequenceK and its instances: a lazy Sequence that is a Kind.
package arrow.data

import arrow.Kind
import arrow.core.Tuple2
import arrow.mtl.typeclasses.FunctorFilter
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable

class ForSequenceK private constructor()

/**
 * Unlike Arrow's SequenceK, which is a data class, this is a plain class, so two wrappers of one
 * sequence are not equal.
 */
class SequenceK<out A>(val sequence: Sequence<A>) : Kind<ForSequenceK, A>, Sequence<A> by sequence {
  companion object
}

object SequenceKInstances : Applicative<ForSequenceK>, Foldable<ForSequenceK>, FunctorFilter<ForSequenceK> {
  override fun <A, B> Kind<ForSequenceK, A>.map(f: (A) -> B): SequenceK<B> =
    SequenceK((this as SequenceK<A>).sequence.map(f))

  override fun <A, B> Kind<ForSequenceK, A>.product(fb: Kind<ForSequenceK, B>): SequenceK<Tuple2<A, B>> {
    val bs = (fb as SequenceK<B>).sequence
    return SequenceK((this as SequenceK<A>).sequence.flatMap { a -> bs.map { b -> Tuple2(a, b) } })
  }

  override fun <A, B> Kind<ForSequenceK, A>.foldLeft(b: B, f: (B, A) -> B): B =
    (this as SequenceK<A>).sequence.fold(b, f)

  override fun <A> Kind<ForSequenceK, A>.filter(f: (A) -> Boolean): SequenceK<A> =
    SequenceK((this as SequenceK<A>).sequence.filter(f))
}
