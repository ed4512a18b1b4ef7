package unnamed

import com.app.SkwyApp

/** Sends the analytics events held back until start-up (or the OAID) was done. */
object CacheFlusher {
    fun flush() {
        EventReporter2.getInstance(SkwyApp.getInstance()).flushEventBatch()
    }
}
