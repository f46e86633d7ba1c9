/*
 * Exposes the OptionSelect operations as top-level extensions on Kind<ForOption, A>; each call
 * builds a fresh OptionSelect and forwards to its member. select or selectAll builds a query, and
 * value reads it back.
 */
package arrow.aql.extensions.option.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.OptionSelect
import arrow.core.ForOption
import arrow.core.Option
import arrow.typeclasses.Functor

@JvmName("select")
fun <A, Z> Kind<ForOption, A>.select(f: (A) -> Z): Query<ForOption, A, Z> =
  Option.select().run { this@select.select(f) }

@JvmName("selectAll")
fun <A> Kind<ForOption, A>.selectAll(): Query<ForOption, A, A> =
  Option.select().run { this@selectAll.selectAll() }

@JvmName("query")
fun <A, Z> Kind<ForOption, A>.query(f: (Kind<ForOption, A>) -> Z): Z =
  Option.select().run { this@query.query(f) }

@JvmName("value")
@Suppress("UNCHECKED_CAST")
fun <A, Z> Query<ForOption, A, Z>.value(): Option<Z> =
  Option.select().run { this@value.value() } as Option<Z>

@JvmName("functor")
fun functor(): Functor<ForOption> = Option.select().functor()

fun Option.Companion.select(): OptionSelect = object : OptionSelect {}
