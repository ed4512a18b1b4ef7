package unnamed
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.SemaphoreImpl
import kotlinx.coroutines.sync.SemaphoreSegment

/**
 * Default 100, overridable by this system property.
 */
private val MAX_SPIN_CYCLES: Int = systemProp(
    "kotlinx.coroutines.semaphore.maxSpinCycles", 100
)

private val PERMIT: Label = Label("PERMIT")
private val TAKEN: Label = Label("TAKEN")

private val BROKEN: Label = Label("BROKEN")

private val CANCELLED: Label = Label("CANCELLED")

private val SEGMENT_SIZE: Int = systemProp(
    "kotlinx.coroutines.semaphore.segmentSize", 16
)

private fun emptyCont(receive: Long, createSegment: SemaphoreSegment?): SemaphoreSegment {
    return SemaphoreSegment(receive, createSegment, 0)
}

/**
 * Creates a new [Semaphore] instance.
 * @param permits the number of permits available in this semaphore.
 * @param acquiredPermits the number of already acquired permits.
 *   It is `0` by default.
 */
fun createSemaphore(permits: Int, acquiredPermits: Int = 0): Semaphore = SemaphoreImpl(permits, acquiredPermits)

/**
 * Executes the given [action], acquiring a permit from this semaphore
 * at the beginning and releasing it after the [action] is completed.
 * @return the return value of the [action].
 */
public suspend inline fun <T> Semaphore.withPermit(action: () -> T): T {
    // Acquire sits outside try so a failed acquire never releases a permit it did not take.
    acquire()
    try {
        return action()
    } finally {
        release()
    }
}
