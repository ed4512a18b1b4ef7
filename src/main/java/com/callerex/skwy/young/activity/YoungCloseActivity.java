/*
 * Screen where the user types a 4-digit youth-mode password, in one of two modes chosen from route
 * data. In close mode the password is sent to close youth mode. In logout mode it is sent for
 * verification. Each text change calls submitPasswordIfComplete, which shows a loading dialog and
 * calls the view model. The activity observes three LiveData results from the view model, and each
 * handler dismisses the dialog. On success it either turns youth mode off and finishes, or logs
 * the user out. On a wrong password (code 10003) it clears the input and focuses it again.
 */
package com.callerex.skwy.young.activity;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.SeparatedEditText;

import hwc.app.build.databinding.ActivityYoungCloseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyKt;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.UnitObject;
import unnamed.UserManager;
import unnamed.ValueCallback2;
import unnamed.ValueHolder;
import unnamed.YoungCloseViewModel;
import unnamed.YoungModeManager;

/**
 * 关闭（退出）青少年模式页面
 */
public final class YoungCloseActivity extends BaseActivity<ActivityYoungCloseBinding> {

    /**
     * YoungEditActivity puts the literal "INTENT_PAGE_TYPE" with value 1 into the route data,
     * which matches this key and PAGE_TYPE_CLOSE.
     */
    @NotNull
    public static final String INTENT_PAGE_TYPE_KEY = "INTENT_PAGE_TYPE";

    public static final int PAGE_TYPE_CLOSE = 1;

    /**
     * Logout mode changes the texts and sends the password to verification instead of closing; if
     * verification passes, the user is logged out.
     */
    public static final int PAGE_TYPE_LOGOUT = 2;
    @NotNull
    public static final YoungCloseActivity.Companion Companion = new YoungCloseActivity.Companion(null);
    /**
     * Stays in close mode until onInit reads the route data.
     */
    public int pageType = PAGE_TYPE_CLOSE;
    @NotNull
    public final ValueHolder viewModel = LazyKt.lazy(YoungCloseActivity::createViewModel);

    public static final YoungCloseViewModel createViewModel() {
        return new YoungCloseViewModel();
    }

