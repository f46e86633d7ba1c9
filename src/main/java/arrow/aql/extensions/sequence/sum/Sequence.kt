/*
 * Makes a new SequenceSum from the interface's own members on each call.
 */
package arrow.aql.extensions.sequence.sum

import arrow.aql.extensions.SequenceSum

object Sequence {
  fun sum(): SequenceSum = object : SequenceSum {

  }
}
