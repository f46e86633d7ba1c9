// Stand-in, written for this library, for the imported arrow.data.NonEmptyList and its instances.
package arrow.data

import arrow.Kind
import arrow.mtl.typeclasses.FunctorFilter
import arrow.typeclasses.Foldable

class ForNonEmptyList private constructor()

data class NonEmptyList<out A>(val head: A, val tail: List<A>) : Kind<ForNonEmptyList, A> {
  val all: List<A> get() = listOf(head) + tail

  companion object
}

object NonEmptyListInstances : Foldable<ForNonEmptyList>, FunctorFilter<ForNonEmptyList> {
  override fun <A, B> Kind<ForNonEmptyList, A>.map(f: (A) -> B): NonEmptyList<B> {
    val nel = this as NonEmptyList<A>
    return NonEmptyList(f(nel.head), nel.tail.map(f))
  }

  override fun <A, B> Kind<ForNonEmptyList, A>.foldLeft(b: B, f: (B, A) -> B): B =
    (this as NonEmptyList<A>).all.fold(b, f)

  /** Throws when no value is kept, as a NonEmptyList cannot be empty. */
  override fun <A> Kind<ForNonEmptyList, A>.filter(f: (A) -> Boolean): NonEmptyList<A> {
    val kept = (this as NonEmptyList<A>).all.filter(f)
    require(kept.isNotEmpty()) { "filter kept no value, and a NonEmptyList cannot be empty" }
    return NonEmptyList(kept.first(), kept.drop(1))
  }
}
