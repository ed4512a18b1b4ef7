package unnamed

/**
 * Holds a reporter on this [FullyDrawnReporter] while [block] runs, unless fully drawn was already reported.
 */
suspend inline fun FullyDrawnReporter.reportWhenComplete(block: suspend () -> Unit) {
    addReporter()
    if (isFullyDrawnReported) return
    // The finally releases the reporter even when block throws or is cancelled.
    try {
        block()
    } finally {
        removeReporter()
    }
}
