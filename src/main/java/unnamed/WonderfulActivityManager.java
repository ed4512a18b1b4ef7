/*
 * Builds the list of room activities now inside their show window from the action-enter resource
 * and opens a dialog listing them. getActivities re-reads and re-filters the table on every call.
 * Both isEntranceEnabled and onEntranceClicked rely on it, so the entrance state and the dialog's
 * contents follow the current time. In each dialog row, tapping the picture opens the item's url
 * and closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callerex.skwy.db.table.ActionEnterTable;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.DialogRoomWonderfulActivitiesBinding;
import hwc.app.build.databinding.ItemRoomWonderfulActivitiesBinding;

/**
 * The room's "wonderful activities" entrance (gift panel): shown while the action-enter resource
 * lists room activities; a tap opens a list of them, and an activity's picture opens its link.
 */
public final class WonderfulActivityManager {

    /**
     * Only static members; instances are never made.
     */
    private WonderfulActivityManager() {
    }

    public static List<ActionEnterTable.ActivityEnterItem> getActivities() {
        ActionEnterTable table = AttrManager.getInstance().queryActionEnter();
        List<ActionEnterTable.ActivityEnterItem> items = new ArrayList<>();
        if (table != null && table.roomRoomWonderfulActivities != null) {
            // The clock is read once, so every item is judged against the same instant.
            long now = System.currentTimeMillis();
            for (ActionEnterTable.ActivityEnterItem item : table.roomRoomWonderfulActivities) {
                if (item == null) continue;
                // A zero time means no limit on that side.
                if (item.showTime > 0 && now < item.showTime) continue;
                // The window is half-open. With showTime 1000 and hiddenTime 2000, the item shows
                // at now 1000 and is hidden from now 2000 onward.
                if (item.hiddenTime > 0 && now >= item.hiddenTime) continue;
                items.add(item);
            }
        }
        // Returns an empty list, not null, when the table or its activity list is missing.
        return items;
    }

    public static boolean isEntranceEnabled() {
        // Runs the full filter again on every call.
        return !getActivities().isEmpty();
    }

    public static void onEntranceClicked() {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        List<ActionEnterTable.ActivityEnterItem> items = getActivities();
        // The list may be empty by the time of the tap if every window closed after the entrance
        // was shown.
        if (activity == null || activity.isFinishing() || items.isEmpty()) {
            return;
        }
        // The dialog gets this call's filtered list and does not refresh it while it is open.
        new ActivitiesDialog(activity, items).show();
    }

    /** The list of current room activities; tapping one opens its link and closes the list. */
    public static class ActivitiesDialog extends BaseBindingDialog<DialogRoomWonderfulActivitiesBinding> {
        /**
         * Held as given, without a copy.
         */
        public final List<ActionEnterTable.ActivityEnterItem> items;

        public ActivitiesDialog(Context context, List<ActionEnterTable.ActivityEnterItem> items) {
            super(context);
            this.items = items;
        }

        @Override
        public DialogRoomWonderfulActivitiesBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return DialogRoomWonderfulActivitiesBinding.inflate(inflater, parent, false);
        }

        @Override
        public void initViews() {
            // The factory ignores holderId, so every row uses ActivityHolder.
            binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
                @Override
                public RecyclerHolders.BindingHolderBase createHolder(int holderId, ViewGroup parent) {
                    return new ActivityHolder(parent).getHolder();
                }
            });
            binding.recyclerView.setNewData(items);
        }

        public class ActivityHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<ActionEnterTable.ActivityEnterItem, ItemRoomWonderfulActivitiesBinding> {
            public ActivityHolder(ViewGroup parent) {
                super(parent);
            }

            @Override
            public void bind(ItemRoomWonderfulActivitiesBinding view, ActionEnterTable.ActivityEnterItem item, int position) {
                GlideImageUtils.loadImageAuto(view.ivPic, HostUrlManager.compressImage(item.pic));
                ViewExtraKt.setClickListener(view.ivPic, v -> {
                    // The link opens first, while the dialog's context is still valid, and the
                    // dialog is closed after.
                    AppRouter.handleDeepLink(getContext(), item.url);
                    dismiss();
                });
            }
        }
    }
}
