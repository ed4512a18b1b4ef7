/*
 * Lock-free helpers for a linked list of numbered segments whose tail link can be sealed with the
 * CLOSED marker. findSegment walks forward from a start segment, creating and linking any missing
 * successors. It returns either the segment or the CLOSED marker, wrapped by SegmentOrClosed. The
 * moveForward methods then use compare-and-set to advance a shared pointer, held in an atomic
 * field or array slot, to a later segment, keeping each segment's pointer count in step through
 * tryIncrementPointers and release. addIfAllowed and addIfAllowedAt add to an atomic int only
 * while a predicate accepts its current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n*L\n1#1,265:1\n42#1,8:280\n103#2,7:266\n103#2,7:273\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n70#1:280,8\n23#1:266,7\n81#1:273,7\n*E\n")
public final class ConcurrentLinkedListKt {
    public static final int SEGMENT_SIZE = 16;
    /**
     * Sentinel stored as a node's next value once the list is closed; the walks below compare
     * against it by identity.
     */
    @NonNull
    public static final Label CLOSED = new Label("CLOSED");

    public static final void loopInvokeArray(final AtomicReferenceArray atomicReferenceArray, int index, final ParamBlock<Object, UnitObject> action) {
        while (true) {
            action.invoke(atomicReferenceArray.get(index));
        }
    }

    @NonNull
    public static final Label getCLOSED() {
        return ConcurrentLinkedListKt.CLOSED;
    }

    /**
     * Retries until the compare-and-set wins, testing the predicate on each freshly read value.
     * For example, with current 3, delta 1 and a predicate of value < 5, the field becomes 4 and
     * true is returned; a current of 5 returns false and leaves the field unchanged.
     */
    public static final boolean addIfAllowed(final Object owner, final AtomicIntegerFieldUpdater atomicIntegerFieldUpdater, final int delta, final ParamBlock<? super Integer, Boolean> predicate) {
        int current;
        do {
            current = atomicIntegerFieldUpdater.get(owner);
            if (!predicate.invoke(current).booleanValue()) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(owner, current, current + delta));
        return true;
    }

    /**
     * Same loop as addIfAllowed, applied to one slot of an atomic int array.
     */
    public static final boolean addIfAllowedAt(final AtomicIntegerArray atomicIntegerArray, final int index, final int delta, final ParamBlock<? super Integer, Boolean> predicate) {
        int current;
        do {
            current = atomicIntegerArray.get(index);
            if (!predicate.invoke(current).booleanValue()) {
                return false;
            }
        } while (!atomicIntegerArray.compareAndSet(index, current, current + delta));
        return true;
    }

    /**
     * Follows next links to the last node. It returns n when n's next value is CLOSED, or when
     * next is null and markRemoved() returns true. When markRemoved() returns false, the same node
     * is read again.
     */
    @NonNull
    public static final <N extends ConcurrentLinkedNode<N>> N findLastAliveNode(@NonNull N n) {
        while (true) {
            final Object nextValueOf = ConcurrentLinkedNode.nextValueOf(n);
            if (nextValueOf == getCLOSED()) {
                return n;
            }
            final ConcurrentLinkedNode concurrentLinkedNode = (ConcurrentLinkedNode) nextValueOf;
            if (concurrentLinkedNode == null) {
                if (n.markRemoved()) {
                    return n;
                }
                continue;
            }
            else {
                n = (N)concurrentLinkedNode;
            }
        }
    }

    public static final <S extends Segment3<S>> Object moveForwardInArray(final AtomicReferenceArray atomicReferenceArray, final int index, final long id, S domainObject, final BinaryFunction<? super Long, ? super S, ? extends S> createSegment) {
        while (true) {
            // The loop comes back here whenever target.tryIncrementPointers() fails, so the
            // segment is looked up again from domainObject.
            final Object segment = findSegment(domainObject, id, createSegment);
            if (SegmentOrClosed.isClosed(segment)) {
                return segment;
            }
            final Segment3 target = SegmentOrClosed.toSegment(segment);
            while (true) {
                final Segment3 current = (Segment3) atomicReferenceArray.get(index);
                // The slot already points at this segment or a later one, so there is nothing to
                // move.
                if (current.segmentId >= target.segmentId) {
                    return segment;
                }
                if (!target.tryIncrementPointers()) {
                    break;
                }
                // A successful swap moves the slot's reference from current to target, so current
                // is released and is removed if release() returns true. On a lost race, the count
                // just taken on target is released and the inner loop retries.
                if (atomicReferenceArray.compareAndSet(index, current, target)) {
                    if (current.release()) {
                        current.remove();
                    }
                    return segment;
                }
                if (target.release()) {
                    target.remove();
                }
            }
        }
    }

    /**
     * Field-based twin of moveForwardInArray, working on the reference that owner holds through
     * the field updater.
     */
    public static final <S extends Segment3<S>> Object moveForwardInField(final Object owner, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final long id, S domainObject, final BinaryFunction<? super Long, ? super S, ? extends S> createSegment) {
        while (true) {
            final Object segment = findSegment(domainObject, id, createSegment);
            if (SegmentOrClosed.isClosed(segment)) {
                return segment;
            }
            final Segment3 target = SegmentOrClosed.toSegment(segment);
            while (true) {
                final Segment3 current = (Segment3) atomicReferenceFieldUpdater.get(owner);
                if (current.segmentId >= target.segmentId) {
                    return segment;
                }
                if (!target.tryIncrementPointers()) {
                    break;
                }
                if (atomicReferenceFieldUpdater.compareAndSet(owner, current, target)) {
                    if (current.release()) {
                        current.remove();
                    }
                    return segment;
                }
                if (target.release()) {
                    target.remove();
                }
            }
        }
    }

    @NonNull
    public static final <S extends Segment3<S>> Object findSegment(@NonNull S domainObject, final long id, @NonNull final BinaryFunction<? super Long, ? super S, ? extends S> createSegment) {
        // Walks while the current segment's id is below id or isTail() is true. For example,
        // starting at segment 2 with id 4, it moves through 3 to 4, creating each missing segment
        // with the previous id plus one.
        while (domainObject.segmentId < id || domainObject.isTail()) {
            final Object nextValueOf = ConcurrentLinkedNode.nextValueOf(domainObject);
            if (nextValueOf == getCLOSED()) {
                return SegmentOrClosed.unwrap(CLOSED);
            }
            S next = (S) nextValueOf;
            if (next == null) {
                next = createSegment.invoke(domainObject.segmentId + 1L, domainObject);
                // Another thread linked a successor first, so the loop reads next again and
                // follows that successor instead of the segment just created.
                if (!domainObject.setNextIfAbsent(next)) {
                    continue;
                }
                if (domainObject.isTail()) {
                    domainObject.remove();
                }
            }
            domainObject = next;
        }
        return SegmentOrClosed.unwrap(domainObject);
    }

    public static final void loopInvokeField(final Object owner, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final ParamBlock<Object, UnitObject> action) {
        while (true) {
            action.invoke(atomicReferenceFieldUpdater.get(owner));
        }
    }

    /**
     * Advances the field to domainObject without searching. Returns true when the field already
     * holds an equal or later segment or when the swap succeeds, and false when
     * domainObject.tryIncrementPointers() fails.
     */
    public static final <S extends Segment3<S>> boolean moveForwardField(final Object owner, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, S domainObject) {
        while (true) {
            final Segment3 current = (Segment3) atomicReferenceFieldUpdater.get(owner);
            if (current.segmentId >= domainObject.segmentId) {
                return true;
            }
            if (!domainObject.tryIncrementPointers()) {
                return false;
            }
            if (atomicReferenceFieldUpdater.compareAndSet(owner, current, domainObject)) {
                if (current.release()) {
                    current.remove();
                }
                return true;
            }
            if (domainObject.release()) {
                domainObject.remove();
            }
        }
    }

    /**
     * Array-slot twin of moveForwardField, with the same results.
     */
    public static final <S extends Segment3<S>> boolean moveForwardArray(final AtomicReferenceArray atomicReferenceArray, final int index, S domainObject) {
        while (true) {
            final Segment3 current = (Segment3) atomicReferenceArray.get(index);
            if (current.segmentId >= domainObject.segmentId) {
                return true;
            }
            if (!domainObject.tryIncrementPointers()) {
                return false;
            }
            if (atomicReferenceArray.compareAndSet(index, current, domainObject)) {
                if (current.release()) {
                    current.remove();
                }
                return true;
            }
            if (domainObject.release()) {
                domainObject.remove();
            }
        }
    }
}
