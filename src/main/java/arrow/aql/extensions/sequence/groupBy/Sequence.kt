/*
 * Each call returns a new anonymous SequenceGroupBy that relies on its default members.
 */
package arrow.aql.extensions.sequence.groupBy

import arrow.aql.extensions.SequenceGroupBy

object Sequence {
    fun groupBy(): SequenceGroupBy = object : SequenceGroupBy {}
}
