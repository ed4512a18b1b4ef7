/*
 * Holds one segment of a buffered channel: a fixed run of cells, each an element plus a state,
 * that senders and receivers update with atomic reads, writes and compare-and-set. When a waiter
 * on a cell is cancelled, onCancellation moves the cell's state to an interrupted marker, clears
 * the element, and for the sender side hands the lost element to the channel's undelivered-element
 * handler. The accessors all map a cell index onto two adjacent array entries, so they must be
 * used with indexes in 0..SEGMENT_SIZE-1.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import java.util.concurrent.atomic.AtomicReferenceArray;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.channels.BufferedChannel;

@SourceDebugExtension("SMAP\nBufferedChannel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BufferedChannel.kt\nkotlinx/coroutines/channels/ChannelSegment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3086:1\n1#2:3087\n*E\n")
public final class ChannelSegment<E> extends Segment3<ChannelSegment<E>> {
    @Nullable
    public final BufferedChannel<E> channel;

    /**
     * Cell storage, interleaved as element at 2*index and state at 2*index+1, so SEGMENT_SIZE
     * cells need twice that many entries.
     */
    public final AtomicReferenceArray cells;

    public ChannelSegment(long id, @Nullable ChannelSegment<E> prev, @Nullable BufferedChannel<E> channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.cells = new AtomicReferenceArray<>(BufferedChannelKt.SEGMENT_SIZE * 2);
    }

    @Override
    public int getMaxSlots() {
        return BufferedChannelKt.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, @Nullable Throwable cause, @NotNull CoroutineContext coroutineContext) {
        boolean isSender;
        // Indexes at or above SEGMENT_SIZE mark a cancelled sender, and the offset is removed to
        // get the real cell, so SEGMENT_SIZE+3 means the sender in cell 3, while 3 alone means a
        // receiver in cell 3.
        if (index >= BufferedChannelKt.SEGMENT_SIZE) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            index -= BufferedChannelKt.SEGMENT_SIZE;
        }
        // The element is read before any cleanup so it can still be passed to the undelivered
        // handler after the cell is cleared.
        E element = getElement(index);
        while (true) {
            Object state = getState(index);
            // A listener or buffer-waiter state means the waiter is still parked, so it goes to
            // the compare-and-set below; every other state is handled in this branch without
            // changing the state.
            if (!(state instanceof ItemBindListener) && !(state instanceof BufferWaiter)) {
                if (state != BufferedChannelKt.getInterruptedSendState() && state != BufferedChannelKt.getInterruptedReceiveState()) {
                    // 其他方正在处理该单元，重新读取状态
                    if (state == BufferedChannelKt.getResumingByReceiverState() || state == BufferedChannelKt.getResumingByBufferState()) {
                        continue;
                    }
                    // Poisoned, completed-receive and closed cells need no cleanup and return at
                    // once; any state not listed here is treated as a broken invariant and throws.
                    if (state != BufferedChannelKt.getPoisonedState()) {
                        if (state != BufferedChannelKt.DONE_RECEIVE_STATE) {
                            if (state == BufferedChannelKt.getClosedState()) {
                                return;
                            }
                            throw new IllegalStateException(("unexpected state: " + state).toString());
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the cell already holds an interrupted marker: the element is
                // cleared but onSlotCleaned is not called.
                cleanElement(index);
                if (isSender) {
                    ParamBlock<E, UnitObject> paramBlock = getChannel().onUndeliveredElement;
                    if (paramBlock != null) {
                        OnUndeliveredElementKt.invokeUndelivered(paramBlock, element, coroutineContext);
                    }
                }
                return;
            }
            // A failed compare-and-set means another party changed the state, so the loop re-reads
            // it rather than overwriting their update.
            if (casState(index, state, isSender ? BufferedChannelKt.getInterruptedSendState() : BufferedChannelKt.getInterruptedReceiveState())) {
                cleanElement(index);
                // The flag passed is the receiver side, so only a cancelled receiver notifies the
                // channel with the cell's global index.
                onSlotCleaned(index, !isSender);
                if (isSender) {
                    ParamBlock<E, UnitObject> paramBlock2 = getChannel().onUndeliveredElement;
                    if (paramBlock2 != null) {
                        OnUndeliveredElementKt.invokeUndelivered(paramBlock2, element, coroutineContext);
                    }
                }
                return;
            }
        }
    }

    public final boolean casState(int index, @Nullable Object expected, @Nullable Object update) {
        // State lives at the odd entry; the update only happens if the current state is the same
        // reference as expected.
        return getCells().compareAndSet((index * 2) + 1, expected, update);
    }

    public final void cleanElement(int index) {
        setElement(index, null);
    }

    public final E getElement(int index) {
        return (E) getCells().get(index * 2);
    }

    @Nullable
    public final Object getAndSetState(int index, @Nullable Object value) {
        return getCells().getAndSet((index * 2) + 1, value);
    }

    @NotNull
    public final BufferedChannel<E> getChannel() {
        // Fails with an exception when the segment was built with a null channel, so callers need
        // not check for null.
        BufferedChannel<E> channel = this.channel;
        Intrinsics.checkNotNull(channel);
        return channel;
    }

    public final AtomicReferenceArray getCells() {
        return this.cells;
    }

    @Nullable
    public final Object getState(int index) {
        return getCells().get((index * 2) + 1);
    }

    public final void onSlotCleaned(int index, boolean isReceiver) {
        if (isReceiver) {
            // Global cell index is segmentId*SEGMENT_SIZE+index, so cell 5 of segment 2 reports as
            // 2*SEGMENT_SIZE+5.
            getChannel().onCellCancelled((this.segmentId * BufferedChannelKt.SEGMENT_SIZE) + index);
        }
        cleanPrev();
    }

    public final void setElement(int index, Object value) {
        getCells().set(index * 2, value);
    }

    /**
     * Takes the element out of the cell, leaving null behind, so the reference is not held after
     * delivery.
     */
    public final E retrieveElement(int index) {
        E element = getElement(index);
        cleanElement(index);
        return element;
    }

    public final void setState(int index, @Nullable Object value) {
        getCells().set((index * 2) + 1, value);
    }

    public final void initElement(int index, E element) {
        setElement(index, element);
    }
}
