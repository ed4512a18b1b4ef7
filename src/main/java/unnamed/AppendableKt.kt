package unnamed
import kotlin.Suppress

/**
 * Appends the specified character sequences to this appendable and returns this instance.
 *
 * Each sequence is appended using [Appendable.append].
 */
@Suppress("BuilderSetStyle")
public inline fun <T : Appendable> T.appendAll(vararg value: CharSequence): T {
    // Sequences go in argument order. An empty vararg leaves the appendable unchanged and still
    // returns it.
    for (sequence in value) {
        append(sequence)
    }
    return this
}

/**
 * Appends a character sequence to this [Appendable] followed by a line separator.
 */
public inline fun Appendable.appendLine(value: CharSequence?): Appendable = append(value).appendLine()

/**
 * Appends a character to this [Appendable] followed by a line separator.
 */
public inline fun Appendable.appendLine(c: Char): Appendable = append(c).appendLine()

/**
 * Appends a char sequence to this [Appendable].
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    // The cast holds because Appendable.append returns the same appendable. endIndex is exclusive,
    // so appendRange("abc", 0, 2) appends "ab".
    return append(value, startIndex, endIndex) as T
}

/**
 * Appends an element to this [Appendable] using the specified [transform] function
 * if it is provided, or by calling `toString` on the element otherwise.
 */
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // The order matters: a given transform always wins. The CharSequence? branch also catches
    // null, so a null element never reaches toString.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Appends a line separator to this [Appendable] and returns it.
 *
 * Same as [appendable.append('\n')][Appendable.append].
 */

public inline fun Appendable.appendLine(): Appendable = append('\n')
