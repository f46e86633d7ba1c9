/*
 * Holds a factory returning a new anonymous SequenceCount on each call.
 */
package arrow.aql.instances.sequence.count

import arrow.aql.extensions.SequenceCount

object Sequence {
    fun count(): SequenceCount = object : SequenceCount {}
}
