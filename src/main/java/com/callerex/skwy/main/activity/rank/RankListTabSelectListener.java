/*
 * When attached to the top tab bar of RankListActivity, posts showImmediate on the weekStarState
 * channel for each newly selected tab, bringing a slid-away week star entry back. Unselect and
 * reselect only check the tab for null.
 */
package com.callerex.skwy.main.activity.rank;

import com.google.android.material.tabs.TabLayout;

import unnamed.LiveEvents;
import kotlin.jvm.internal.Intrinsics;

/**
 * 排行榜主 Tab 选中监听：选中时通知周星入口立即显示。
 */
public final class RankListTabSelectListener
        implements TabLayout.OnTabSelectedListener {

    // tab selected: show the week star entry right away
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        LiveEvents.INSTANCE.post("weekStarState", "showImmediate");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
