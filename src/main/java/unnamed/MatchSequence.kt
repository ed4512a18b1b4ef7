package unnamed
import kotlin.ranges.IntRange

/**
 * Sequence of the ranges of [input] that lie between the matches found by [getNextMatch].
 * The last range yielded runs to the end of [input].
 * @property input the text that is searched
 * @property startIndex index at which the search starts, coerced into the bounds of [input]
 * @property limit maximum number of ranges to yield, or 0 for no limit
 * @property getNextMatch returns the start index and the length of the next match searched from the given index, or null when there is none
 */
class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // Starts at -1 so the first range is computed lazily by hasNext() or next().
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextRange: IntRange? = null
        var counter = 0
        // Clamped, so -5 becomes 0 and 20 on a 10-char input becomes 10.
        var lastIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchPos: Int = lastIndex

        private fun computeNext() {
            // A negative position means the tail range was already yielded, so iteration ends.
            if (nextSearchPos < 0) { // no need to search
                nextState = 0
                nextRange = null
            } else {
                // With limit 2, the second range becomes the tail, so at most limit ranges are
                // yielded. A position past the end follows an empty match at the end.
                if ((limit > 0 && ++counter >= limit) || nextSearchPos > input.length) {
                    nextRange = lastIndex..input.lastIndex
                    nextSearchPos = -1 // No need to search

                } else {
                    val nextItem = getNextMatch(input, nextSearchPos)
                    if (nextItem == null) {
                        nextRange = lastIndex..input.lastIndex
                        nextSearchPos = -1 // no need to look

                    } else {
                        val (searchPos, rSize) = nextItem
                        // The range stops before the match, and lastIndex then skips the match
                        // itself.
                        nextRange = lastIndex until searchPos
                        lastIndex = searchPos + rSize
                        // Step past an empty match, otherwise the search would never advance
                        nextSearchPos = lastIndex + if (rSize == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange { // computes the next range if hasNext() has not done so already
            if (nextState == -1) {
                computeNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            } else {
                // State 1 is only set together with a non-null range.
                val result = nextRange as IntRange
                nextRange = null // release the item for gc
                nextState = -1
                return result
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                computeNext()
            }
            return nextState == 1
        }
    }
}
