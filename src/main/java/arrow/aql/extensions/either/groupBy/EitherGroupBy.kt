/*
 * Exposes grouping for Either queries as top-level functions, each delegating to a new anonymous
 * EitherGroupBy<L>. groupBy produces a query over Id whose value maps keys to lists of selected
 * values.
 */
package arrow.aql.extensions.either.groupBy

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherGroupBy
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.ForId
import arrow.data.ForListK
import arrow.typeclasses.Foldable
import kotlin.jvm.JvmName

/**
 * group maps each selected value Z to a key X, and the result type maps each key to a List of Z.
 */
@JvmName("groupBy")
fun <L, A, Z, X> Query<Kind<ForEither, L>, A, Z>.groupBy(group: (Z) -> X)
        : Query<ForId, Map<X, List<Z>>, Map<X, List<Z>>> =
        Either.groupBy<L>().run { this@groupBy.groupBy(group) }

/**
 * L is absent from the receiver type, so callers must supply it, while Z and X are inferred from
 * the receiver.
 */
@JvmName("value")
fun <L, Z, X> Query<ForListK, Map<X, List<Z>>, Map<X, List<Z>>>.value()
        : Map<X, List<Z>> = Either.groupBy<L>().run { this@value.value() }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
        Either.groupBy<L>().foldable()

fun <L> Either.Companion.groupBy(): EitherGroupBy<L> = object : EitherGroupBy<L> {}
