package arrow.aql

import arrow.Kind
import arrow.core.ForId
import arrow.core.Id
import arrow.typeclasses.Foldable

/**
 * A query: the selection [select] over each value of the source [from].
 *
 * Its members keep clear of the operation names (value, join, where, count, sum, union, groupBy,
 * orderBy), so that the extension functions are the ones called.
 */
class Query<F, A, out Z>(val select: (A) -> Z, val from: Kind<F, A>)

/**
 * The selected values of this query, in the order [foldable] reads its source.
 */
internal fun <F, A, Z> Query<F, A, Z>.selectedIn(foldable: Foldable<F>): List<Z> =
  foldable.run { from.foldLeft(mutableListOf<Z>()) { zs, a -> zs.apply { add(select(a)) } } }

/**
 * The selected value of a query over one value.
 */
internal fun <A, Z> Query<ForId, A, Z>.selectedId(): Z = select((from as Id<A>).value)
