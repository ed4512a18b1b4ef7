/*
 * Shows or hides a red dot based on a stored preference flag and on whether any room function-menu
 * entry is live right now. An entry is live when the current time lies strictly between its
 * showTime and hiddenTime and its showType is 0 or 1. showEntry sets the flag only if at least one
 * live entry exists, and dismissEntry clears it. Both post a RefreshEvent, which each subscribed
 * instance handles on the main thread by running the check again.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.common.views.BaseReadView;
import com.callerex.skwy.db.table.ActionEnterTable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AttrManager;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.Nullable;
import unnamed.SpHelper;
import org.greenrobot.eventbus.Subscribe;

public class GrandCeremonyRedView extends BaseReadView {

    // Preference key of the red-dot flag
    public static String viewKey = "com.callerex.skwy.main.view.GrandCeremonyRedView";

    public GrandCeremonyRedView(Context context) {
        super(context);
    }

    public GrandCeremonyRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

        // Brings the dot in line with the stored flag and the current entries.
        refreshEntryVisibility();
    }

    private void refreshEntryVisibility() {

        ActionEnterTable actionEnterTable = AttrManager.getInstance().queryActionEnter();
        // If no ActionEnterTable is stored, nothing changes and the dot keeps its earlier shown or
        // hidden state.
        if (actionEnterTable != null) {

            List<ActionEnterTable.ActivityEnterItem> allEnterList = actionEnterTable.roomFuncMenuEnter;

            List<ActionEnterTable.ActivityEnterItem> activityEnterItemList = new ArrayList<>();
            if (allEnterList != null && allEnterList.size() > 0) {
                for (ActionEnterTable.ActivityEnterItem item : allEnterList) {
                    // Time is read for each item, in milliseconds. Both bounds are exclusive, so
                    // an item whose showTime equals now is not yet live.
                    long curTime = System.currentTimeMillis();
                    if (curTime > item.showTime && curTime < item.hiddenTime) {
                        if (item.showType == 0 || item.showType == 1) {
                            activityEnterItemList.add(item);
                        }
                    }
                }
            }

            // With no live entries the dot is hidden, whatever the flag holds.
            if (activityEnterItemList.size() > 0) {
                if (SpHelper.getBoolean(viewKey, false)) {
                    show();
                } else {
                    hide();
                }
            } else {
                hide();
            }
        }
    }

    public static void dismissEntry() {
        SpHelper.putBoolean(viewKey, false);
        postRefreshEvent();
    }

    public static void showEntry() {

        ActionEnterTable actionEnterTable = AttrManager.getInstance().queryActionEnter();
        if (actionEnterTable != null) {

            List<ActionEnterTable.ActivityEnterItem> allEnterList = actionEnterTable.roomFuncMenuEnter;

            List<ActionEnterTable.ActivityEnterItem> activityEnterItemList = new ArrayList<>();
            if (allEnterList != null && allEnterList.size() > 0) {
                for (ActionEnterTable.ActivityEnterItem item : allEnterList) {
                    long curTime = System.currentTimeMillis();
                    if (curTime > item.showTime && curTime < item.hiddenTime) {
                        if (item.showType == 0 || item.showType == 1) {
                            activityEnterItemList.add(item);
                        }
                    }
                }
            }

            // When nothing is live, the flag is left as it was and no event is posted.
            if (activityEnterItemList.size() > 0) {
                SpHelper.putBoolean(viewKey, true);
                postRefreshEvent();
            }

        }
    }

    private static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * Delivered on the main thread, so show and hide run there even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshEntryVisibility();
    }

    public static class RefreshEvent {
        public RefreshEvent() {
        }

    }

}
