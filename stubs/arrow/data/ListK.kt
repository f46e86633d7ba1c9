// Stand-in, written for this library, for the imported arrow.data.ListK and its instances: a List that is a Kind.
package arrow.data

import arrow.Kind
import arrow.core.Tuple2
import arrow.mtl.typeclasses.FunctorFilter
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable

class ForListK private constructor()

/**
 * Unlike Arrow's ListK, this has no map or flatMap members of its own; use ListKInstances.
 */
data class ListK<out A>(val list: List<A>) : Kind<ForListK, A>, List<A> by list {
  companion object
}

object ListKInstances : Applicative<ForListK>, Foldable<ForListK>, FunctorFilter<ForListK> {
  override fun <A, B> Kind<ForListK, A>.map(f: (A) -> B): ListK<B> = ListK((this as ListK<A>).list.map(f))

  override fun <A, B> Kind<ForListK, A>.product(fb: Kind<ForListK, B>): ListK<Tuple2<A, B>> {
    val bs = (fb as ListK<B>).list
    return ListK((this as ListK<A>).list.flatMap { a -> bs.map { b -> Tuple2(a, b) } })
  }

  override fun <A, B> Kind<ForListK, A>.foldLeft(b: B, f: (B, A) -> B): B = (this as ListK<A>).list.fold(b, f)

  override fun <A> Kind<ForListK, A>.filter(f: (A) -> Boolean): ListK<A> = ListK((this as ListK<A>).list.filter(f))
}
