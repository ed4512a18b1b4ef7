/*
 * Runs a two-page phone binding flow in a ViewPager: page 0 collects the number and page 1 takes
 * the verification code. sendVerifyCode asks codePresenter to send a code; on success showText
 * stores the number, starts the code fragment and moves to page 1. The code fragment calls
 * onCodeSubmit, presenter checks the code, and the result arrives in showBindResult or showError.
 * The mode, chosen in onInit, selects the type string sent to both presenters and decides how the
 * result updates the stored user. A loading dialog is shown before each request and dismissed in
 * the result callbacks.
 */
package com.callerex.skwy.login.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.BindPhoneBean;
import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.ActivityBindPhoneBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackPressHelper;
import unnamed.BaseBindingFragment3;
import unnamed.BindPhoneContract;
import unnamed.BindPhoneInputFragment;
import unnamed.BindPhonePresenter;
import unnamed.BindPhoneSuccessEvent;
import unnamed.BindPresenter;
import unnamed.LoadingDialog;
import unnamed.SkwyCommonUtils;
import unnamed.StringCallbackContract;
import unnamed.UserManager;
import unnamed.VerifyCodeFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements BindPhoneContract.BindPhoneView,
        VerifyCodeFragment.VerifyCallback, StringCallbackContract.StringView {
    /**
     * Key read from the tracker's route data in onInit; a non-empty value together with an
     * existing mobile selects MODE_CHANGE_PHONE.
     */
    public static final String OLD_PHONE_CODE_KEY = "DATA_OLD_PHONE_CODE";

    public static final int MODE_BIND = 1;
    public static final int MODE_CHANGE_PHONE = 2;
    /**
     * Picks the type string ("1" or "3") passed to both presenters; the switches below do nothing
     * for any other value.
     */
    public int mode;
    public BindPhoneContract.CodeModel presenter;
    public StringCallbackContract.StringCallback codePresenter;
    public FragmentsAdapter pagerAdapter;
    public BindPhoneInputFragment stepHelper;
    public VerifyCodeFragment limitHelper;
    /**
     * newMobile is set in showText once a code has been sent and is later written into the saved
     * user. oldPhoneCode is passed along with every code check.
     */
    public String newMobile, oldPhoneCode;

    /**
     * Static accessors used by the inner adapter and the page listener to reach the fragments.
     */
    public static VerifyCodeFragment getLimitHelper(BindPhoneActivity bindPhoneActivity) {
        return bindPhoneActivity.limitHelper;
    }

    public static BindPhoneInputFragment getStepHelper(BindPhoneActivity bindPhoneActivity) {
        return bindPhoneActivity.stepHelper;
    }

    @Override
    public void onCodeSubmit(String phoneNO, String code) {
        LoadingDialog.getInstance(this).show();
        switch (mode) {
            case MODE_BIND:
                presenter.onCodeChecked("1", phoneNO, code,oldPhoneCode);
                break;
            case MODE_CHANGE_PHONE:
                presenter.onCodeChecked("3", phoneNO, code,oldPhoneCode);
                break;
        }
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        LoadingDialog.getInstance(this).dismiss();
        showBindError(errorCode, errorMessage);
    }

    @Override
    public void onResendCode(String phoneNO) {
        sendVerifyCode(phoneNO);
    }

    @Override
    public void showBindResult(BindPhoneBean result) {
        UserManager.getInstance()
                .refreshSelfUserInfo();
        switch (mode) {
            case MODE_BIND:
                User self = UserManager.getInstance().getSelfUser();
                // In bind mode the screen finishes only if a self user exists, but the success
                // event is posted either way. The loading dialog is not dismissed here and stays
                // until onDestroy.
                if (self != null) {
                    self.mobile = newMobile;
                    UserManager.getInstance().saveUser(self);
                    setResult(RESULT_OK);
                    finish();
                }
                EventBus.getDefault().post(new BindPhoneSuccessEvent());
                break;
            case MODE_CHANGE_PHONE:
                LoadingDialog.getInstance(this).dismiss();
                User self1 = UserManager.getInstance().getSelfUser();
                if (self1 != null) {
                    self1.mobile = newMobile;
                    UserManager.getInstance().saveUser(self1);
                }
                // The token is replaced only when the result carries a non-empty loginKey;
                // otherwise the current token is kept.
                if (result != null&&!TextUtils.isEmpty(result.loginKey)){
                    UserManager.getInstance().saveUserToken(result.loginKey);
                }
                Toaster.show(R.string.skwy_text_modify_success);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSendCodeError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        switch (code) {
            case 10016:
                Toaster.show(R.string.skwy_the_phone_bind_other_account);
                break;
            case 10023:
            case 20032:
                Toaster.show(R.string.skwy_text_bind_limit);
                break;
            case 90007:
                Toaster.show(R.string.skwy_frequent_operation);
                break;
            case 30005:
                Toaster.show(R.string.skwy_send_verify_more_desc);
                break;
            case 20078:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_no_bind_dummy_phone));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
        limitHelper.enableResendButton();
    }

    @Override
    public void showText(String text) {
        LoadingDialog.getInstance(this).dismiss();
        newMobile = text;
        limitHelper.sendCodeToPhone(text);
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void showCountdown(int seconds) {

    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        setAllowHideKeyboard(false);
        presenter = new BindPhonePresenter(this);
        codePresenter = new BindPresenter(this);
        if (tracker.getRouteData() != null) {
            oldPhoneCode = tracker.getRouteData().getString(OLD_PHONE_CODE_KEY);
        }
        // 绑定手机号
        if(UserManager.getInstance().getSelfUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getSelfUser().mobile)){
            if(!TextUtils.isEmpty(oldPhoneCode)){
                mode = MODE_CHANGE_PHONE;
            }
        }else{
            mode = MODE_BIND;
        }
        stepHelper = BindPhoneInputFragment.newInstance(this, mode);
        limitHelper = VerifyCodeFragment.newInstance(this, false);
        // The adapter is created once, so a second onInit keeps the pager's original fragment
        // list.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentsAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The keyboard opens one second after page 1 is selected. The binding null check
                // skips it if binding has been cleared by then.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        if (position == 1) {
                            getLimitHelper(BindPhoneActivity.this).showKeyboard();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Returning true consumes every back press: on page 1 it goes back to page 0, and on page
        // 0 it finishes the activity.
        BackPressHelper.register(this, new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                if (binding.viewPager.getCurrentItem() > 0) {
                    binding.viewPager.setCurrentItem(0, true);
                } else {
                    finish();
                }
                return true;
            }
        });
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    public void sendVerifyCode(String phoneNO) {
        // 一分钟内只能发送一次验证码
        if (limitHelper.isCounting()) {
            Toaster.show(R.string.skwy_text_one_minute_limit);
            return;
        }
        // The mode picks the type string; for any other mode no request is sent and no dialog is
        // shown.
        switch (mode) {
            case MODE_BIND:
                LoadingDialog.getInstance(this).show();
                codePresenter.onResult(phoneNO, "1");
                break;
            case MODE_CHANGE_PHONE:
                LoadingDialog.getInstance(this).show();
                codePresenter.onResult(phoneNO, "3");
                break;
        }
    }

    @Override
    public ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * These two codes clear the code input so a new code can be typed; any other code goes to
     * handleErrorCode.
     */
    public final void showBindError(int code, String msg) {
        switch (code) {
            case 10022:
            case 20025:
                Toaster.show(getString(R.string.skwy_text_input_code_err));
                limitHelper.clearInput();
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    /**
     * Serves the fixed list of two fragments in order: page 0 is the input fragment and page 1 is
     * the code fragment, matching the indices used elsewhere.
     */
    public class FragmentsAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        public FragmentsAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(getStepHelper(BindPhoneActivity.this));
            fragments.add(getLimitHelper(BindPhoneActivity.this));
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Returning null means the pager saves no fragment state to restore later.
         */
        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }

        /**
         * Calls onDestroy directly on each held fragment; onDestroy of the activity uses this
         * before the dialog is dismissed.
         */
        public void destroyFragments() {
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
        }
        LoadingDialog.getInstance(this).dismiss();
        super.onDestroy();
    }

    /**
     * Only the visible page is told to pause or resume, chosen by the pager's current item.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }
}
