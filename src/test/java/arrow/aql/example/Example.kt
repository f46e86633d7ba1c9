package arrow.aql.example

import arrow.aql.Ord
import arrow.aql.Query
import arrow.aql.extensions.either.count.count
import arrow.aql.extensions.either.count.value
import arrow.aql.extensions.listk.orderBy.*
import arrow.aql.extensions.listk.select.select
import arrow.aql.extensions.listk.where.where
import arrow.aql.extensions.option.from.join
import arrow.core.Either
import arrow.core.Some
import arrow.data.ListK

// A small query pipeline over a few values: select + where + orderBy on a ListK, a join of two
// Options, and a count on an Either query.
fun main() {
  val words = ListK(listOf("query", "dsl", "over", "functional", "types"))
  val longest = words.select { it.uppercase() }.where { it.length > 3 }.orderBy(Ord { a, b -> b.length - a.length }).value()
  println("long words, longest first: $longest")

  println("joined options: ${Some(1).join(Some("one"))}")

  val right: Either<String, Int> = Either.Right(42)
  println("values in a Right: ${Query({ n: Int -> n }, right).count().value<String>()}")
}
