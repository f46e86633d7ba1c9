/*
 * Adapts plain Kotlin sequences to the query operations of SequenceSelect. Each function gets a
 * new instance from Sequence.select() and runs inside its scope, and the receiver is wrapped in
 * SequenceK first. `value` converts a finished query back to a Kotlin sequence.
 */
package arrow.aql.extensions.sequence.select

import arrow.Kind
import arrow.aql.Query
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Functor

/**
 * The local object Sequence hides the standard type, so the receiver is written as
 * kotlin.sequences.Sequence.
 */
@JvmName("query")
fun <A, Z> kotlin.sequences.Sequence<A>.query(f: (Kind<ForSequenceK, A>) -> Z): Z =
        Sequence.select().run {
          SequenceK(this@query).query(f)
        }

/**
 * Run a [Query] in this [Sequence] context
 *
 * @param f transformation to apply
 */
@JvmName("select")
fun <A, Z> kotlin.sequences.Sequence<A>.select(f: (A) -> Z): Query<ForSequenceK, A, Z> =
    Sequence.select().run {
      SequenceK(this@select).select(f)
    }

@JvmName("selectAll")
fun <A> kotlin.sequences.Sequence<A>.selectAll(): Query<ForSequenceK, A, A> =
        Sequence.select().run {
          SequenceK(this@selectAll).selectAll()
        }

@JvmName("value")
fun <A, Z> Query<ForSequenceK, A, Z>.value(): kotlin.sequences.Sequence<Z> =
        Sequence.select().run {
          // The result is cast so callers get a plain Kotlin sequence.
          this@value.value() as kotlin.sequences.Sequence<Z>
        }

@JvmName("functor")
fun functor(): Functor<ForSequenceK> = Sequence.select().functor()
