/*
 * Checks orderBy on ListK, NonEmptyList, Option and SequenceK queries, and orderMap on a ListK
 * groupBy result, using a descending Ord on Int.
 */
package arrow.aql

import arrow.aql.extensions.listk.groupBy.groupBy
import arrow.aql.extensions.listk.orderBy.*
import arrow.aql.extensions.listk.select.select
import arrow.aql.extensions.listk.select.selectAll
import arrow.aql.extensions.nonemptylist.orderBy.orderBy
import arrow.aql.extensions.nonemptylist.select.select
import arrow.aql.extensions.option.orderBy.orderBy
import arrow.aql.extensions.option.orderBy.orderMap as optionOrderMap
import arrow.aql.extensions.option.select.selectAll
import arrow.aql.extensions.sequence.orderBy.orderBy as sequenceOrderBy
import arrow.aql.extensions.sequencek.orderBy.orderBy
import arrow.aql.extensions.sequencek.select.selectAll
import arrow.core.Some
import arrow.data.ListK
import arrow.data.NonEmptyList
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class OrderByTest {
  /**
   * Reverses compareTo, so larger values come first.
   */
  private val descending = Ord<Int> { a, b -> b.compareTo(a) }

  @Test
  fun `orderBy sorts the selected values and orderMap sorts groups by key`() {
    // The selected 20, 30, 10 sort descending to 30, 20, 10. orderBy returns an Id query, which
    // the List overload of value() reads.
    assertEquals(listOf(30, 20, 10), ListK(listOf(2, 3, 1)).select { it * 10 }.orderBy(descending).value())
    assertEquals(listOf(3, 2, 1), NonEmptyList(2, listOf(3, 1)).select { it }.orderBy(descending).value())
    assertEquals(listOf(1), Some(1).selectAll().orderBy(descending).value())
    assertEquals(listOf(3, 2, 1), SequenceK(sequenceOf(2, 3, 1)).selectAll().orderBy(descending).value())
    assertEquals(listOf(3, 2, 1), Query({ n: Int -> n }, SequenceK(sequenceOf(1, 3, 2))).sequenceOrderBy(descending).value())

    // In first-seen order the keys are 2, 1, 3, giving {2=[bb, dd], 1=[a], 3=[ccc]}.
    val byLength = ListK(listOf("bb", "a", "ccc", "dd")).selectAll().groupBy { it.length }
    // orderMap sorts only the keys. Each list keeps the order its values were met in, so bb stays
    // ahead of dd.
    assertEquals(listOf(3 to listOf("ccc"), 2 to listOf("bb", "dd"), 1 to listOf("a")), byLength.orderMap(descending).value().toList())
    // orderMap and value() take an Id query whatever F is, so the Option instance can sort this
    // ListK-built map. Here a - b gives ascending keys 1, 2, 3.
    assertEquals(listOf(1, 2, 3), byLength.optionOrderMap { a, b -> a - b }.value().keys.toList())
  }
}