    public final YoungCloseViewModel getViewModel() {
        return (YoungCloseViewModel) this.viewModel.getValue();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        BaseBundle bundleExtras = tracker.getRouteData();
        // A missing bundle and a missing key both fall back to close mode.
        this.pageType = bundleExtras != null ? bundleExtras.getInt(INTENT_PAGE_TYPE_KEY, PAGE_TYPE_CLOSE) : PAGE_TYPE_CLOSE;
        // Every edit runs the length check; textCompleted is empty, so submission depends only on
        // submitPasswordIfComplete.
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {

            @Override
            public void textChanged(CharSequence text) {
                YoungCloseActivity.onPasswordChanged(YoungCloseActivity.this);
            }

            @Override
            public void textCompleted(CharSequence text) {
            }
        });
        // updateTexts reads pageType, so pageType must be assigned before this call.
        this.updateTexts();
        this.observeViewModel();
    }

    public static final void onPasswordChanged(YoungCloseActivity activity) {
        activity.submitPasswordIfComplete();
    }

    public final void updateTexts() {
        if (this.pageType == PAGE_TYPE_LOGOUT) {
            binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_login_out));
            binding.tvDesc.setText(SkwyCommonUtils.getResString(R.string.skwy_logout_password_is_listener));
        } else {
            binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_close_young_model));
            binding.tvDesc.setText(SkwyCommonUtils.getResString(R.string.skwy_input_password_confirm));
        }
    }

    /**
     * Each stream is observed with this activity as the lifecycle owner, so LiveData only delivers
     * values while the activity is active.
     */
    public final void observeViewModel() {
        LiveData closeResultData = this.getViewModel().getCloseResult();
        YoungCloseActivity activity = this;
        ParamBlock<Integer, UnitObject> closeResultCallback = it -> YoungCloseActivity.onResultCodeChanged(activity, it);
        closeResultData.observe(this, new YoungCloseActivity.FunctionObserver(closeResultCallback));
        LiveData errorCodeData = this.getViewModel().getErrorCode();
        ParamBlock<Integer, UnitObject> errorCodeCallback = it -> YoungCloseActivity.onErrorCodeChanged(activity, it);
        errorCodeData.observe(this, new YoungCloseActivity.FunctionObserver(errorCodeCallback));
        LiveData verifyResultData = this.getViewModel().getVerifyResult();
        ParamBlock<Boolean, UnitObject> verifyResultCallback = it -> YoungCloseActivity.onVerifyResultChanged(activity, it);
        verifyResultData.observe(this, new YoungCloseActivity.FunctionObserver(verifyResultCallback));
    }

    /**
     * A result of 0 means youth mode was closed. Any other code goes to handleRequestError, which
     * dismisses the dialog and applies the password-error rules.
     */
    public static final UnitObject onResultCodeChanged(YoungCloseActivity activity, Integer it) {
        if (it == null || it.intValue() != 0) {
            Intrinsics.checkNotNull(it);
            activity.handleRequestError(it.intValue());
        } else {
            activity.disableYoungModeAndFinish();
        }

        return UnitObject.instance;
    }

    public static final UnitObject onErrorCodeChanged(YoungCloseActivity activity, Integer it) {
        Intrinsics.checkNotNull(it);
        activity.handleVerifyError(it.intValue());
        return UnitObject.instance;
    }

    /**
     * A false verification is reported as code 10003, so the logout page gets the same
     * wrong-password handling as a server error.
     */
    public static final UnitObject onVerifyResultChanged(YoungCloseActivity activity, Boolean it) {
        if (it) {
            activity.handleVerifySuccess();
        } else {
            activity.handleVerifyError(10003);
        }

        return UnitObject.instance;
    }

    /**
     * Example: typing "12" sends nothing. Typing the fourth digit, "1234", shows the dialog and
     * sends one request. Deleting back to three digits sends nothing.
     */
    public final void submitPasswordIfComplete() {
        String password = String.valueOf(binding.editText.getText());
        if (password.length() != 4) {
            return;
        }

        // The dialog is dismissed by whichever result handler runs next: handleRequestError,
        // handleVerifyError, handleVerifySuccess or disableYoungModeAndFinish.
        LoadingDialog.getInstance(this).show();
        if (this.pageType == PAGE_TYPE_LOGOUT) {
            this.getViewModel().requestVerifyYoungPassword(password);
        } else {
            this.getViewModel().requestCloseYoung(password);
        }

    }

    private final void handleRequestError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        this.handlePasswordError(code);
    }

    private final void handleVerifyError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        this.handlePasswordError(code);
    }

    /**
     * Verification passed on the logout page. The dialog is dismissed before control is handed to
     * UserManager for the logout.
     */
    private final void handleVerifySuccess() {
        LoadingDialog.getInstance(this).dismiss();
        UserManager.getInstance().logoutWithQuit(true);
    }

    /**
     * For 10003 the error is shown both as a toast and in the description. Clearing the input
     * makes the 4-digit check start again from empty. Every other code goes to the shared
     * SkwyCommonUtils handler.
     */
    public final void handlePasswordError(int code) {
        if (code == 10003) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_password_error));
            binding.tvDesc.setText(SkwyCommonUtils.getResString(R.string.skwy_password_error));
            binding.editText.clearText();
            YoungCloseActivity activity = this;
            // Focus and the keyboard come back 800 ms after the input is cleared.
            binding.editText.postDelayed(() -> {
                focusInputAndShowKeyboard(activity);
            }, 800L);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }

    }

    /**
     * Runs from the delayed post, and does nothing if binding is null by then.
     */
    public static final void focusInputAndShowKeyboard(YoungCloseActivity activity) {
        if (activity.binding != null) {
            activity.binding.editText.requestFocus();
            UiUtils.toggleKeyboard(activity);
        }
    }

    @Override
    @NotNull
    public ActivityYoungCloseBinding createBinding() {
        ActivityYoungCloseBinding viewBinding = ActivityYoungCloseBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    /**
     * The dialog is dismissed before finish. Setting the YoungModeManager flag to false means
     * pages that read isEnabled see the mode as closed.
     */
    private final void disableYoungModeAndFinish() {
        LoadingDialog.getInstance(this).dismiss();
        YoungModeManager.INSTANCE.setEnabled(Boolean.FALSE);
        this.finish();
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    /**
     * Wraps a ParamBlock lambda as the ValueCallback2 passed to LiveData.observe; accept forwards
     * each emitted value to the lambda unchanged.
     */
    public static final class FunctionObserver implements ValueCallback2, FunctionAdapter {
        public final ParamBlock function;

        public FunctionObserver(ParamBlock function) {
            super();
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void accept(Object value) {
            this.function.invoke(value);
        }

        /**
         * Two adapters are equal when they wrap equal functions, and hashCode uses the same
         * delegate, so equal adapters have equal hashes.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            boolean equal;
            if (other instanceof ValueCallback2 && other instanceof FunctionAdapter) {
                equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            } else {
                equal = false;
            }

            return equal;

        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }

}
