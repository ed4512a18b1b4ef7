/*
 * Night-time prompt for minors that asks for the 4-digit young-mode password before the user can
 * go on. A completed entry is sent to YoungCloseViewModel for verification. observeResults listens
 * to the view model's error-code and verify-result LiveData: on success it records the time and
 * finishes the screen, and otherwise it dismisses the loading dialog and shows an error. onInit
 * wires up the input listener and the observers, and the view model is created lazily on first
 * use.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.SeparatedEditText;

import hwc.app.build.databinding.ActivityYoungNightTipBinding;

import kotlin.jvm.functions.Function1;
import unnamed.WeChatFeedback;
import kotlin.Lazy;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import unnamed.ViewExtraKt;
import unnamed.SpHelper;
import unnamed.YoungCloseViewModel;
import kotlin.Unit;
import unnamed.SkwyCommonUtils;

/**
 * 未成年人夜间提示页
 */
public final class YoungNightTipActivity extends BaseActivity<ActivityYoungNightTipBinding> implements View.OnClickListener {
    /**
     * The first call creates the view model through presenterLazy, and later calls return that
     * same instance.
     */
    private YoungCloseViewModel getPresenter() {
        return (YoungCloseViewModel) presenterLazy.getValue();
    }

    private final void submitPassword() {
        String password = String.valueOf(binding.editText.getText());
        // Only a full 4-character entry is submitted; shorter text is ignored, so no request or
        // loading dialog is started.
        if (password.length() == 4) {
            LoadingDialog.getInstance(this).show();
            getPresenter().requestVerifyYoungPassword(password);
        }
    }

    private final void saveTimeAndFinish() {
        LoadingDialog.getInstance(this).dismiss();
        // Stores the moment of successful verification, in milliseconds, under
        // YOUNG_NIGHT_TIP_LAST_TIME before closing.
        SpHelper.putLong("YOUNG_NIGHT_TIP_LAST_TIME", System.currentTimeMillis());
        finish();
    }

    private final void onRequestFailed(int it) {
        LoadingDialog.getInstance(this).dismiss();
        showError(it);
    }

    private final void showError(int it) {
        // 10003：密码错误
        if (it == 10003) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_password_error));
            binding.editText.clearText();
        } else {
            SkwyCommonUtils.handleErrorCode(it);
        }
    }

    private final void observeResults() {
        getPresenter().getErrorCode().observe(this, new YoungNightTipActivity$FunctionAdapter((Function1<Integer, Unit>) it -> {
            onRequestFailed(it);
            return Unit.INSTANCE;
        }));
        getPresenter().getVerifyResult().observe(this, new YoungNightTipActivity$FunctionAdapter((Function1<Boolean, Unit>) success -> {
            if (success) {
                saveTimeAndFinish();
            } else {
                // A false result takes the 10003 path in showError, so it shows the wrong-password
                // toast and clears the input just like a server-reported error.
                onRequestFailed(10003);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence charSequence) {
            }

            @Override
            public void textCompleted(CharSequence charSequence) {
                // Fires when the separated input reports completion; submitPassword still checks
                // for exactly 4 characters before sending anything.
                submitPassword();
            }
        });
        // The find-password link gets a throttled click handler, and onClick routes it to
        // WeChatFeedback.
        ViewExtraKt.setThrottledClickListener$default(binding.tvFindPassword, this, 0L, 2, null);
        observeResults();
    }

    @Override
    public boolean hasCustomBackHandling() {
        return true;
    }

    @Override
    public @NotNull ActivityYoungNightTipBinding createBinding() {
        return ActivityYoungNightTipBinding.inflate(getLayoutInflater());
    }

    private static final YoungCloseViewModel createPresenter() {
        return new YoungCloseViewModel();
    }

    @NotNull
    public final Lazy presenterLazy = LazyKt.lazy(() -> createPresenter());

    @Override
    public void onClick(@Nullable final View v) {
        final Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.tv_find_password) WeChatFeedback.INSTANCE.openFeedback();
    }
}
