/*
 * Abstract node of a concurrent linked list. One volatile int packs a pointer count, in units of
 * 65536, together with a low counter, and is changed atomically through one shared
 * AtomicIntegerFieldUpdater. Subclasses supply the slot limit through getMaxSlots() and handle
 * cancellation of a slot. isTail, release and tryIncrementPointers test for the packed value
 * equalling getMaxSlots() exactly, and incrementPointers calls remove() when it reaches that
 * value.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.SourceDebugExtension;
import org.apache.http.protocol.ExecutionContext;

@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n1#1,265:1\n248#2,4:266\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n*L\n221#1:266,4\n*E\n")
public abstract class Segment3<S extends Segment3<S>> extends ConcurrentLinkedNode<S> implements NotCompleted {

    // Resolves the field below by its name.
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment3.class, "cleanedAndPointers$volatile");

    @JvmField
    public final long segmentId;

    // Bits 16 and up hold the pointer count; the low bits are counted against getMaxSlots().
    private volatile int cleanedAndPointers$volatile;

    public Segment3(long segmentId, @Nullable S s, int pointers) {
        super(s);
        this.segmentId = segmentId;
        // Each pointer is worth 65536, so pointers = 2 starts the value at 131072 with a low
        // counter of 0.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public boolean isTail() {
        return getUpdater().get(this) == getMaxSlots() && !isRemoved();
    }

    public final boolean release() {
        // Subtracts one pointer. For example, with getMaxSlots() = 16 and a value of 65552, the
        // result is 16, so this returns true unless the node is already removed.
        return getUpdater().addAndGet(this, -65536) == getMaxSlots() && !isRemoved();
    }

    public final int getCleanedAndPointers() {
        return this.cleanedAndPointers$volatile;
    }

    public final void incrementPointers() {
        // Adds 1 to the low counter only, leaving the pointer count unchanged; remove() runs once
        // the packed value equals getMaxSlots().
        if (getUpdater().incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater updater = getUpdater();
        int i;
        // The compare-and-set retries whenever another thread changed the value in between. It
        // refuses only when the value equals getMaxSlots() and the node is not removed.
        do {
            i = updater.get(this);
            if (i == getMaxSlots() && !isRemoved()) {
                return false;
            }
        } while (!updater.compareAndSet(this, i, 65536 + i));
        return true;
    }

    public final void setCleanedAndPointers(int value) {
        this.cleanedAndPointers$volatile = value;
    }

    public abstract void handleCancellation(int index, @Nullable Throwable cause, @NotNull ExecutionContext context);

    /**
     * Must stay below 65536, or the low counter spills into the pointer bits.
     */
    public abstract int getMaxSlots();

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return cleanedAndPointersUpdater;
    }
}
