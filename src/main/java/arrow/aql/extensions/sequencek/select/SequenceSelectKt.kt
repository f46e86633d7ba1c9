/*
 * Gives SequenceK top-level wrappers for the select-style query steps. Each builds a
 * SequenceSelect with SequenceK.select() and delegates to its member of the same name inside run,
 * so callers need not hold that instance.
 */
package arrow.aql.extensions.sequencek.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.SequenceSelect
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.typeclasses.Functor

@JvmName("query")
fun <A, Z> Kind<ForSequenceK, A>.query(f: Kind<ForSequenceK, A>.() -> Z): Z =
    SequenceK.select().run { this@query.query(f) }

@JvmName("select")
fun <A, Z> Kind<ForSequenceK, A>.select(f: A.() -> Z): Query<ForSequenceK, A, Z> =
    SequenceK.select().run { this@select.select(f) }

@JvmName("selectAll")
fun <A> Kind<ForSequenceK, A>.selectAll(): Query<ForSequenceK, A, A> =
    SequenceK.select().run { this@selectAll.selectAll() }

/**
 * The delegated value() result is cast so callers receive the concrete SequenceK<Z>.
 */
@JvmName("value")
@Suppress("UNCHECKED_CAST")
fun <A, Z> Query<ForSequenceK, A, Z>.value(): SequenceK<Z> =
    SequenceK.select().run { this@value.value() } as SequenceK<Z>

@JvmName("functor")
fun functor(): Functor<ForSequenceK> = SequenceK.select().functor()

/**
 * The anonymous object adds no members, so it relies on SequenceSelect's defaults.
 */
fun SequenceK.Companion.select(): SequenceSelect = object : SequenceSelect {}
