package arrow.aql.extensions.sequence.union

import arrow.aql.Query
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

/**
 * Union two [Query] that target the same [Sequence]. It returns this union as [Query] of [ListK]
 *
 * @param query to union
 */
@JvmName("union")
infix fun <A, B, Z> Query<ForSequenceK, A, Z>.union(query: Query<ForSequenceK, B, Z>): Query<ForListK, Z, Z> =
        Sequence.union().run {
          // The union comes back in the ListK context, not as a Sequence.
          this@union.union(query)
        }


@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> = Sequence.union().foldable()
