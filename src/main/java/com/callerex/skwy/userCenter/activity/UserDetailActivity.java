/*
 * Hosts one user-detail fragment in fl_container, choosing the page type, user id and apply type
 * from the route data kept by tracker, and falling back to the logged-in user. Viewing oneself
 * always uses the default page type. onNewIntent re-runs onInit when a route_data bundle arrives,
 * swapping in a new fragment. onDestroy sets a preference flag after a non-default page was shown,
 * and onStop clears VisitorTracker's tracked ids.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityUserDetailBinding;

import unnamed.BaseBindingFragment3;
import androidx.annotation.Nullable;
import unnamed.SpHelper;
import unnamed.UserDetailFragments;
import unnamed.UserManager;
import unnamed.VisitorTracker;

public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding> {

    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final String EXTRA_PAGE_TYPE = "DATA_PAGE_TYPE";
    public static final String EXTRA_APPLY_TYPE = "DATA_APPLY_TYPE";
    public static final int DEFAULT_PAGE_TYPE = 11535;
    public static final int OTHER_PAGE_TYPE = 11536;
    public BaseBindingFragment3 fragment;
    public int pageType, applyType;
    public String userId;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Without a logged-in user there is no id to fall back to, so the screen closes.
        if (UserManager.getInstance().getSelfUser() == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        String selfUserId = String.valueOf(UserManager.getInstance().getSelfUser().userId);
        if (tracker.getRouteData() != null) {
            pageType = tracker.getRouteData().getInt(EXTRA_PAGE_TYPE, DEFAULT_PAGE_TYPE);
            userId = tracker.getRouteData().getString(EXTRA_USER_ID);
            // Without route data this branch is skipped and applyType keeps its current field
            // value.
            applyType = tracker.getRouteData().getInt(EXTRA_APPLY_TYPE, 23);
        } else {
            pageType = DEFAULT_PAGE_TYPE;
            userId = selfUserId;
        }
        // 查看自己时总是使用默认页面
        if (selfUserId.equals(userId)) {
            pageType = DEFAULT_PAGE_TYPE;
        }
        // An added fragment is removed synchronously with commitNow, so a re-run from onNewIntent
        // never leaves two fragments stacked in the container.
        if (fragment != null) {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
        fragment = UserDetailFragments.newInstance(pageType, userId, applyType);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return true;
    }

    @Override
    public ActivityUserDetailBinding createBinding() {
        return ActivityUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only set when a fragment was created with a page type other than the default.
        if (fragment != null && pageType != DEFAULT_PAGE_TYPE) {
            SpHelper.putBoolean("KEY_QUIETLY_ACCESS_SETTING_HAS_USABLE", true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onInit runs again only when this bundle is present; onInit itself reads route data
        // through tracker.
        Bundle bundle = intent.getBundleExtra("route_data");
        if (bundle != null) {
            onInit(bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VisitorTracker.INSTANCE.clearTrackedIds();
    }
}
