/*
 * Checks join over ListK, Option, Either, Id, Eval, Function0 and plain sequences. Two sources
 * give pairs, a source of pairs joined with a third gives triples, and two queries give a pair of
 * their selections. The second test covers the result when one side is None or Left, and Eval's
 * laziness.
 */
package arrow.aql

import arrow.aql.extensions.either.from.*
import arrow.aql.extensions.eval.from.*
import arrow.aql.extensions.function0.from.*
import arrow.aql.extensions.id.from.*
import arrow.aql.extensions.listk.from.*
import arrow.aql.extensions.listk.select.*
import arrow.aql.extensions.option.from.*
import arrow.aql.extensions.option.select.*
import arrow.aql.extensions.sequence.from.join as sequenceJoin
import arrow.aql.extensions.sequence.select.value as sequenceValue
import arrow.core.Either
import arrow.core.Eval
import arrow.core.Function0
import arrow.core.Id
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.data.ListK
import arrow.data.SequenceK
import kotlin.test.Test
import kotlin.test.assertEquals

class JoinTest {
  private val pair = Tuple2(1, "a")
  private val triple = Tuple3(1, "a", true)

  @Test
  fun `join pairs two sources, three sources and two queries`() {
    // ListK pairs each left value with each right value, with the left value varying slowest: 2 ×
    // 2 values give four pairs.
    assertEquals(
      ListK(listOf(Tuple2(1, "a"), Tuple2(1, "b"), Tuple2(2, "a"), Tuple2(2, "b"))),
      ListK(listOf(1, 2)).join(ListK(listOf("a", "b"))))
    assertEquals(Some(pair), Some(1).join(Some("a")))
    assertEquals(Either.Right(pair), Either.Right(1).join(Either.Right("a")))
    assertEquals(Id(pair), Id(1).join(Id("a")))
    assertEquals(pair, Eval { 1 }.join(Eval { "a" }).value())
    assertEquals(pair, Function0 { 1 }.join(Function0 { "a" })())
    assertEquals(listOf(pair, Tuple2(2, "a")), sequenceOf(1, 2).sequenceJoin(sequenceOf("a")).toList())

    // A source of Tuple2 values resolves to the second join, which flattens (1, "a") with true
    // into Tuple3(1, "a", true).
    assertEquals(ListK(listOf(triple)), ListK(listOf(pair)).join(ListK(listOf(true))))
    assertEquals(Some(triple), Some(pair).join(Some(true)))
    assertEquals(Either.Right(triple), Either.Right(pair).join1(Either.Right(true)))
    assertEquals(Id(triple), Id(pair).join(Id(true)))
    assertEquals(triple, Eval { pair }.join(Eval { true }).value())
    assertEquals(triple, Function0 { pair }.join(Function0 { true })())
    assertEquals(listOf(triple), sequenceOf(pair).sequenceJoin(sequenceOf(true)).toList())

    val lengths = ListK(listOf("ab")).select { it.length }
    // The sources join to (1, "ab") and (2, "ab"), and then each side's selection runs: 1 * 10
    // with length 2, and 2 * 10 with length 2.
    assertEquals(ListK(listOf(Tuple2(10, 2), Tuple2(20, 2))), ListK(listOf(1, 2)).select { it * 10 }.join(lengths).value())
    assertEquals(Some(Tuple2(2, 2)), Some(1).select { it + 1 }.join(Some("ab").select { it.length }).value())
    val joined = Query({ n: Int -> n + 1 }, SequenceK(sequenceOf(1))).sequenceJoin(Query({ s: String -> s }, SequenceK(sequenceOf("a"))))
    assertEquals(listOf(Tuple2(2, "a")), joined.sequenceValue().toList())
  }

  @Test
  fun `a None or Left side ends the join, and a lazy join runs nothing until read`() {
    val none: Option<Int> = None
    assertEquals(None, Some(1).join(none))
    assertEquals(None, none.join(Some(1)))
    // With both sides Left, the first Left is kept.
    assertEquals(Either.Left("first"), Either.Left("first").join(Either.Left("second")))
    assertEquals(Either.Left("e"), Either.Right(1).join(Either.Left("e")))

    // Neither Eval body runs while the join is built. Reading the joined value runs each body
    // once, so runs goes from 0 to 2.
    var runs = 0
    val eval = Eval { runs++ }.join(Eval { runs++ })
    assertEquals(0, runs)
    eval.value()
    assertEquals(2, runs)
  }
}
