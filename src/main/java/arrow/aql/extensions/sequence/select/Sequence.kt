/*
 * Makes a new SequenceSelect from the interface's own members on each call.
 */
package arrow.aql.extensions.sequence.select

import arrow.aql.extensions.SequenceSelect

object Sequence {
  fun select(): SequenceSelect = object : SequenceSelect {

  }
}
