/*
 * Lock-free doubly linked node whose links change by compare-and-set through the two static field
 * updaters. The next slot holds a successor, null, or the shared closed marker from
 * ConcurrentLinkedListKt. markRemoved and setNextIfAbsent race to fill an empty slot, so whichever
 * CAS lands first makes the other fail. remove splices a node out by linking its nearest neighbors
 * whose isTail() is false, and retries while a neighbor changes that status.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,265:1\n103#1,7:266\n1#2:273\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n*L\n111#1:266,7\n*E\n")
public abstract class ConcurrentLinkedNode<N extends ConcurrentLinkedNode<N>> {
    private volatile Object _next$volatile;
    /**
     * A null predecessor is kept null by remove rather than relinked.
     */
    private volatile Object _prev$volatile;
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedNode.class,
            Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedNode.class,
            Object.class, "_prev$volatile");

    public ConcurrentLinkedNode(@Nullable N prev) {
        _prev$volatile = prev;
    }

    public static final AtomicReferenceFieldUpdater getNextUpdater() {
        return NEXT_UPDATER;
    }

    public static final AtomicReferenceFieldUpdater getPrevUpdater() {
        return PREV_UPDATER;
    }

    public static final Object nextValueOf(ConcurrentLinkedNode node) {
        return node.getNextValue();
    }

    /**
     * Retries until the field still holds the value the function saw, so the function may run more
     * than once per call.
     */
    private final <T, R> void updateLoop(T t, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Function1 function1) {
        Object obj;
        do {
            obj = atomicReferenceFieldUpdater.get(t);
        } while (!atomicReferenceFieldUpdater.compareAndSet(t, obj, function1.invoke(obj)));
    }

    /**
     * Requires a non-null successor. Walks forward past each node whose isTail() is true and stops
     * at the first other node or at the last node, which may itself report isTail() true.
     */
    public final N findLastAlive() {
        ConcurrentLinkedNode<N> concurrentLinkedNode = (N) getNextNode();
        Intrinsics.checkNotNull(concurrentLinkedNode);

        while (concurrentLinkedNode.isTail()) {
            ConcurrentLinkedNode next = concurrentLinkedNode.getNextNode();
            if (next == null) {
                break;
            }
            concurrentLinkedNode = (N) next;
        }

        return (N) concurrentLinkedNode;
    }

    @Nullable2
    public final N getNextNode() {
        Object nextValueOf = nextValueOf(this);
        // The closed marker reads as no successor, so isRemoved treats closed and empty slots
        // alike.
        if (nextValueOf == ConcurrentLinkedListKt.getClosed()) {
            return null;
        }
        return (N) nextValueOf;
    }

    public final Object getNextRaw() {
        return _next$volatile;
    }

    public final Object getNextValue() {
        return NEXT_UPDATER.get(this);
    }

    @Nullable2
    public final N getPrev() {
        return (N) PREV_UPDATER.get(this);
    }

    public final Object getPrevRaw() {
        return _prev$volatile;
    }

    public final boolean isRemoved() {
        return getNextNode() == null;
    }

    public abstract boolean isTail();

    public final void remove() {
        ConcurrentLinkedNode findLastAlive;

        ConcurrentLinkedNode findPrevAlive;

        // Nodes with no successor or with a closed slot are left untouched.
        if (isRemoved()) {
            return;
        }

        do {
            findPrevAlive = findPrevAlive();
            findLastAlive = findLastAlive();
            // only relink the prev pointer while it is still set
            Object oldPrev;
            // Retries until the CAS lands, pointing the successor back at the result of
            // findPrevAlive.
            while (!PREV_UPDATER.compareAndSet(findLastAlive, oldPrev = PREV_UPDATER.get(findLastAlive),
                    (ConcurrentLinkedNode) oldPrev == null ? null : findPrevAlive)) {}
            if (findPrevAlive != null) {
                NEXT_UPDATER.set(findPrevAlive, findLastAlive);
            }

        }
        // Repeats if either neighbor began reporting isTail() during the splice, because the links
        // just written would then lead to a node that should be skipped.
        while ((findLastAlive.isTail() && !findLastAlive.isRemoved()) ||
                (findPrevAlive != null && findPrevAlive.isTail()));
    }

    public final boolean setNextIfAbsent(@NotNull N next) {
        return NEXT_UPDATER.compareAndSet(this, null, next);
    }

    public final void setPrevRaw(Object prev) {
        _prev$volatile = prev;
    }

    public final N findPrevAlive() {
        ConcurrentLinkedNode prev;

        for (prev = getPrev(); prev != null && prev.isTail(); prev = (ConcurrentLinkedNode) PREV_UPDATER.get(prev)) {}

        return (N) prev;
    }

    /**
     * Runs function0 when the slot is closed and throws KotlinNothingValueException if function0
     * returns. A null successor is returned as is.
     */
    @Nullable2
    public final N getNextOrThrow(@NotNull Function0 function0) {
        Object obj = NEXT_UPDATER.get(this);
        if (obj == ConcurrentLinkedListKt.getClosed()) {
            function0.invoke();
            throw new KotlinNothingValueException();
        }
        return (N) obj;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final boolean markRemoved() {
        return NEXT_UPDATER.compareAndSet(this, null, ConcurrentLinkedListKt.getClosed());
    }

    public final void setNextRaw(Object next) {
        _next$volatile = next;
    }
}
