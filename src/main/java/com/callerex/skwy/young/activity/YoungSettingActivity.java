/*
 * Settings screen shown while young mode is on. It covers the cache size and cache clearing, the
 * app version with an upgrade dot, the young-mode status, and links to close or edit young mode
 * and to the about page. onInit creates a SettingPresenter with this activity as its view, loads
 * the cache size through launchInActivityWithSuccess and binds the clicks. Cache clearing starts
 * from a confirm dialog and is reported back through onClearCacheSuccess or onClearCacheFailed. A
 * YoungModeOpenEvent received over EventBus closes the screen.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.UpgradeTable;
import com.callerex.skwy.userCenter.activity.AboutAppActivity;

import hwc.app.build.databinding.ActivityYoungSettingBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SettingPresenter;
import unnamed.YoungModeManager;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.functions.Function1;
import unnamed.GlideImageUtils;
import unnamed.CoroutineExtKt;
import unnamed.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.YoungModeOpenEvent;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewExtraKt;
import unnamed.ConfirmDialog2;
import unnamed.AttrManager;
import unnamed.SettingContract;
import kotlin.Unit;
import unnamed.SkwyCommonUtils;

/**
 * 青少年模式下的设置页
 */
public final class YoungSettingActivity extends BaseActivity<ActivityYoungSettingBinding> implements View.OnClickListener, SettingContract.View {
    /**
     * Stays null until onInit; onClearConfirmed checks for null and skips clearing if it has not
     * been set.
     */
    @Nullable
    public SettingContract.Presenter presenter;

    private static String getCacheSize() {
        return GlideImageUtils.getCacheSizeText();
    }

    /**
     * Returns Unit so it can serve as the Function1 success callback. Null or empty text, or a
     * null binding, leaves the label unchanged.
     */
    public static Unit updateCacheSize(YoungSettingActivity activity, String it) {
        if (it != null) {
            CharSequence charSequence = it;
            if (charSequence.length() != 0 && activity.binding != null) {
                TextView textView = activity.binding.tvCacheSize;
                if (textView != null) {
                    textView.setText(it);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static void onClearConfirmed(YoungSettingActivity activity, ConfirmDialog2 it) {
        // The loading dialog stays up until the presenter calls back; onClearCacheSuccess and
        // onClearCacheFailed both dismiss it.
        LoadingDialog.getInstance(activity).show();
        SettingContract.Presenter presenter = activity.presenter;
        if (presenter != null) {
            presenter.clearCache();
        }
    }

    private final void showClearCacheDialog() {
        final ConfirmDialog2 dialog = new ConfirmDialog2(this);
        dialog.setMessage(getString(R.string.skwy_clear_cache_tip));
        dialog.setConfirmListener((it) -> {
            onClearConfirmed(this, it);
        });
        dialog.show();
    }

    @Override
    public void onClearCacheSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_clear_cache_success);
        // Shows a fixed "0KB" after success instead of reading the size again.
        binding.tvCacheSize.setText("0KB");
    }

    @Override
    public void onClearCacheFailed(final int errorCode, @Nullable final String message) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_clear_cache_failed);
        // On failure the label is refreshed with the current cache size text rather than left at
        // the old value.
        binding.tvCacheSize.setText(GlideImageUtils.getCacheSizeText());
    }

    @Override
    public void onInit(@Nullable final Bundle savedInstanceState) {
        this.presenter = new SettingPresenter(this);
        // getCacheSize produces the text and updateCacheSize receives it, so the label is updated
        // only once that result arrives.
        CoroutineExtKt.launchInActivityWithSuccess(this, YoungSettingActivity::getCacheSize, (Function1<String, Unit>) (it) -> {
            return updateCacheSize(this, it);
        });
        UpgradeTable upgrade = AttrManager.getInstance().queryUpgrade();
        // With no upgrade record, or a versionCode up to 51405, the built-in "1.4.5" is shown and
        // the dot is hidden. For example, versionCode 51405 keeps "v1.4.5", while 51406 shows "v"
        // plus the upgrade's versionName.
        if (upgrade == null) {
            binding.tvVersion.setText(String.format("v%s", "1.4.5"));
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
        } else if (upgrade.versionCode > 51405) {
            // 有更新的版本时显示红点
            binding.tvVersion.setText(String.format("v%s", upgrade.versionName));
            binding.tvRedPointUpgrade.setVisibility(View.VISIBLE);
        } else {
            binding.tvVersion.setText(String.format("v%s", "1.4.5"));
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
        }
        ViewExtraKt.setThrottledClickListener$default(binding.llClearCache, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llLogout, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llHealthyModel, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llAboutApp, this, 0L, 2, null);
        updateHealthModelStatus();
    }

    @Override
    public @NotNull ActivityYoungSettingBinding createBinding() {
        return ActivityYoungSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads YoungModeManager at call time. In this class it runs once from onInit, so the label
     * reflects the state when the screen was set up.
     */
    public final void updateHealthModelStatus() {
        if (YoungModeManager.INSTANCE.isEnabled()) {
            binding.tvHealthModel.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
            binding.tvHealthModel.setText(getResources().getString(R.string.skwy_text_is_open));
        } else {
            binding.tvHealthModel.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_999999));
            binding.tvHealthModel.setText(getResources().getString(R.string.skwy_text_is_close));
        }
    }

    @Override
    public void onClick(@Nullable final View v) {
        final Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.ll_clear_cache) {
            showClearCacheDialog();
        } else if (id != null && id == R.id.ll_logout) {
            Bundle bd = new Bundle();
            // Passes page type 2 in the bundle to YoungCloseActivity through the tracker.
            bd.putInt("INTENT_PAGE_TYPE", 2);
            tracker.startActivityWithData(YoungCloseActivity.class, bd);
        } else if (id != null && id == R.id.ll_healthy_model) {
            tracker.startActivity(YoungEditActivity.class);
        } else if (id != null && id == R.id.ll_about_app) {
            tracker.startActivity(AboutAppActivity.class);
        }
    }

    /**
     * Runs on the main thread for each delivered YoungModeOpenEvent and finishes this screen;
     * beyond the null check, the event's contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull final YoungModeOpenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }
}
