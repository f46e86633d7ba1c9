/*
 * Checks that sum totals f over ListK, NonEmptyList, Option, Try and SequenceK sources, and that
 * None and a Failure total 0.
 */
package arrow.aql

import arrow.aql.extensions.listk.select.selectAll
import arrow.aql.extensions.listk.sum.*
import arrow.aql.extensions.nonemptylist.select.selectAll
import arrow.aql.extensions.nonemptylist.sum.sum
import arrow.aql.extensions.option.select.selectAll
import arrow.aql.extensions.option.sum.sum
import arrow.aql.extensions.sequence.sum.sum as sequenceSum
import arrow.aql.extensions.sequencek.select.selectAll
import arrow.aql.extensions.sequencek.sum.sum
import arrow.aql.extensions.try_.select.selectAll
import arrow.aql.extensions.try_.sum.sum
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Try
import arrow.data.ListK
import arrow.data.NonEmptyList
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class SumTest {
  @Test
  fun `sum totals f over the source values`() {
    // The lengths 1 + 2 + 3 give 6; f reads the source strings, not the selection.
    assertEquals(6L, ListK(listOf("a", "bb", "ccc")).selectAll().sum { it.length.toLong() }.value())
    assertEquals(6L, NonEmptyList(1, listOf(2, 3)).selectAll().sum { it.toLong() }.value())
    assertEquals(3L, Some(3).selectAll().sum { it.toLong() }.value())
    assertEquals(3L, Try.Success(3).selectAll().sum { it.toLong() }.value())
    assertEquals(6L, SequenceK(sequenceOf(1, 2, 3)).selectAll().sum { it.toLong() }.value())
    // The same total, this time through the sequence instance imported as sequenceSum, on a Query
    // built directly.
    assertEquals(6L, Query({ n: Int -> n }, SequenceK(sequenceOf(1, 2, 3))).sequenceSum { it.toLong() }.value())
  }

  @Test
  fun `the sum over None or a Failure is zero`() {
    val none: Option<Int> = None
    val failure: Try<Int> = Try.Failure(IllegalStateException())
    // With no value to fold, sum returns its 0L start.
    assertEquals(0L, none.selectAll().sum { it.toLong() }.value())
    assertEquals(0L, failure.selectAll().sum { it.toLong() }.value())
  }
}
