/*
 * Holds a segment or the closed() value; segment throws IllegalStateException when closed.
 */
package unnamed
import kotlin.Suppress

@JvmInline
internal value class SegmentOrClosed<S : Segment3<S>>(val value: Any?) {

    val isClosed: Boolean
        get() = value === closed<S>()

    val segment: S
        get() {
            check(value !== closed<S>()) { "Does not contain segment" }
            @Suppress("UNCHECKED_CAST")
            return value as S
        }
}
