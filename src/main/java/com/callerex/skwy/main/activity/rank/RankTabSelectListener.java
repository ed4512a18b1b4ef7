package com.callerex.skwy.main.activity.rank;

import com.google.android.material.tabs.TabLayout;

import unnamed.LiveEvents;
import kotlin.jvm.internal.Intrinsics;

/**
 * 排行榜 Tab 选中监听。
 *
 * <p>行为：当用户切换 day/week/month 子 Tab 时，立即通知周星 enter 显示。</p>
 */
public final class RankTabSelectListener
        implements TabLayout.OnTabSelectedListener {

    // tab selected: show the week star entry right away
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The channel and value must match what RankListActivity observes. It ignores any other
        // value.
        LiveEvents.INSTANCE.post("weekStarState", "showImmediate");
    }

    /**
     * Unselect and reselect need no action.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
