/*
 * Each call returns a new anonymous SequenceOrderBy that relies on its default members.
 */
package arrow.aql.extensions.sequence.orderBy

import arrow.aql.extensions.SequenceOrderBy

object Sequence {
    fun orderBy(): SequenceOrderBy = object : SequenceOrderBy {}
}
