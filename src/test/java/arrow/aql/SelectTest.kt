/*
 * Checks select, selectAll, query and value across ListK, NonEmptyList, Option, Try, Eval,
 * Function0, SequenceK and plain sequences, with value() keeping the source's data type. Also
 * checks that a selected Eval is not computed until it is read.
 */
package arrow.aql

import arrow.aql.extensions.eval.select.*
import arrow.aql.extensions.function0.select.*
import arrow.aql.extensions.listk.select.*
import arrow.aql.extensions.nonemptylist.select.*
import arrow.aql.extensions.option.select.*
import arrow.aql.extensions.sequence.select.query as sequenceQuery
import arrow.aql.extensions.sequence.select.select as sequenceSelect
import arrow.aql.extensions.sequence.select.selectAll as sequenceSelectAll
import arrow.aql.extensions.sequence.select.value as sequenceValue
import arrow.aql.extensions.sequencek.select.*
import arrow.aql.extensions.try_.select.*
import arrow.core.Eval
import arrow.core.Function0
import arrow.core.Some
import arrow.core.Try
import arrow.data.ListK
import arrow.data.NonEmptyList
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class SelectTest {
  @Test
  fun `select, selectAll and query read each data type, and value keeps it`() {
    // value() maps the source through the selection within the same data type: ListK(1, 2) times 2
    // stays a ListK, (2, 4).
    assertEquals(ListK(listOf(2, 4)), ListK(listOf(1, 2)).select { it * 2 }.value())
    assertEquals(NonEmptyList("1", listOf("2")), NonEmptyList(1, listOf(2)).select { "$it" }.value())
    assertEquals(Some(2), Some(1).select { it + 1 }.value())
    assertEquals(Try.Success(2), Try.Success(1).select { it + 1 }.value())
    // value() returns an Eval, so a second value() reads the number.
    assertEquals(2, Eval { 1 }.select { it + 1 }.value().value())
    assertEquals(2, Function0 { 1 }.select { it + 1 }.value()())
    assertEquals(listOf(2, 3), SequenceK(sequenceOf(1, 2)).select { this + 1 }.value().toList())
    assertEquals(listOf(2, 3), sequenceOf(1, 2).sequenceSelect { it + 1 }.sequenceValue().toList())

    assertEquals(ListK(listOf(1, 2)), ListK(listOf(1, 2)).selectAll().value())
    assertEquals(1, Eval { 1 }.selectAll().value().value())
    assertEquals(listOf(1), sequenceOf(1).sequenceSelectAll().sequenceValue().toList())

    // query hands the whole ListK to the lambda, which reads its size of 2 rather than any single
    // value.
    assertEquals(2, ListK(listOf(5, 6)).query { (it as ListK).size })
    assertEquals(Some(1), Some(1).query { it })
    assertEquals(listOf(5), sequenceOf(5).sequenceQuery { (it as SequenceK).toList() })
  }

  @Test
  fun `an Eval query stays lazy until its value is read`() {
    var runs = 0
    // map wraps the selection in a new Eval, so nothing runs here. The first value() runs the
    // source body once and adds 1; the count of 1 afterwards shows the source body ran once.
    val eval = Eval { runs++; 1 }.select { it + 1 }.value()
    assertEquals(0, runs)
    assertEquals(2, eval.value())
    assertEquals(1, runs)
  }
}
