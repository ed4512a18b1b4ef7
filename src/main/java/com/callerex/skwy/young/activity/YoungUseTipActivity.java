/*
 * Runs a four-digit password check that also serves as a usage notice. onInit reads the page type
 * from the route data, picks the description text and registers the view model observers. Each
 * text change calls submitPassword, which shows the loading dialog and sends the password to the
 * view model only once four characters are entered. The view model's error code and verify result
 * both come back through the static helpers: every outcome dismisses the dialog, then either shows
 * an error or finishes. A success resets the stored usage time, posts YoungUsageVerifiedEvent and
 * closes the screen.
 */
package com.callerex.skwy.young.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.SeparatedEditText;

import hwc.app.build.databinding.ActivityYoungUseTipBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import unnamed.LazyKt;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.SkwyCommonUtils;
import unnamed.SpHelper;
import unnamed.UnitObject;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;
import unnamed.YoungUsageVerifiedEvent;
import unnamed.WeChatFeedback;
import unnamed.YoungCloseViewModel;

public final class YoungUseTipActivity extends BaseActivity<ActivityYoungUseTipBinding> implements View.OnClickListener {
    /**
     * 打开页面所需的页面类型：【使用须知】【再次输入密码】
     */
    public static final int TYPE_USE_TIP = 1, TYPE_CONFIRM_PASSWORD = 2;
    /**
     * 打开页面所需的页面类型的key
     */
    @NotNull
    public static final String PAGE_TYPE_KEY = "INTENT_PAGE_TYPE";

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Starts as TYPE_USE_TIP and is overwritten in onInit; finishVerification reads it again later
     * to decide which stored flags to change.
     */
    public int pageType = TYPE_USE_TIP;
    /**
     * Built in the constructor but resolved on first getViewModel call, which happens in
     * observeViewModel during onInit, so the view model exists before any password is submitted.
     */
    @NotNull
    public final ValueHolder viewModelLazy;

    /**
     * Runs on every keystroke; submitPassword ignores any length other than four, so partial input
     * costs nothing.
     */
    public static final void onInputChanged(YoungUseTipActivity activity) {
        activity.submitPassword();
    }
    public static final UnitObject onErrorCodeReceived(YoungUseTipActivity activity, Integer code) {
        activity.onVerifyFailed(code);
        return UnitObject.instance;
    }
    /**
     * A false result is routed as code 10003, the same code handleErrorCode turns into the
     * wrong-password toast and input reset.
     */
    public static final UnitObject onVerifyResult(YoungUseTipActivity activity, Boolean b) {
        if (b) activity.finishVerification(); else {
            activity.onVerifyFailed(10003);
        }
        return UnitObject.instance;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        BaseBundle intentBundle = tracker.getRouteData();
        // A missing bundle or missing key both fall back to TYPE_USE_TIP; any value other than
        // TYPE_CONFIRM_PASSWORD shows the use-tip text below.
        this.pageType = (intentBundle != null) ? intentBundle.getInt(PAGE_TYPE_KEY, TYPE_USE_TIP) : YoungUseTipActivity.TYPE_USE_TIP;
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence s) {
                YoungUseTipActivity.onInputChanged(YoungUseTipActivity.this);
            }

            @Override
            public void textCompleted(CharSequence s) {
            }
        });
        // uses the default click interval
        ViewExtraKt.setThrottledClickListener$default(binding.tvFindPassword, this, 0L, 2, null);
        if (this.pageType == YoungUseTipActivity.TYPE_CONFIRM_PASSWORD) {
            binding.tvDesc.setText(SkwyCommonUtils.getResString(R.string.skwy_input_password_confirm));
        } else {
            binding.tvDesc.setText(SkwyCommonUtils.getResString(R.string.skwy_use_tip_desc));
        }

        // Observers are bound with this activity as lifecycle owner, so results are delivered only
        // to this screen.
        this.observeViewModel();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer viewId = v != null ? v.getId() : null;
        // A null view gives a null id, which skips the comparison instead of unboxing null.
        if (viewId != null && viewId == R.id.tv_find_password) {
            WeChatFeedback.INSTANCE.openFeedback();
        }

    }

    @Override
    public boolean hasCustomBackHandling() {
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public YoungUseTipActivity() {
        // The lambda defers creation until the first getValue call.
        this.viewModelLazy = LazyKt.lazy(() -> createViewModel());
    }

    private YoungCloseViewModel getViewModel() {
        return (YoungCloseViewModel) this.viewModelLazy.getValue();
    }

    private void submitPassword() {
        String password = String.valueOf(binding.editText.getText());
        // verify once all four digits are entered
        if (password.length() == 4) {
            LoadingDialog.getInstance(this).show();
            this.getViewModel().requestVerifyYoungPassword(password);
        }
    }

    private void onVerifyFailed(int code) {
        // Dismisses the dialog that submitPassword showed, before the error is reported.
        LoadingDialog.getInstance(this).dismiss();
        this.handleErrorCode(code);
    }

    private void finishVerification() {
        LoadingDialog.getInstance(this).dismiss();
        // Resets the stored usage time to 0 on every success. The first-verify flag is cleared
        // only when this screen served as the password confirmation.
        SpHelper.putInt("YOUNG_USE_TIME", 0);
        if (this.pageType == YoungUseTipActivity.TYPE_CONFIRM_PASSWORD) {
            SpHelper.putBoolean("YOUNG_VERIFY_FIRST", false);
        }

        // The event is posted before finish so that subscribers learn of the verification while
        // this screen is closing.
        EventBus.getDefault().post(new YoungUsageVerifiedEvent());
        this.finish();
    }

    private void handleErrorCode(int code) {
        if (code == 10003) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_password_error));
            // Clearing the input lets the user start a fresh four-digit attempt.
            binding.editText.clearText();
        } else {
            // Codes other than 10003 go to the shared handler, which decides how to report them.
            SkwyCommonUtils.handleErrorCode(code);
        }

    }

    private static YoungCloseViewModel createViewModel() {
        return new YoungCloseViewModel();
    }

    private void observeViewModel() {
        YoungUseTipActivity activity = this;
        // Each lambda is wrapped in FunctionObserver; both capture the activity and forward to the
        // static helpers.
        this.getViewModel().getErrorCode().observe(this, new FunctionObserver((Function1<Integer, UnitObject>) code -> onErrorCodeReceived(activity, code)));
        this.getViewModel().getVerifyResult().observe(this, new FunctionObserver((Function1<Boolean, UnitObject>) verified -> onVerifyResult(activity, verified)));
    }

    @Override
    @NotNull
    public ActivityYoungUseTipBinding createBinding() {
        ActivityYoungUseTipBinding binding = ActivityYoungUseTipBinding.inflate(this.getLayoutInflater());
        return binding;
    }
}
