/*
 * Runs a two-page ViewPager flow that attaches a phone number to the signed-in user. Page 0 is a
 * PhoneBindFragment and page 1 a VerifyCodeFragment; onInit creates both before the PageAdapter
 * that holds them. The fragments and the presenter call back into this activity: a sent code
 * stores phoneNumber and moves to page 1, and a successful bind writes that number into the saved
 * User, sets RESULT_OK and finishes. Unless EmulatorDetectUtil.OooO0O0 returns true,
 * AliAuthManager quick login also starts, and its token is bound through the same presenter. A
 * selection code of 999 opens RealNameAuthActivity, and pendingRealNameAuth holds that launch
 * until the activity is started.
 */
package com.callerex.skwy.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.BindPhoneBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.permission.verify.RealNameAuthActivity;
import com.snail.antifake.jni.EmulatorDetectUtil;

import hwc.app.build.databinding.ActivityLoginBindPhoneBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AliAuthManager;
import unnamed.LoginListener;
import unnamed.BackPressHelper;
import unnamed.BaseBindingFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.BindPhoneContract;
import unnamed.LoginBindPhonePresenter;
import unnamed.BindingHolder;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialog;
import unnamed.LoginEventReporter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PhoneBindFragment;
import unnamed.SkwyCommonUtils;
import unnamed.TokenResult;
import unnamed.UserInfoEvent;
import unnamed.UserManager;
import unnamed.VerifyCodeFragment;

