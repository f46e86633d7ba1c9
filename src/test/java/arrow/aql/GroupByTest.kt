/*
 * Checks that groupBy maps selected values to their keys in first-seen key order for ListK,
 * Option, Either and SequenceK sources. Also checks that GroupBy's value() merges a ListK query of
 * maps, joining each key's lists in source order.
 */
package arrow.aql

import arrow.aql.extensions.either.groupBy.groupBy
import arrow.aql.extensions.either.groupBy.value as eitherValue
import arrow.aql.extensions.listk.groupBy.*
import arrow.aql.extensions.listk.orderBy.value
import arrow.aql.extensions.listk.select.select
import arrow.aql.extensions.listk.select.selectAll
import arrow.aql.extensions.option.groupBy.groupBy
import arrow.aql.extensions.option.select.*
import arrow.aql.extensions.sequence.groupBy.groupBy as sequenceGroupBy
import arrow.aql.extensions.sequencek.groupBy.groupBy
import arrow.aql.extensions.sequencek.select.*
import arrow.core.Either
import arrow.core.Some
import arrow.data.ListK
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class GroupByTest {
  @Test
  fun `groupBy groups the selected values by key, in the order keys are first seen`() {
    // The selected 30, 20, 10, 40 have keys 10, 0, 10, 0, giving {10=[30, 10], 0=[20, 40]}.
    // value() here is OrderBy's Map overload, which reads any Id query.
    val byParity = ListK(listOf(3, 2, 1, 4)).select { it * 10 }.groupBy { it % 20 }.value()
    assertEquals(listOf(10 to listOf(30, 10), 0 to listOf(20, 40)), byParity.toList())
    assertEquals(mapOf(1 to listOf(3)), Some(3).selectAll().groupBy { it % 2 }.value())
    assertEquals(mapOf("odd" to listOf(3)), Query({ n: Int -> n }, Either.Right(3)).groupBy { "odd" }.value())
    assertEquals(mapOf(1 to listOf("a", "b")), SequenceK(sequenceOf("a", "b")).selectAll().groupBy { it.length }.value())
    val sequence = Query({ s: String -> s }, SequenceK(sequenceOf("a", "bb")))
    assertEquals(mapOf(1 to listOf("a"), 2 to listOf("bb")), sequence.sequenceGroupBy { it.length }.value())
  }

  @Test
  fun `value merges a ListK query of groups, joining the lists under one key`() {
    val groups = ListK(listOf(mapOf("a" to listOf(1)), mapOf("b" to listOf(2), "a" to listOf(3)))).selectAll()
    // Folding the two maps gives {a=[1]} first; then a becomes [1] + [3] and b is added. a stays
    // before b because putting an existing key again keeps its place.
    assertEquals(listOf("a" to listOf(1, 3), "b" to listOf(2)), groups.value().toList())
    // GroupBy's value() takes a ListK query whatever F is, so the Either instance's copy merges
    // the same way. Its type arguments are spelled out because nothing else fixes L.
    assertEquals(mapOf("a" to listOf(1, 3), "b" to listOf(2)), groups.eitherValue<Nothing, Int, String>())
  }
}
