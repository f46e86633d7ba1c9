/*
 * Runs the functions imported from the arrow.aql.instances packages on an Option query and a
 * SequenceK query and expects the same results as their extensions counterparts.
 */
package arrow.aql

import arrow.aql.extensions.listk.select.value
import arrow.aql.extensions.option.select.select
import arrow.aql.extensions.option.select.value
import arrow.aql.instances.option.sum.sum
import arrow.aql.instances.option.sum.value
import arrow.aql.instances.option.union.union
import arrow.aql.instances.option.where.having
import arrow.aql.instances.option.where.where
import arrow.aql.instances.option.where.whereSelection
import arrow.aql.instances.sequence.count.count
import arrow.aql.instances.sequence.count.value as countValue
import arrow.core.None
import arrow.core.Some
import arrow.data.ListK
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class InstancesTest {
  @Test
  fun `the instances functions give the results of their extensions twins`() {
    val tens = Some(3).select { it * 10 }
    assertEquals(Some(30), tens.where { it == 3 }.value())
    // whereSelection tests the selected 30 rather than the source 3, so the Some is dropped.
    assertEquals(None, tens.whereSelection { it == 3 }.value())
    assertEquals(Some(30), tens.having { it > 0 }.value())
    // sum applies f to the source value, not to the selection, so the total is 3 and not 30.
    assertEquals(3L, tens.sum { it.toLong() }.value())
    assertEquals(ListK(listOf(30, 30)), tens.union(tens).value())
    assertEquals(2L, Query({ s: String -> s }, SequenceK(sequenceOf("a", "b"))).count().countValue())
  }
}
