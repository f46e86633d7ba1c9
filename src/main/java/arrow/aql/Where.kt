package arrow.aql

import arrow.mtl.typeclasses.FunctorFilter

interface Where<F> {
  fun functorFilter(): FunctorFilter<F>

  /** Keeps the source values that [predicate] holds for. */
  fun <A, Z> Query<F, A, Z>.where(predicate: (A) -> Boolean): Query<F, A, Z> =
    Query(select, functorFilter().run { from.filter(predicate) })

  /** Keeps the source values whose selected value [predicate] holds for. */
  fun <A, Z> Query<F, A, Z>.whereSelection(predicate: (Z) -> Boolean): Query<F, A, Z> =
    where { predicate(select(it)) }

  fun <A, Z> Query<F, A, Z>.having(predicate: (A) -> Boolean): Query<F, A, Z> = where(predicate)
}
