/*
 * Checks that union lists this query's selected values followed by the other's, with duplicates
 * kept, for ListK, NonEmptyList, Option, Try, SequenceK and Either. Each result is a ListK query.
 */
package arrow.aql

import arrow.aql.extensions.either.union.union
import arrow.aql.extensions.listk.select.*
import arrow.aql.extensions.listk.union.union
import arrow.aql.extensions.nonemptylist.select.selectAll
import arrow.aql.extensions.nonemptylist.union.union
import arrow.aql.extensions.option.select.selectAll
import arrow.aql.extensions.option.union.union
import arrow.aql.extensions.sequence.union.union as sequenceUnion
import arrow.aql.extensions.sequencek.select.selectAll
import arrow.aql.extensions.sequencek.union.union
import arrow.aql.extensions.try_.select.selectAll
import arrow.aql.extensions.try_.union.union
import arrow.core.Either
import arrow.core.Some
import arrow.core.Try
import arrow.data.ListK
import arrow.data.NonEmptyList
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class UnionTest {
  @Test
  fun `union gives this query's values then the other's, duplicates kept`() {
    // (1, 2) followed by (2, 3) gives (1, 2, 2, 3); the shared 2 appears twice.
    assertEquals(ListK(listOf(1, 2, 2, 3)), ListK(listOf(1, 2)).selectAll().union(ListK(listOf(2, 3)).selectAll()).value())
    // NonEmptyList(1, listOf()) holds just 1, so (1, 2) followed by (1) gives (1, 2, 1).
    assertEquals(ListK(listOf(1, 2, 1)), NonEmptyList(1, listOf(2)).selectAll().union(NonEmptyList(1, listOf()).selectAll()).value())
    assertEquals(ListK(listOf(1, 1)), Some(1).selectAll().union(Some(1).selectAll()).value())
    assertEquals(ListK(listOf(1, 2)), Try.Success(1).selectAll().union(Try.Success(2).selectAll()).value())
    assertEquals(ListK(listOf("a", "b")), SequenceK(sequenceOf("a")).selectAll().union(SequenceK(sequenceOf("b")).selectAll()).value())
    val letters = Query({ s: String -> s }, SequenceK(sequenceOf("a", "b")))
    assertEquals(ListK(listOf("a", "b", "a", "b")), letters.sequenceUnion(letters).value())
    val right: Either<String, Int> = Either.Right(1)
    // Each side applies its own selection to the same Right(1): the identity gives 1, and n + 1
    // gives 2.
    assertEquals(ListK(listOf(1, 2)), Query({ n: Int -> n }, right).union(Query({ n: Int -> n + 1 }, right)).value())
  }
}
