/*
 * Provides select-style query wrappers for NonEmptyList. Each one obtains a fresh
 * NonEmptyListSelect via NonEmptyList.select() and forwards to its same-named operation. A query
 * is started with select or selectAll, and value turns it back into a NonEmptyList.
 */
package arrow.aql.extensions.nonemptylist.select

import arrow.Kind
import arrow.aql.Query
import arrow.aql.extensions.NonEmptyListSelect
import arrow.data.ForNonEmptyList
import arrow.data.NonEmptyList
import arrow.typeclasses.Functor

/**
 * f is noinline because it is passed on as a value to the delegate rather than called here.
 */
@JvmName("query")
inline fun <A, Z> Kind<ForNonEmptyList, A>.query(noinline f: Kind<ForNonEmptyList, A>.() -> Z): Z = NonEmptyList.select().run {
  query(f)
}

@JvmName("select")
fun <A, Z> Kind<ForNonEmptyList, A>.select(f: (A) -> Z): Query<ForNonEmptyList, A, Z> = NonEmptyList.select().run {
  select(f)
}

@JvmName("selectAll")
fun <A> Kind<ForNonEmptyList, A>.selectAll(): Query<ForNonEmptyList, A, A> = NonEmptyList.select().run {
  selectAll()
}

@JvmName("value")
fun <A, Z> Query<ForNonEmptyList, A, Z>.value(): NonEmptyList<Z> = NonEmptyList.select().run {
  // The cast checks only NonEmptyList at run time, because Z is erased.
  value() as NonEmptyList<Z>
}

@JvmName("functor")
fun functor(): Functor<ForNonEmptyList> = NonEmptyList.select().functor()

fun NonEmptyList.Companion.select(): NonEmptyListSelect = object : NonEmptyListSelect {}
