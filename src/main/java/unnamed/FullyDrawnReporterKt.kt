package unnamed

/**
 * Holds a reporter on this [FullyDrawnReporter] while [block] runs, unless fully drawn was already reported.
 */
suspend inline fun FullyDrawnReporter.reportWhenComplete(block: suspend () -> Unit) {
    incrementLock()
    if (isFullyDrawn) return
    // The finally releases the reporter even when block throws or is cancelled.
    try {
        block()
    } finally {
        decrementLock()
    }
}
