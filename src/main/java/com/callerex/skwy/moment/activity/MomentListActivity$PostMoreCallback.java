/*
 * Handles the more-menu actions for another user's post avatar. One action opens the moment
 * permission settings for the post's author. The other opens the report screen for that author
 * through the activity's tracker.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;

import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.userCenter.activity.ReportActivity;

import unnamed.UserSettingPopup;

public class MomentListActivity$PostMoreCallback implements UserSettingPopup.PopupActionListener {
    public final MomentListActivity activity;
    public final MomentPostBean post;

    // 帖子设置权限、举报回调
    public MomentListActivity$PostMoreCallback(MomentListActivity momentListActivity, MomentPostBean momentPostBean) {
        this.activity = momentListActivity;
        this.post = momentPostBean;
    }

    @Override
    public void onMomentsPermissionsClick() {
        PostSettingActivity.Companion.start(this.activity, String.valueOf(post.getUser().getUserId()));
    }

    @Override
    public void onReportClick() {
        // The report screen gets the post author's user id as DATA_ID, not the post id, with
        // DATA_TYPE 1.
        Bundle mBundle = new Bundle();
        mBundle.putString("DATA_ID", String.valueOf(post.getUser().getUserId()));
        mBundle.putInt("DATA_TYPE", 1);
        activity.tracker.startActivityWithData(ReportActivity.class, mBundle);
    }
}
