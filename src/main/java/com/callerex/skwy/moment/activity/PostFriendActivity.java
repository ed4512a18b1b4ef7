/*
 * Hosts a FriendSelectFragment in the fl_container view, adding it once and reusing it when the
 * activity is recreated.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityPostFriendBinding;

import unnamed.BaseBindingFragment3;
import unnamed.FriendSelectFragment;
import androidx.annotation.Nullable;

public class PostFriendActivity extends BaseActivity<ActivityPostFriendBinding> {

    public BaseBindingFragment3 fragment;

    public static final String EXTRA_PERMISSION_TYPE = "TYPE_PERMISSOIN";
    public static final String EXTRA_PERMISSION_UIDS = "PERMISSOIN_UIDS";
    public static final String EXTRA_POST_FRIEND_PRIVATE = "post_friend_private";

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragment, so looking it
        // up by container id avoids adding a second copy.
        if (savedInstanceState != null) {
            fragment = (BaseBindingFragment3) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (fragment == null) {
            fragment = FriendSelectFragment.newInstance();
            // commitAllowingStateLoss does not throw if state was already saved, at the cost that
            // the add may be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityPostFriendBinding createBinding() {
        return ActivityPostFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference once the activity is destroyed.
        fragment = null;
    }

}
