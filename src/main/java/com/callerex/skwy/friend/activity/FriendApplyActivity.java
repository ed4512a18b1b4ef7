package com.callerex.skwy.friend.activity;

import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityFriendApplyBinding;

import unnamed.FriendApplyFragment;
import androidx.annotation.Nullable;
import unnamed.FriendManager3;

/**
 * 好友申请
 */
public class FriendApplyActivity extends BaseActivity<ActivityFriendApplyBinding> {
    /**
     * Opening this page clears the unread count before the fragment is created. A new fragment
     * goes into fl_container on every onInit, including a re-creation with saved state.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        FriendManager3.getInstance().clearUnreadCount();

        FriendApplyFragment fragment = FriendApplyFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityFriendApplyBinding createBinding() {
        return ActivityFriendApplyBinding.inflate(getLayoutInflater());
    }
}
