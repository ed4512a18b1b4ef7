package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Awaits for completion of given deferred values without blocking a thread.
 *
 * An empty collection yields an empty list.
 */
public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> =
    if (isEmpty()) emptyList() else AwaitAll(toTypedArray()).await()

/**
 * Awaits for completion of given deferred values without blocking a thread.
 *
 * An empty array yields an empty list.
 */
public suspend fun <T> Array<out Deferred<T>>.awaitAll(): List<T> =
    if (isEmpty()) emptyList() else AwaitAll(this).await()

/**
 * Joins on completion of all given jobs, one after another.
 */
public suspend fun Collection<Job>.joinAll() {
    // Jobs already run concurrently, so joining in order waits only as long as the slowest job.
    for (job in this) job.join()
}

/**
 * Joins on completion of all given jobs, one after another.
 */
public suspend fun Array<out Job>.joinAll() {
    // A job that has already completed returns from join immediately.
    for (job in this) {
        job.join()
    }
}
