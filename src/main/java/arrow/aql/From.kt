package arrow.aql

import arrow.Kind
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Applicative

interface From<F> {
  fun applicative(): Applicative<F>

  /** Every pairing of a value of this with a value of [fb]. */
  fun <A, B> Kind<F, A>.join(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> =
    applicative().run { this@join.product(fb) }

  /** [dummy] keeps the JVM signature apart from the join above. */
  fun <A, B, C> Kind<F, Tuple2<A, B>>.join(fc: Kind<F, C>, dummy: Unit = Unit): Kind<F, Tuple3<A, B, C>> =
    applicative().run { this@join.product(fc).map { (ab, c) -> Tuple3(ab.a, ab.b, c) } }

  /** The sources joined, each selection applied to its side of the pair. */
  fun <A, B, Z, X> Query<F, A, Z>.join(query: Query<F, B, X>): Query<F, Tuple2<A, B>, Tuple2<Z, X>> =
    Query({ Tuple2(select(it.a), query.select(it.b)) }, from.join(query.from))
}
