/*
 * Offers the EitherUnion operations for Either with a fixed left type L as top-level functions.
 * Each call builds a new anonymous EitherUnion through Either.union and forwards to that object's
 * member of the same name.
 */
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
    union(query)
  }

@JvmName("foldable")
fun <L> foldable(): Foldable<Kind<ForEither, L>> =
  Either.union<L>().foldable()

inline fun <L> Either.Companion.union(): EitherUnion<L> = object : EitherUnion<L> {}
