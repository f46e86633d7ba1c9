/*
 * Each call returns a new anonymous SequenceFrom that relies on its default members.
 */
package arrow.aql.extensions.sequence.from

import arrow.aql.extensions.SequenceFrom

object Sequence {
    fun from(): SequenceFrom = object : SequenceFrom {}
}
