package arrow.aql.extensions.either.union

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.EitherUnion
import arrow.core.Either
import arrow.core.ForEither
import arrow.data.ForListK
import arrow.typeclasses.Foldable

import kotlin.jvm.JvmName

@JvmName("union")
inline fun <L, A, B, Z> Query<Kind<ForEither, L>, A, Z>.union(query: Query<Kind<ForEither, L>, B, Z>): Query<ForListK, Z, Z> =
  Either.union<L>().run {
    // Unchecked cast: because of type erasure, a wrong element type only shows up when the
    // elements are read.
    union(query) as Query<ForListK, Z, Z>
  }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.union<L>().foldable() as Foldable<Kind<ForEither, L>>

/**
 * Each call allocates a new EitherUnion instance.
 */
inline fun <L> Either.Companion.union(): EitherUnion<L> = object : EitherUnion<L> {}
