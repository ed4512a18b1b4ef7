package com.callerex.skwy.main.activity.rank;

import com.google.android.material.tabs.TabLayout;

import unnamed.EventBusHelper;
import unnamed.Intrinsics;

/**
 * 排行榜主 Tab 选中监听：选中时通知周星入口立即显示。
 */
public final class RankListTabSelectListener
        implements TabLayout.OooOO0 {

    // tab selected: show the week star entry right away
    @Override
    public void OooO00o(TabLayout.OooOOO tab) {
        // Posts the same event as RankTabSelectListener, so switching top pages also brings the
        // week star entry back.
        Intrinsics.checkNotNullParameter(tab, "tab");
        EventBusHelper.INSTANCE.post("weekStarState", "showImmediate");
    }

    /**
     * Unselect and reselect need no action.
     */
    @Override
    public void OooO0O0(TabLayout.OooOOO tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void OooO0OO(TabLayout.OooOOO tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
