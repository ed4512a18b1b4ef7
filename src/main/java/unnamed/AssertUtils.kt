package unnamed

/** Marks a result that is ignored on purpose. */
object AssertUtils {
    fun consume(value: Boolean) {
    }
}
