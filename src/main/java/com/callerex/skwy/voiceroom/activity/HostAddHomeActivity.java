/*
 * Entry screen offering three ways to find a new host: search all users, pick from users in the
 * room, or pick from relations. onInit registers this activity as the throttled click listener of
 * the three views. onClick then maps the clicked view's id to the activity that the tracker opens.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;

import hwc.app.build.databinding.ActivityHostAddHomeBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewExtraKt;

public final class HostAddHomeActivity extends BaseActivity<ActivityHostAddHomeBinding> implements View.OnClickListener {
    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
        toolBar.setBackIcon(R.mipmap.ic_close_white);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        ViewExtraKt.setThrottledClickListener$default(binding.llSearchContainer, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.clSearchRoomUser, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.clSearchRelation, this, 0L, 2, null);
    }

    @NonNull
    @Override
    public ActivityHostAddHomeBinding createBinding() {
        ActivityHostAddHomeBinding binding = ActivityHostAddHomeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, so no branch runs and nothing opens. A click from a view
        // with none of the three ids is ignored the same way.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.clSearchRelation) {
            tracker.startActivity(HostAddFriendSelectActivity.class);
        } else if (id != null && id == R.id.clSearchRoomUser) {
            tracker.startActivity(HostAddRoomUserSelectActivity.class);
        } else if (id != null && id == R.id.llSearchContainer) {
            tracker.startActivity(HostSearchAllUserActivity.class);
        }
    }
}
