/*
 * Top-level extensions that let ListK values be queried; each call builds a fresh ListSelect
 * through ListK.select() and forwards to the same-named member inside run.
 */
package arrow.aql.extensions.listk.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.ListSelect
import arrow.data.ForListK
import arrow.data.ListK
import arrow.typeclasses.Functor

/**
 * Inside run plain this is the ListSelect, so the labelled this@query names the list receiver.
 */
fun <A, Z> Kind<ForListK, out A>.query(f: (Kind<ForListK, out A>) -> Z): Z =
  ListK.select().run { this@query.query(f) }

fun <A, Z> Kind<ForListK, out A>.select(f: (A) -> Z): Query<ForListK, A, Z> =
  ListK.select().run { this@select.select(f) }

fun <A> Kind<ForListK, out A>.selectAll(): Query<ForListK, A, A> =
  ListK.select().run { this@selectAll.selectAll() }

fun <A, Z> Query<ForListK, A, out Z>.value(): ListK<Z> =
  ListK.select().run { this@value.value() as ListK<Z> }

fun functor(): Functor<ForListK> =
  ListK.select().functor()

fun ListK.Companion.select(): ListSelect =
  object : ListSelect {}
