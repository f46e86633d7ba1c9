/*
 * Exposes Function0Select's query-building operations as top-level functions for Function0 values.
 * Each call creates a new Function0Select through Function0.select() and delegates to the matching
 * member inside run. A query usually starts with selectAll or select and is read back with value.
 */
package arrow.aql.extensions.function0.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.Function0Select
import arrow.core.ForFunction0
import arrow.core.Function0
import arrow.typeclasses.Functor

@JvmName("selectAll")
fun <A> Kind<ForFunction0, A>.selectAll(): Query<ForFunction0, A, A> = Function0.select().run {
  selectAll()
}

@JvmName("select")
fun <A, Z> Kind<ForFunction0, A>.select(f: (A) -> Z): Query<ForFunction0, A, Z> = Function0.select().run {
  select(f)
}

@JvmName("value")
fun <A, Z> Query<ForFunction0, A, Z>.value(): Function0<Z> = Function0.select().run {
  // Casts the generic Kind result to the concrete Function0 so callers can invoke it directly.
  value() as Function0<Z>
}

@JvmName("query")
fun <A, Z> Kind<ForFunction0, A>.query(f: (Kind<ForFunction0, A>) -> Z): Z = Function0.select().run {
  query(f)
}

@JvmName("functor")
fun functor(): Functor<ForFunction0> = Function0.select().functor()

fun Function0.Companion.select(): Function0Select = object : Function0Select {
}
