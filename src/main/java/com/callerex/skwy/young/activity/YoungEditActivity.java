/*
 * Youth-mode settings page. From the flag read in onInit, it shows either the open controls or the
 * close controls. onClick sends agreement clicks to the rules web page, the close button to
 * YoungCloseActivity in close mode, the open button to YoungOpenActivity, and the forgot-password
 * link to WeChat feedback. The page finishes when a YoungModeOpenEvent is delivered.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityYoungEditBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewExtraKt;
import unnamed.WeChatFeedback;
import unnamed.YoungModeManager;
import unnamed.YoungModeOpenEvent;

/**
 * 青少年模式编辑页面
 */
public final class YoungEditActivity extends BaseActivity<ActivityYoungEditBinding> implements View.OnClickListener {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Exactly one set is visible: enabled shows the close button and forgot link, disabled
        // shows the open button and agreement row.
        if (YoungModeManager.INSTANCE.isEnabled()) {
            binding.tvCloseYoung.setVisibility(View.VISIBLE);
            binding.tvCloseForget.setVisibility(View.VISIBLE);
            binding.tvOpenYoung.setVisibility(View.GONE);
            binding.llOpenAgree.setVisibility(View.GONE);
        } else {
            binding.tvCloseYoung.setVisibility(View.GONE);
            binding.tvCloseForget.setVisibility(View.GONE);
            binding.tvOpenYoung.setVisibility(View.VISIBLE);
            binding.llOpenAgree.setVisibility(View.VISIBLE);
        }
        ViewExtraKt.setThrottledClickListener$default(binding.tvAgreeStart, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvAgreeTitle, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvCloseForget, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvCloseYoung, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvOpenYoung, this, 0L, 2, null);
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        // Either agreement text opens the page that HostUrlManager returns for "teen_rule".
        if ((id != null && id == R.id.tv_agree_start) || (id != null && id == R.id.tv_agree_title)) {
            AppRouter.openWebView(this, HostUrlManager.getHeader("teen_rule"));
        } else if (id != null && id == R.id.tv_close_young) {
            Bundle intentDetail = new Bundle();
            // The value 1 equals YoungCloseActivity.PAGE_TYPE_CLOSE, so the password page opens in
            // close mode rather than logout mode.
            intentDetail.putInt("INTENT_PAGE_TYPE", 1);
            tracker.startActivityWithData(YoungCloseActivity.class, intentDetail);
        } else if (id != null && id == R.id.tv_open_young) {
            tracker.startActivity(YoungOpenActivity.class);
        } else if (id != null && id == R.id.tv_close_forget) {
            WeChatFeedback.INSTANCE.openFeedback();
        }

    }

    /**
     * Any YoungModeOpenEvent finishes this page, so the user does not come back to visibilities
     * that were decided once in onInit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull YoungModeOpenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }

    @Override
    @NotNull
    public ActivityYoungEditBinding createBinding() {
        ActivityYoungEditBinding viewBinding = ActivityYoungEditBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

}
