package arrow.aql.extensions.sequence.sum

import arrow.aql.Query
import arrow.core.ForId
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

/**
 * Run a [Query] in this [Sequence] context and compute the sum applying a function [f]
 *
 * @param f transformation to apply
 */
@JvmName("sum")
fun <A, Z> Query<ForSequenceK, A, Z>.sum(f: (A) -> Long): Query<ForId, Long, Long> =
        Sequence.sum().run {
          // The summed result lives in the Id context.
          this@sum.sum(f)
        }

@JvmName("value")
fun Query<ForId, Long, Long>.value(): Long =
        Sequence.sum().run {
          // Inside run this calls the SequenceSum member, so it does not recurse.
          this@value.value()
        }

@JvmName("foldable")
fun foldable(): Foldable<ForSequenceK> = Sequence.sum().foldable()
