/*
 * Each wrapper builds a fresh anonymous TrySelect through Try.select() and forwards the call
 * inside its run scope. This lets callers start a query from a Try value, map it, and read the
 * result without holding an instance themselves.
 */
package arrow.aql.extensions.try_.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.TrySelect
import arrow.core.ForTry
import arrow.core.Try
import arrow.typeclasses.Functor

@JvmName("query")
fun <A, Z> Kind<ForTry, A>.query(f: (Kind<ForTry, A>) -> Z): Z =
  Try.select().run { this@query.query(f) }

@JvmName("select")
fun <A, Z> Kind<ForTry, A>.select(f: (A) -> Z): Query<ForTry, A, Z> =
  Try.select().run { this@select.select(f) }

@JvmName("selectAll")
fun <A> Kind<ForTry, A>.selectAll(): Query<ForTry, A, A> =
  Try.select().run { this@selectAll.selectAll() }

/**
 * The cast narrows what the typeclass value() returns to Try<Z>.
 */
@JvmName("value")
fun <A, Z> Query<ForTry, A, Z>.value(): Try<Z> =
  Try.select().run { this@value.value() } as Try<Z>

@JvmName("functor")
fun functor(): Functor<ForTry> =
  Try.select().functor()

fun Try.Companion.select(): TrySelect = object : TrySelect {}
