/*
 * Checks the current phone number with an SMS code and then opens BindPhoneActivity. A
 * VerifyCodeFragment is added into fl_container and reports back through VerifyCallback. Resending
 * calls smsPresenter.onResult, whose reply arrives in showText or showSendCodeError. Submitting
 * stores the code and calls verifyCodePresenter.onSmsSent; hideLoading then opens the bind page
 * with that code, and showCountdown shows failures. When the bind page returns RESULT_OK, this
 * screen closes itself through onBackPressed.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.activity.BindPhoneActivity;
import com.callerex.skwy.login.bean.BindPhoneBean;

import hwc.app.build.databinding.ActivityVerifyOldPhoneBinding;

import unnamed.BindPresenter;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.VerifyCodeFragment;
import unnamed.BindPhoneContract;
import unnamed.StringCallbackContract;
import unnamed.SkwyCommonUtils;
import unnamed.BindPhonePresenter;

/**
 * 验证原手机号，验证完之后跳转到绑定手机号页面
 */
public class VerifyOldPhoneActivity extends BaseActivity<ActivityVerifyOldPhoneBinding> implements VerifyCodeFragment.VerifyCallback, BindPhoneContract.BindPhoneView, StringCallbackContract.StringView {
    /**
     * Request code used when opening BindPhoneActivity for a result.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 5;
    public BindPhoneContract.CodeModel verifyCodePresenter;
    public StringCallbackContract.StringCallback smsPresenter;
    /**
     * Written in onCodeSubmit and read in hideLoading, so it must be set before hideLoading runs
     * or the bundle carries null.
     */
    public String oldPhoneCode;
    public VerifyCodeFragment verifyFragment;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        verifyCodePresenter = new BindPhonePresenter(this);
        smsPresenter = new BindPresenter(this);

        verifyFragment = VerifyCodeFragment.newInstance(this, true);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, verifyFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public ActivityVerifyOldPhoneBinding createBinding() {
        return ActivityVerifyOldPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * 验证手机号码
     */
    @Override
    public void onCodeSubmit(String mobile, String code) {
        LoadingDialog.getInstance(this).show();
        oldPhoneCode = code;
        verifyCodePresenter.onSmsSent(code);
    }

    @Override
    public void onResendCode(String mobile) {
        LoadingDialog.getInstance(this).show();
        // The loading dialog stays open until showText or showSendCodeError answers.
        smsPresenter.onResult(mobile, "2");
    }

    /**
     * 验证成功后跳转到绑定手机号
     */
    @Override
    public void hideLoading() {
        LoadingDialog.getInstance(this).dismiss();
        Bundle data = new Bundle();
        // The submitted code travels to the bind page under the key DATA_OLD_PHONE_CODE.
        data.putString("DATA_OLD_PHONE_CODE", oldPhoneCode);
        tracker.startActivityWithDataForResult(BindPhoneActivity.class, data, REQUEST_CODE_BIND_PHONE);
    }

    @Override
    public void showSendCodeError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Turns the resend button back on so the user can try sending again after a failure.
        verifyFragment.enableResendButton();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showText(String mobile) {
        LoadingDialog.getInstance(this).dismiss();
        verifyFragment.sendCodeToPhone(mobile);
    }

    @Override
    public void showCountdown(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 20025 and 30004 show their own toasts, and every other code goes to the shared error
        // handler.
        switch (code) {
            case 20025:{
                Toaster.show(R.string.skwy_text_input_code_err);
                break;
            }
            case 30004:{
                Toaster.show(R.string.skwy_verify_code_expired);
                break;
            }
            default:{
                SkwyCommonUtils.handleErrorCode(code);
                break;
            }
        }

    }

    @Override
    public void showBindResult(BindPhoneBean bindPhoneBean) {

    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the bind page closes this screen too. Any other result leaves the user
        // here to try again.
        if (resultCode == RESULT_OK) {
            onBackPressed();
        }
    }
}
