/*
 * Checks count over Option, Try, Either and SequenceK sources, both with values and in the empty
 * cases None, Left and Failure.
 */
package arrow.aql

import arrow.aql.extensions.either.count.count
import arrow.aql.extensions.option.count.*
import arrow.aql.extensions.option.select.selectAll
import arrow.aql.extensions.sequence.count.count as sequenceCount
import arrow.aql.extensions.try_.count.count
import arrow.aql.extensions.try_.select.selectAll
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Try
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class CountTest {
  @Test
  fun `count gives the number of source values`() {
    // count folds the source into a ListK holding one Long, and value() sums that with the
    // identity selection, so Some("a") gives ListK(1L) and then 1.
    assertEquals(1L, Some("a").selectAll().count().value())
    assertEquals(1L, Try.Success("a").selectAll().count().value())
    // This value() comes from the Option import. Its receiver is a ListK Long query whatever the
    // source is, so it also reads the Either count.
    assertEquals(1L, Query({ n: Int -> n }, Either.Right(7)).count().value())
    assertEquals(3L, Query({ s: String -> s }, SequenceK(sequenceOf("a", "b", "c"))).sequenceCount().value())
  }

  @Test
  fun `None, a Left and a Failure count nothing`() {
    val none: Option<Int> = None
    val failure: Try<Int> = Try.Failure(IllegalStateException())
    // When there is nothing to fold, the fold's start of 0L comes back untouched.
    assertEquals(0L, none.selectAll().count().value())
    assertEquals(0L, Query({ n: Int -> n }, Either.Left("e")).count().value())
    assertEquals(0L, failure.selectAll().count().value())
  }
}
