/*
 * Checks that where and having filter on the source value while whereSelection filters on the
 * selected value, across ListK, NonEmptyList, Option, SequenceK and Try. Also checks what a filter
 * that keeps nothing gives.
 */
package arrow.aql

import arrow.aql.extensions.listk.select.*
import arrow.aql.extensions.listk.where.*
import arrow.aql.extensions.nonemptylist.select.*
import arrow.aql.extensions.nonemptylist.where.*
import arrow.aql.extensions.option.select.*
import arrow.aql.extensions.option.where.*
import arrow.aql.extensions.sequencek.select.*
import arrow.aql.extensions.sequencek.where.*
import arrow.aql.extensions.try_.select.*
import arrow.aql.extensions.try_.where.*
import arrow.core.None
import arrow.core.Some
import arrow.core.Try
import arrow.data.ListK
import arrow.data.NonEmptyList
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class WhereTest {
  @Test
  fun `where and having test the source value, whereSelection the selected one`() {
    val tens = ListK(listOf(1, 2, 3, 4)).select { it * 10 }
    // Sources 2 and 4 are even, so their selections 20 and 40 remain.
    assertEquals(ListK(listOf(20, 40)), tens.where { it % 2 == 0 }.value())
    // The selections 10 to 40 are tested, and only 30 and 40 exceed 25.
    assertEquals(ListK(listOf(30, 40)), tens.whereSelection { it > 25 }.value())
    assertEquals(ListK(listOf(10)), tens.having { it < 2 }.value())
    assertEquals(NonEmptyList(20, listOf(30)), NonEmptyList(1, listOf(2, 3)).select { it * 10 }.where { it > 1 }.value())
    assertEquals(Some(30), Some(3).select { it * 10 }.whereSelection { it == 30 }.value())
    assertEquals(listOf(10, 30), SequenceK(sequenceOf(1, 2, 3)).select { this * 10 }.having { it != 2 }.value().toList())
    assertEquals(Try.Success(2), Try.Success(2).selectAll().where { it == 2 }.value())
  }

  @Test
  fun `where that keeps nothing gives None, a Failure, or fails on a NonEmptyList`() {
    // The filter leaves no value, which gives None.
    assertEquals(None, Some(1).selectAll().where { it > 1 }.value())
    assertIs<Try.Failure>(Try.Success(1).selectAll().whereSelection { it > 1 }.value())
    // The exception comes from the filter inside where, before any value() is read.
    assertFailsWith<IllegalArgumentException> { NonEmptyList(1, listOf()).selectAll().where { it > 1 } }
  }
}