public final class LoginBindPhoneActivity extends BaseActivity<ActivityLoginBindPhoneBinding>
        implements VerifyCodeFragment.VerifyCallback, BindPhoneContract.ViewCallback {

    /**
     * Created in onInit; onCodeSubmit and sendVerifyCode pass it to checkNotNull, so they throw if
     * they run before onInit.
     */
    @Nullable
    public BindPhoneContract.Presenter bindPresenter;

    @Nullable
    public PhoneBindFragment inputPhoneFragment;

    @Nullable
    public PageAdapter pageAdapter;

    /**
     * Set only by onSendCodeSuccess, so it holds the number the last code was sent to;
     * onBindPhoneSuccess copies it into the saved user.
     */
    @Nullable
    public String phoneNumber;

    @Nullable
    public VerifyCodeFragment verifyCodeFragment;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    @NotNull
    public final ActivityResultLauncher<Intent> realNameLauncher;

    /**
     * Set when the real-name screen cannot be launched yet, consumed once by onResume and cleared
     * in onDestroy.
     */
    public boolean pendingRealNameAuth;

    public LoginBindPhoneActivity() {
        LoginBindPhoneActivity activity = this;
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRealNameResult(activity, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        realNameLauncher = launcher;
    }

    /**
     * Static accessors used by PageAdapter and PageSelectRunnable; they return null until onInit
     * has created the fragments.
     */
    public static final PhoneBindFragment getInputPhoneFragment(LoginBindPhoneActivity activity) {
        return activity.inputPhoneFragment;
    }

    public static final VerifyCodeFragment getVerifyCodeFragment(LoginBindPhoneActivity activity) {
        return activity.verifyCodeFragment;
    }

    public static final void onRealNameResult(LoginBindPhoneActivity activity, ActivityResult result) {
        // -1 is Activity.RESULT_OK; only a successful real-name result closes this activity, and
        // any other result leaves the bind flow open.
        if (result.getResultCode() == -1) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    /**
     * Returns true in every case. On page 1 it animates back to page 0; on page 0, or with no
     * binding, it changes nothing.
     */
    public static final boolean handleBackPress(LoginBindPhoneActivity activity) {
        ActivityLoginBindPhoneBinding binding = activity.binding;
        ViewPager viewPager;
        int currentItem;
        if (binding != null && (viewPager = binding.viewPager) != null) {
            currentItem = viewPager.getCurrentItem();
        } else {
            currentItem = 0;
        }
        if (currentItem > 0) {
            ActivityLoginBindPhoneBinding pagerBinding = activity.binding;
            if (pagerBinding != null) {
                ViewPager pager = pagerBinding.viewPager;
                if (pager != null) {
                    pager.setCurrentItem(0, true);
                }
            }
        }
        return true;
    }

    public static final BindPhoneContract.Presenter getBindPresenter(LoginBindPhoneActivity activity) {
        return activity.bindPresenter;
    }

    @Override
    public void onCodeSubmit(@Nullable String phone, @Nullable String code) {
        // The dialog stays up until onBindPhoneSuccess or onBindPhoneFailed dismisses it.
        LoadingDialog.getInstance(this).show();
        BindPhoneContract.Presenter presenter = bindPresenter;
        Intrinsics.checkNotNull(presenter);
        presenter.bindPhone(phone, code);
    }

    @Override
    public void onBindPhoneFailed(int code, @Nullable String msg) {
        LoadingDialog.getInstance(this).dismiss();
        // Codes 10022 and 20025 show the code-error toast and clear the entered code so it can be
        // typed again; every other code goes to SkwyCommonUtils.handleErrorCode.
        if (code == 10022 || code == 20025) {
            Toaster.show(getString(R.string.skwy_text_input_code_err));
            VerifyCodeFragment verifyFragment = verifyCodeFragment;
            Intrinsics.checkNotNull(verifyFragment);
            verifyFragment.clearInput();
            return;
        }
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onResendCode(@Nullable String phone) {
        sendVerifyCode(phone);
    }

    @Override
    public void onBindPhoneSuccess(@Nullable BindPhoneBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        // The number is saved and the activity finishes only when a self user exists.
        // UserInfoEvent is posted either way, so with no user the event fires but the activity
        // stays open.
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            user.mobile = phoneNumber;
            UserManager.getInstance().saveUser(user);
            setResult(-1);
            finish();
        }
        EventBus.getDefault().post(new UserInfoEvent());
    }

    @Override
    public void onOneKeyBindSuccess(@Nullable Object result) {
        // The saved user is stored again without a mobile value because this path never receives
        // the number.
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            UserManager.getInstance().saveUser(user);
            setResult(-1);
            finish();
        }
        EventBus.getDefault().post(new UserInfoEvent());
    }

    @Override
    public void onSendCodeSuccess(@Nullable String phone) {
        LoadingDialog.getInstance(this).dismiss();
        // Stored before the page switch so that a later onBindPhoneSuccess records this number.
        phoneNumber = phone;
        VerifyCodeFragment verifyFragment = verifyCodeFragment;
        Intrinsics.checkNotNull(verifyFragment);
        verifyFragment.sendCodeToPhone(phone);
        // Moving to page 1 triggers onPageSelected, which shows the keyboard one second later
        // through PageSelectRunnable.
        BindingHolder holder = binding;
        Intrinsics.checkNotNull(holder);
        ((ActivityLoginBindPhoneBinding) holder).viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onOneKeyBindFailed(int code, @Nullable String msg) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onSendCodeFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Worked cases: 10016 shows the other-account toast; 10023 or 20032 show the bind-limit
        // toast; 20078, 30005 and 90007 each show their own string; any other code goes to
        // handleErrorCode. The resend button is re-enabled in every case.
        if (code == 10016) {
            Toaster.show(R.string.skwy_the_phone_bind_other_account);
        } else if (code != 10023 && code != 20032) {
            if (code == 20078) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_no_bind_dummy_phone));
            } else if (code == 30005) {
                Toaster.show(R.string.skwy_send_verify_more_desc);
            } else if (code == 90007) {
                Toaster.show(R.string.skwy_frequent_operation);
            } else {
                SkwyCommonUtils.handleErrorCode(code);
            }
        } else {
            Toaster.show(R.string.skwy_text_bind_limit);
        }
        VerifyCodeFragment verifyFragment = verifyCodeFragment;
        Intrinsics.checkNotNull(verifyFragment);
        verifyFragment.enableResendButton();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomBackHandling() {
        return true;
    }

    @Override
    @NotNull
    public ActivityLoginBindPhoneBinding createBinding() {
        ActivityLoginBindPhoneBinding activityLoginBindPhoneBindingInflate =
                ActivityLoginBindPhoneBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityLoginBindPhoneBindingInflate, "inflate(...)");
        return activityLoginBindPhoneBindingInflate;
    }

    @Nullable
    public final PageAdapter getPageAdapter() {
        return pageAdapter;
    }

    public final void setPageAdapter(@Nullable PageAdapter adapter) {
        pageAdapter = adapter;
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        setAllowHideKeyboard(false);
        // The order matters: PageAdapter's constructor passes both fragments to checkNotNull, so
        // they must exist before the adapter is built.
        bindPresenter = new LoginBindPhonePresenter(this);
        inputPhoneFragment = PhoneBindFragment.Companion.newInstance(this);
        verifyCodeFragment = VerifyCodeFragment.newInstance(this, false);
        // The adapter is created and attached to the pager only while pageAdapter is still null.
        if (pageAdapter == null) {
            PageAdapter adapter = new PageAdapter();
            pageAdapter = adapter;
            ActivityLoginBindPhoneBinding binding = this.binding;
            if (binding != null) {
                ViewPager viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setAdapter(adapter);
                }
            }
        }
        ActivityLoginBindPhoneBinding binding = this.binding;
        if (binding != null) {
            ViewPager viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        LoginBindPhoneActivity activity = LoginBindPhoneActivity.this;
                        ActivityLoginBindPhoneBinding binding = activity.binding;
                        if (binding != null) {
                            View viewPager2 = binding.viewPager;
                            if (viewPager2 != null) {
                                // Each selection posts its own runnable with a 1000 ms delay;
                                // PageSelectRunnable acts only when position is 1.
                                viewPager2.postDelayed(
                                        new PageSelectRunnable(activity, position), 1000L
                                );
                            }
                        }
                    }
                });
            }
        }
        // Quick-login setup runs only when OooO0O0 returns false; otherwise only the SMS pages are
        // offered.
        if (!EmulatorDetectUtil.OooO0O0(this)) {
            initLoginEvents();
        }
        LoginBindPhoneActivity activity = this;
        BackPressHelper.register(this, () -> handleBackPress(activity));
    }

    public final void initLoginEvents() {
        // The listener is set before setupQuickLoginUi and requestLoginToken, so it is in place
        // before any token result can arrive.
        AliAuthManager.getInstance().startLogin(new LoginListener() {
            @Override
            public void onLoginTypeSelected(int code) {
                // Code 999 leads to real-name authentication
                if (code == 999) {
                    LoginBindPhoneActivity.this.tryStartRealNameAuth();
                }
            }

            @Override
            public void onAuthTokenResult(TokenResult event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // A successful token is reported with step 11 and code "0" and then handed to
                // bindPhoneByToken, which reports back through onOneKeyBindSuccess or
                // onOneKeyBindFailed. A failed token is reported with the SDK's own code and is
                // not bound.
                if (event.isSuccess) {
                    LoginEventReporter.INSTANCE
                            .reportLoginSdk(11, "0", event.tokenRet.getMsg());
                    BindPhoneContract.Presenter presenter = LoginBindPhoneActivity.getBindPresenter(
                            LoginBindPhoneActivity.this
                    );
                    if (presenter != null) {
                        presenter.bindPhoneByToken(event.tokenRet.getToken());
                    }
                } else {
                    LoginEventReporter.INSTANCE.reportLoginSdk(
                            11, event.tokenRet.getCode(), event.tokenRet.getMsg()
                    );
                }
            }
        });
        AliAuthManager.getInstance().setupQuickLoginUi();
        // A token is requested only when isEnvAvailable returns true.
        if (AliAuthManager.getInstance().isEnvAvailable()) {
            AliAuthManager.getInstance().requestLoginToken();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards onResume to the fragment on the current page, or to index 0 when the binding or
        // pager is missing; for example, on page 1 only VerifyCodeFragment receives it.
        if (pageAdapter != null) {
            PageAdapter adapter = pageAdapter;
            if (adapter.getCount() > 0) {
                int index = 0;
                PageAdapter adapter2 = pageAdapter;
                if (adapter2 != null) {
                    ActivityLoginBindPhoneBinding binding = this.binding;
                    if (binding != null && binding.viewPager != null) {
                        index = binding.viewPager.getCurrentItem();
                    }
                    Fragment fragment = adapter2.getItem(index);
                    if (fragment != null) {
                        fragment.onResume();
                    }
                }

            }
        }

        // The flag is cleared before the launch. If the launch throws IllegalStateException,
        // startRealNameAuth sets it again, so the next onResume retries.
        if (pendingRealNameAuth) {
            pendingRealNameAuth = false;
            startRealNameAuth();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: only the fragment on the current page receives onPause.
        if (pageAdapter != null) {
            PageAdapter adapter = pageAdapter;
            if (adapter.getCount() > 0) {
                int index = 0;
                PageAdapter adapter2 = pageAdapter;
                if (adapter2 != null) {
                    ActivityLoginBindPhoneBinding binding = this.binding;
                    if (binding != null && binding.viewPager != null) {
                        index = binding.viewPager.getCurrentItem();
                    }
                    Fragment fragment = adapter2.getItem(index);
                    if (fragment != null) {
                        fragment.onPause();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag stops a deferred launch from running. destroyFragments calls onDestroy
        // on both fragments directly, and the dialog is dismissed because it was obtained with
        // this activity.
        pendingRealNameAuth = false;
        if (pageAdapter != null) {
            PageAdapter adapter = pageAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.destroyFragments();
        }
        LoadingDialog.getInstance(this).dismiss();
        super.onDestroy();
    }

    public final void sendVerifyCode(@Nullable String phone) {
        VerifyCodeFragment verifyFragment = verifyCodeFragment;
        Intrinsics.checkNotNull(verifyFragment);
        // While the fragment's countdown runs, a toast is shown instead of a request. Otherwise
        // the result comes back through onSendCodeSuccess or onSendCodeFailed, both of which
        // dismiss the dialog.
        if (verifyFragment.isCounting()) {
            Toaster.show(R.string.skwy_text_one_minute_limit);
        } else {
            LoadingDialog.getInstance(this).show();
            BindPhoneContract.Presenter presenter = bindPresenter;
            Intrinsics.checkNotNull(presenter);
            presenter.requestVerifyCode(phone);
        }
    }

    public final void tryStartRealNameAuth() {
        // Nothing is scheduled for an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Not started yet: the launch is deferred to onResume
        if (!getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            pendingRealNameAuth = true;
        } else {
            startRealNameAuth();
        }
    }

    public final void startRealNameAuth() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // launch can throw IllegalStateException; the flag is then set so that onResume tries
        // again.
        try {
            realNameLauncher.launch(new Intent(this, RealNameAuthActivity.class));
        } catch (IllegalStateException e) {
            pendingRealNameAuth = true;
        }
    }

    /**
     * Holds a fixed list of the two fragments in page order: index 0 is the phone input and index
     * 1 is code entry, so getCount is 2 once construction completes. saveState returns null, so no
     * adapter state is kept across recreation.
     */
    public final class PageAdapter extends FragmentPagerAdapter {
        @Nullable
        public final List<BaseBindingFragment<?>> fragments;

        public PageAdapter() {
            super(LoginBindPhoneActivity.this.getSupportFragmentManager());
            fragments = new ArrayList();
            PhoneBindFragment inputFragment = LoginBindPhoneActivity.getInputPhoneFragment(
                    LoginBindPhoneActivity.this
            );
            Intrinsics.checkNotNull(inputFragment);
            ((ArrayList) fragments).add(inputFragment);
            VerifyCodeFragment verifyFragment = LoginBindPhoneActivity.getVerifyCodeFragment(
                    LoginBindPhoneActivity.this
            );
            Intrinsics.checkNotNull(verifyFragment);
            ((ArrayList) fragments).add(verifyFragment);
        }

        @Override
        public int getCount() {
            List list = fragments;
            // Returns 0 only if the list is null.
            return list == null ? 0 : list.size();
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            List list = fragments;
            Intrinsics.checkNotNull(list);
            // get throws for any position outside 0 and 1.
            return (Fragment) list.get(position);
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }

        /**
         * Calls onDestroy on each fragment directly; onDestroy of the activity uses it before
         * calling super.onDestroy.
         */
        public final void destroyFragments() {
            List list = fragments;
            if (list != null) {
                for (BaseBindingFragment fragment : (List<BaseBindingFragment>) list) {
                    fragment.onDestroy();
                }
            }
        }
    }
}
