/*
 * Counts the elements of a SequenceK-backed query through SequenceCount. This gives a ListK-backed
 * query of Long, which value() reduces to one number.
 */
package arrow.aql.extensions.sequence.count

import arrow.aql.Query
import arrow.aql.extensions.SequenceCount
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

@JvmName("count")
fun <A, Z> Query<ForSequenceK, A, out Z>.count(): Query<ForListK, Long, Long> =
  Sequence.count().run {
    this@count.count<A, Z>()
  }

@JvmName("value")
fun Query<ForListK, Long, Long>.value(): Long = Sequence.count().run {
  this@value.value()
}

@JvmName("foldable")
inline fun foldable(): Foldable<ForSequenceK> = Sequence.count().foldable()
