/*
 * Turns a subscriber count into sharing commands. Upstream starts while anyone is subscribed.
 * After the last subscriber leaves, it waits stopTimeout, stops, and then clears the replay cache.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement
import kotlinx.coroutines.flow.SharingCommand

private class WhileSubscribedSharing(
    private val stopTimeout: Long,
    private val replayExpiration: Long
) : SharingPolicy {
    init {
        require(stopTimeout >= 0L) { "stopTimeout($stopTimeout ms) cannot be negative" }
        require(replayExpiration >= 0L) { "replayExpiration($replayExpiration ms) cannot be negative" }
    }

    /**
     * transformLatest cancels pending delays when the count changes, so resubscribing within
     * stopTimeout keeps sharing alive. dropWhile drops the stop commands that come before the
     * first START.
     */
    override fun command(subscriptionCount: StateFlow<Int>): SuspendFlowSource<SharingCommand> = FlowFactory.distinctUntilChanged(
        flow = FlowFactory.dropWhile(
            flow = FlowFactory.transformLatest(subscriptionCount) { count ->
                if (count > 0) {
                    emit(SharingCommand.START)
                } else {
                    delay(stopTimeout)
                    // A zero expiration resets the cache right away instead of stopping first.
                    if (replayExpiration <= 0L) {
                        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                    } else {
                        emit(SharingCommand.STOP)
                        delay(replayExpiration)
                        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                    }
                }
            },
            predicate = { command -> command !== SharingCommand.START }))

    override fun equals(other: Any?): Boolean =
        other is WhileSubscribedSharing &&
                stopTimeout == other.stopTimeout &&
                replayExpiration == other.replayExpiration

    @IgnoreJRERequirement
    override fun hashCode(): Int =
        stopTimeout.hashCode() * 31 + replayExpiration.hashCode()

    override fun toString(): String {
        val params = buildList(2) {
            if (stopTimeout > 0L) add("stopTimeout=${stopTimeout}ms")
            // Long.MAX_VALUE means the cache is effectively never reset, so it is left out of the
            // text.
            if (replayExpiration < Long.MAX_VALUE) add("replayExpiration=${replayExpiration}ms")
        }
        return "SharingStarted.WhileSubscribed(${params.joinToString()})"
    }
}
