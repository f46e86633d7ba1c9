/*
 * Makes a new SequenceUnion from the interface's own members on each call.
 */
package arrow.aql.extensions.sequence.union

import arrow.aql.extensions.SequenceUnion

object Sequence {
  fun union(): SequenceUnion = object : SequenceUnion {

  }
}
