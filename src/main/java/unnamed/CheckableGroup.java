/*
 * Tracks which registered Checkable items are checked, keyed by view id, in single-choice or
 * multi-choice mode. addCheckable stores an item and installs an internal listener, so each check
 * or uncheck on the item goes through checkView or uncheckView. Those two methods keep checkedIds
 * and each item's checked state in step, and they never notify. The public operations call the
 * OnCheckedIdsChangeListener only when the set has actually changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.IdRes;
import androidx.annotation.UiThread;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@UiThread
public class CheckableGroup<T extends Checkable<T>> {

    /**
     * In single-choice mode, checking an item first unchecks the one already checked, so
     * checkedIds holds at most one id.
     */
    public boolean singleChoice;
    /**
     * When true, the internal listener and toggleById will not uncheck the last remaining checked
     * item.
     */
    public boolean selectionRequired;

    public final Map<Integer, T> checkables = new HashMap<>();
    public final Set<Integer> checkedIds = new HashSet<>();
    public OnCheckedIdsChangeListener listener;

    /**
     * Changing the mode clears every check, so a multi-choice selection never carries into
     * single-choice mode. Setting the current mode again does nothing.
     */
    public void setSingleChoice(boolean singleChoice) {
        if (this.singleChoice != singleChoice) {
            this.singleChoice = singleChoice;
            uncheckAll();
        }
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }


    @NonNull
    public Set<Integer> getCheckedIds() {
        // 返回一个新的 Set 拷贝，避免外部修改内部状态
        return new HashSet<>(checkedIds);
    }


    public void checkById(@IdRes int id) {
        T checkable = checkables.get(id);
        if (checkable == null) return;

        if (checkView(checkable)) {
            notifyListener();
        }
    }

    public void uncheckAll() {
        // Read before the loop because the loop empties checkedIds, and the listener should hear
        // about it only if something was checked.
        boolean hasChecked = !checkedIds.isEmpty();
        for (T checkable : checkables.values()) {
            // Passing false bypasses selectionRequired, so even the last checked item is cleared.
            uncheckView(checkable, false);
        }
        if (hasChecked)
            notifyListener();
    }

    public void toggleById(@IdRes int id) {
        T checkable = checkables.get(id);
        if (checkable == null) return;

        // This only unchecks. If selectionRequired is set and this id is the sole checked one, the
        // item stays checked and no notification is sent.
        if (uncheckView(checkable, selectionRequired)) {
            notifyListener();
        }
    }

    public final boolean checkView(@NonNull Checkable<T> checkable) {
        int id =  checkable.getId();

        // An id that is already checked returns false, which makes callers skip notification and
        // turns a repeated call for the same id into a no-op.
        if (checkedIds.contains(id)) {
            return false;
        }

        // In multi-choice mode this is NO_ID, so the lookup normally finds nothing and no other
        // item is unchecked.
        int checked = getFirstCheckedId();
        Checkable<T> otherCheckable = checkables.get(checked);
        if (otherCheckable != null) {
            uncheckView(otherCheckable, false);
        }

        // The id is recorded before setChecked. If setChecked reports back through the internal
        // listener, the nested checkView then finds the id present and returns false.
        boolean success = checkedIds.add(id);
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }

        return success;
    }

    public final boolean uncheckView(@NonNull Checkable<T> checkable, boolean selectionRequiredCheck) {
        int id = checkable.getId();

        if (!checkedIds.contains(id)) {
            return false;
        }

        // When the check applies, the last checked item cannot be cleared, and setChecked(true)
        // puts back a state the item may already have dropped.
        if (selectionRequiredCheck &&
                checkedIds.size() == 1 &&
                checkedIds.contains(id)) {
            checkable.setChecked(true);
            return false;
        } else {
            boolean success = checkedIds.remove(id);
            if (checkable.isChecked()) {
                checkable.setChecked(false);
            }
            return success;
        }
    }

    public void addCheckable(T checkable) {
        checkables.put(checkable.getId(), checkable);
        // An item that is already checked when it is registered joins checkedIds without notifying
        // the listener. In single-choice mode this unchecks the current item.
        if (checkable.isChecked()) {
            checkView(checkable);
        }
        checkable.setInternalOnCheckedChangeListener(
                (c, isChecked) -> {
                    if (isChecked) {
                        if (!checkView(c)) return;
                    } else {
                        if (!uncheckView(c, selectionRequired)) return;
                    }
                    notifyListener();
                }
        );
    }

    public void removeCheckable(T checkable) {
        // The listener is detached first, so later changes on the item no longer reach this group.
        // The listener is not told when a checked id is dropped.
        checkable.setInternalOnCheckedChangeListener(null);
        checkables.remove(checkable.getId());
        checkedIds.remove(checkable.getId());
    }

    @NonNull
    public List<Integer> getCheckedViewIds(@NonNull ViewGroup container) {
        Set<Integer> ids = getCheckedIds();
        List<Integer> res = new ArrayList<>();

        // Results follow the container's child order, not the set order. Only direct children that
        // implement Checkable and are checked are included.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof Checkable && ids.contains(view.getId())) {
                res.add(view.getId());
            }
        }

        return res;
    }

    @IdRes
    public int getFirstCheckedId() {
        // In multi-choice mode this is always NO_ID, even when items are checked. In single-choice
        // mode the set holds at most one id, so HashSet iteration order does not matter.
        return singleChoice && !checkedIds.isEmpty()
                ? checkedIds.iterator().next()
                : View.NO_ID;
    }

    public boolean isSelectionRequired() {
        return selectionRequired;
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onCheckedIdsChanged(getCheckedIds());
        }
    }

    public void setOnCheckedIdsChangeListener(@Nullable OnCheckedIdsChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedIdsChangeListener {
        /**
         * 通知已选中 ID 集合发生变化
         *
         * @param checkedIds 当前所有已选中项的 View ID 集合（快照），
         *                   外部修改不会影响内部状态。
         */
        void onCheckedIdsChanged(@NonNull Set<Integer> checkedIds);
    }


}
