/*
 * Youth-mode intro page. onInit sets the text and color of the state label from
 * YoungModeManager.isEnabled once, so the label shows the flag as it was when the page was
 * created. Clicking the banner opens the web page whose URL HostUrlManager returns for "teen_dec".
 * Clicking the entry row opens YoungEditActivity.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityYoungDescBinding;

import unnamed.AppRouter;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;
import unnamed.YoungModeManager;

/**
 * 青少年模式说明页面
 */
public final class YoungDescActivity extends BaseActivity<ActivityYoungDescBinding> implements View.OnClickListener {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Both views use the throttled click listener, and the throttled clicks arrive at onClick
        // below.
        ViewExtraKt.setThrottledClickListener$default(binding.llYoungEnter, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.ivBanner1, this, 0L, 2, null);
        if (YoungModeManager.INSTANCE.isEnabled()) {
            binding.tvYoungState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
            binding.tvYoungState.setText(getResources().getString(R.string.skwy_text_is_open));
        } else {
            binding.tvYoungState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
            binding.tvYoungState.setText(getResources().getString(R.string.skwy_text_is_close));
        }
    }

    @Override
    @NotNull
    public ActivityYoungDescBinding createBinding() {
        ActivityYoungDescBinding viewBinding = ActivityYoungDescBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    /**
     * A null view, or an id other than the banner or the entry row, does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.iv_banner_1) {
            AppRouter.openWebView(this, HostUrlManager.getHeader("teen_dec"));
        } else if (id != null && id == R.id.ll_young_enter) {
            tracker.startActivity(YoungEditActivity.class);
        }

    }
}
