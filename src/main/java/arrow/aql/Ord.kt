package arrow.aql

/**
 * The ordering handed to orderBy and orderMap: negative, zero or positive as [a] comes before, with
 * or after [b].
 */
fun interface Ord<A> {
  fun compare(a: A, b: A): Int
}
