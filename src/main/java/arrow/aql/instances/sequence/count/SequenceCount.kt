/*
 * Provides counting over SequenceK-backed queries as top-level functions, forwarding each call to
 * a SequenceCount from this package's Sequence object.
 */
package arrow.aql.instances.sequence.count

import arrow.aql.Query
import arrow.data.ForListK
import arrow.data.ForSequenceK
import arrow.typeclasses.Foldable

@JvmName("count")
inline fun <A, Z> Query<ForSequenceK, A, Z>.count(): Query<ForListK, Long, Long> = Sequence.count().run { this@count.count() }

@JvmName("value")
inline fun Query<ForListK, Long, Long>.value(): Long = Sequence.count().run { this@value.value() }

@JvmName("foldable")
inline fun foldable(): Foldable<ForSequenceK> = Sequence.count().foldable()
