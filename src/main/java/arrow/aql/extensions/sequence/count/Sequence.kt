/*
 * Holds the factory that the count extensions in this package use to get a SequenceCount.
 */
package arrow.aql.extensions.sequence.count

import arrow.aql.extensions.SequenceCount

object Sequence {
  fun count(): SequenceCount = object : SequenceCount {}
}
