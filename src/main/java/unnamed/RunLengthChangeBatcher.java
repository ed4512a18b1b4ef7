/*
 * Holds at most one pending insert, remove or change range. Each incoming call either widens that
 * range or flushes it to target and starts a new one. Moves are never merged; they flush first.
 * The final range reaches target only when dispatchPendingChange is called after the last update.
 */
package unnamed;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Collects consecutive updates of the same kind into one range and forwards them to the target.
 */
public class RunLengthChangeBatcher implements ListUpdateCallback {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INSERT = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_CHANGE = 3;

    public final ListUpdateCallback target;

    /**
     * The methods compare this field against the literals 1, 2 and 3, which match TYPE_INSERT,
     * TYPE_REMOVE and TYPE_CHANGE.
     */
    public int pendingType = TYPE_NONE;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public RunLengthChangeBatcher(@NonNull ListUpdateCallback target) {
        this.target = target;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert merges when it lands inside or right after the pending range. For example,
        // pending (5,3) followed by an insert at 8 of 2 becomes (5,5).
        boolean canMerge = this.pendingType == 1 && position >= this.pendingPosition
                && position <= this.pendingPosition + this.pendingCount;
        if (canMerge) {
            this.pendingCount += count;
            this.pendingPosition = Math.min(position, this.pendingPosition);
        } else {
            dispatchPendingChange();
            this.pendingPosition = position;
            this.pendingCount = count;
            this.pendingType = 1;
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove merges when the pending start lies within the new removal. For example, pending
        // remove (10,2) followed by remove (8,2) becomes (8,4).
        boolean canMerge = this.pendingType == 2 && this.pendingPosition >= position
                && this.pendingPosition <= position + count;
        if (canMerge) {
            this.pendingCount += count;
            this.pendingPosition = position;
        } else {
            dispatchPendingChange();
            this.pendingPosition = position;
            this.pendingCount = count;
            this.pendingType = 2;
        }
    }

    @Override
    @SuppressLint("UnknownNullness")
    public void onChanged(int position, int count, Object payload) {
        // A change merges only if it overlaps or touches the pending range and carries the
        // identical payload object (compared by reference).
        boolean canMerge = this.pendingType == 3 && position <= this.pendingPosition + this.pendingCount
                && position + count >= this.pendingPosition && this.pendingPayload == payload;
        if (canMerge) {
            int prevStart = this.pendingPosition;
            int prevEnd = prevStart + this.pendingCount;
            // The union covers both ranges. For example, pending (4,3) with change (6,4) becomes
            // start 4 and end max(7,10), giving (4,6).
            this.pendingPosition = Math.min(position, prevStart);
            this.pendingCount = Math.max(prevEnd, position + count) - this.pendingPosition;
        } else {
            dispatchPendingChange();
            this.pendingPosition = position;
            this.pendingCount = count;
            this.pendingPayload = payload;
            this.pendingType = 3;
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Flushing first keeps the pending range ahead of the move, so target sees the updates in
        // their original order.
        dispatchPendingChange();
        this.target.onMoved(fromPosition, toPosition);
    }

    public void dispatchPendingChange() {
        if (this.pendingType != 0) {
            if (this.pendingType != 1) {
                if (this.pendingType != 2) {
                    if (this.pendingType == 3) {
                        this.target.onChanged(this.pendingPosition, this.pendingCount, this.pendingPayload);
                    }
                } else {
                    this.target.onRemoved(this.pendingPosition, this.pendingCount);
                }
            } else {
                this.target.onInserted(this.pendingPosition, this.pendingCount);
            }
            // Position and count are left as they were; with the type reset to none they are
            // ignored until the next range starts.
            this.pendingPayload = null;
            this.pendingType = 0;
        }
    }
}
