/*
 * onInit creates both pager fragments before setupViewPager, because the adapter constructor
 * rejects null fragments. It also creates the helpers before bindViewModelObservers, since the
 * auth-user observer requires authCancelHelper. Each login route (SMS, one-click token, QQ,
 * WeChat) calls a LoginViewModel method, and its LiveData result returns to an observer registered
 * here. A token result stores the token and requests self info, and that self result decides
 * between account selection, phone binding and entering HomeActivity. EventBus subscribers handle
 * the WeChat authorization result, the account-selection finish and Yindun success. phoneNumber is
 * shared state: requestSmsCode writes it, and showCodeInputPage and submitVerifyCode read it.
 */
package com.callerex.skwy.login.activity;

import static java.util.Objects.requireNonNull;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.app.bean.LoginSelfRspBean;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.bean.Ban10026Bean;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.login.bean.QQUserInfo;
import com.callerex.skwy.login.bean.TokenBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.tauth.Tencent;

import hwc.app.build.databinding.ActivityPhoneLoginBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AliAuthManager;
import unnamed.AnalyticsReporter;
import unnamed.AppActivityMonitor;
import unnamed.FaceVerifier;
import unnamed.AppRouter;
import unnamed.BackPressHelper;
import unnamed.BaseBindingFragment3;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.InviteCodeManager;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogHelper;
import unnamed.AppLogger;
import unnamed.LoginBindPhoneHelper;
import unnamed.LoginEventReporter;
import unnamed.LoginListener;
import unnamed.LoginResult;
import unnamed.LoginViewModel;
import unnamed.ParamBlock;
import unnamed.PhoneLoginCodeFragment;
import unnamed.PhoneLoginFragment;
import unnamed.QQLoginCallback;
import unnamed.QqLoginHelper;
import unnamed.Result;
import unnamed.AuthResultCallback;
import unnamed.LoginFinishEvent;
import unnamed.SkwyCommonUtils;
import unnamed.SpHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TokenResult;
import unnamed.UnitObject;
import unnamed.UserManager;
import unnamed.ValueCallback2;
import unnamed.ShareUtils;
import unnamed.YindunSuccessEvent;
import unnamed.YoungModeManager;

/**
 * 登录页：承载手机号输入（{@link PhoneLoginFragment}）与验证码（{@link PhoneLoginCodeFragment}）两个 ViewPager 子页，
 * 并衔接一键登录、短信验证码、QQ 与微信登录；登录成功后按需进入账号选择页或绑定手机流程，再跳转首页。
 */
public final class LoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements QQLoginCallback, LoginListener {
    /**
     * The same instance sits at pager index 1, and this activity also calls it directly for
     * countdown, resend reset and entrance animation.
     */
    public PhoneLoginCodeFragment smsCodeFragment;
    /**
     * This is assigned only in requestSmsCode, so submitVerifyCode sends nothing to the view model
     * until a code has been requested.
     */
    public String phoneNumber;
    /**
     * 切页后延时通知验证码页的时长（毫秒）。
     */
    private static final int ENTRANCE_ANIM_DELAY = 100;

    public PhoneLoginFragment phoneLoginFragment;
    public LoginPagerAdapter pagerAdapter;

    /**
     * This is created in initHelpers with mode 1 and handed to PermissionVerifier whenever an
     * AuthenticationUser arrives.
     */
    public FaceVerifier authCancelHelper;
    public LoginBindPhoneHelper bindPhoneHelper;
    public QqLoginHelper qqLoginHelper;
    public LoginViewModel loginViewModel;

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        LoginEventReporter.INSTANCE.reportLoginExposure();
        // Both fragments must exist before setupViewPager, because LoginPagerAdapter calls
        // requireNonNull on each of them.
        phoneLoginFragment = PhoneLoginFragment.newInstance(this);
        smsCodeFragment = PhoneLoginCodeFragment.newInstance(this);
        // The one-click login SDK is only set up when EmulatorDetectUtil.OooO0O0 returns false.
        if (!EmulatorDetectUtil.OooO0O0(this)) {
            setupAuthSdk();
        }
        applyStatusBarStyle(105);
        setupViewPager();
        initHelpers();
        bindViewModelObservers();
        // On the code page (index 1), back returns to the phone page with animation. On page 0 it
        // finishes the activity.
        BackPressHelper.register(this, () -> {
            if (binding.viewPager.getCurrentItem() > 0) {
                binding.viewPager.setCurrentItem(0, true);
            } else {
                finish();
            }
            return true;
        });
    }

    /**
     * 初始化一键登录 SDK；仅在非模拟器环境调用。
     */
    private void setupAuthSdk() {
        // The order here is to start the manager, build its quick-login UI, and request a token
        // only if isEnvAvailable reports true.
        AliAuthManager.getInstance().startLogin(this);
        AliAuthManager.getInstance().setupQuickLoginUi();
        if (AliAuthManager.getInstance().isEnvAvailable()) {
            AliAuthManager.getInstance().requestLoginToken();
        }
    }

    private void initHelpers() {
        // Only scene 1 with success reacts, and it re-requests self info through resetLoginState.
        // Every other scene, and any failure, is ignored.
        authCancelHelper = new FaceVerifier(this, (AuthResultCallback) (scene, success) -> {
            if (1 == scene && success) {
                AppLogger.log("login Authentication", "回掉成功 回掉页面1");
                resetLoginState();
            }
        });
        authCancelHelper.setMode(1);

        // On success this reads the user that checkBindAndLogin stored in UserManager before
        // launching the bind flow. A failed bind shows a toast after a 200 ms delay.
        bindPhoneHelper = new LoginBindPhoneHelper(this, (scene, success) -> {
            if (success) {
                User user = UserManager.getInstance().getSelfUser();
                goHomeWithUser(user);
            } else {
                Toaster.delayedShow(R.string.skwy_login_failed_reason_bind_phone, 200L);
            }
        });
    }

    public final void bindViewModelObservers() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        if (loginViewModel == null) {
            return;
        }
        LiveData smsCodeResult = loginViewModel.getSmsCodeResult();
        if (smsCodeResult != null) {
            // Loading is dismissed before branching. Success switches to the code input page, and
            // failure goes to notifyLoginFailed, which also resets the resend button.
            smsCodeResult.observe(this, (ValueCallback2) changed -> {
                LoadingDialogHelper.dismissLoading(this);
                Result response = (Result) changed;
                if (Result.isSuccess(response.unbox())) {
                    showCodeInputPage();
                } else {
                    notifyLoginFailed(Result.exceptionOrNull(response.unbox()));
                }
            });
        }
        LiveData tokenResult = loginViewModel.getTokenResult();
        if (tokenResult != null) {
            tokenResult.observe(this, new FunctionObserver((ParamBlock<Result, UnitObject>) response -> {
                // On failure, handleTokenError decides whether the loading dialog stays up, so
                // this branch does not dismiss it.
                if (Result.isFailure(response.unbox())) {
                    handleTokenError(Result.exceptionOrNull(response.unbox()));
                } else {
                    LoadingDialogHelper.dismissLoading(this);
                    Object value = response.unbox();
                    // This branch is reached only on success, so the ternary yields the value.
                    // requireNonNull then rejects a null TokenBean.
                    TokenBean tokenBean = (TokenBean) requireNonNull(Result.isFailure(value) ? null : value);
                    onTokenLoginSuccess(tokenBean);
                }
                return UnitObject.instance;
            }));
        }
        LiveData selfResult = loginViewModel.getSelfResult();
        if (selfResult != null) {
            selfResult.observe(this, new FunctionObserver((ParamBlock<Result, UnitObject>) response -> {
                LoadingDialogHelper.dismissLoading(this);
                // The raw unboxed value, success or failure, is passed on, and
                // handleSelfInfoResult does its own branching.
                handleSelfInfoResult(requireNonNull(response).unbox());
                return UnitObject.instance;
            }));
        }
        LiveData userResult = loginViewModel.getUserResult();
        if (userResult != null) {
            userResult.observe(this, new FunctionObserver((ParamBlock<Result, UnitObject>) response -> {
                LoadingDialogHelper.dismissLoading(this);
                Object value = response.unbox();
                if (Result.isSuccess(value)) {
                    // The ternary always yields the value inside the success branch. A null user
                    // is skipped without any message.
                    User user = (User) (Result.isFailure(value) ? null : value);
                    if (user != null) {
                        saveLoggedInUser(user);
                    }
                } else {
                    // Failures are reported with the tag "r". Non-API errors show the generic
                    // local request-failure toast.
                    showRequestError(Result.exceptionOrNull(value));
                }
                return UnitObject.instance;
            }));
        }
        LiveData authUser = loginViewModel.getAuthUser();
        if (authUser != null) {
            authUser.observe(this, new FunctionObserver((ParamBlock<AuthenticationUser, UnitObject>) user -> {
                if (user.isDeviceChange()) {
                    Toaster.show(R.string.skwy_id_verify_tip_when_change_device);
                }
                // This depends on authCancelHelper, which initHelpers creates before observers are
                // bound. The device-change toast is shown before the limit is resolved.
                PermissionVerifier.LimitResolver.resolveLimit(this, user, requireNonNull(authCancelHelper));
                return UnitObject.instance;
            }));
        }
        LiveData banResult = loginViewModel.getBanResult();
        if (banResult != null) {
            banResult.observe(this, new FunctionObserver((ParamBlock<Ban10026Bean, UnitObject>) bean -> {
                // A ban result only closes the loading dialog, and nothing else happens here.
                LoadingDialogHelper.dismissLoading(this);
                return UnitObject.instance;
            }));
        }
        LiveData errorMessage = loginViewModel.getErrorMessage();
        if (errorMessage != null) {
            errorMessage.observe(this, new FunctionObserver((ParamBlock<String, UnitObject>) message -> {
                LoadingDialogHelper.dismissLoading(this);
                // The message text from the view model is appended to the WeChat authorization
                // error prefix.
                Toaster.show("微信授权异常 " + message);
                return UnitObject.instance;
            }));
        }
        LiveData skipUserResult = loginViewModel.getSkipUserResult();
        if (skipUserResult != null) {
            skipUserResult.observe(this, new FunctionObserver((ParamBlock<Result, UnitObject>) response -> {
                LoadingDialogHelper.dismissLoading(this);
                Object value = response.unbox();
                if (Result.isSuccess(value)) {
                    // A null user in a successful result throws. API failures use the tag "s", and
                    // other errors show the generic toast.
                    saveLoggedInUser((User) requireNonNull(Result.isFailure(value) ? null : value));
                } else {
                    Throwable t = Result.exceptionOrNull(value);
                    if (t instanceof ApiException) {
                        SkwyCommonUtils.handleApiException((ApiException) t, "s");
                    } else {
                        Toaster.show(R.string.skwy_request_failed_local_desc);
                    }
                }
                return UnitObject.instance;
            }));
        }
    }

    /**
     * After storing the user, this builds a successful LoginSelfRspBean with code 200 and passes
     * it to handleSelfInfoResult. A user obtained this way therefore takes the same select-account
     * or bind-and-login path as a self-info response. Device status is reported last.
     */
    public final void saveLoggedInUser(User user) {
        SpHelper.putBoolean("IS_REGISTER", true);
        UserManager.getInstance().updateSelfUser(user, false);
        handleSelfInfoResult(Result.boxValue(new LoginSelfRspBean(200, user, null, null)));
        UserManager.getInstance().reportDeviceStatus();
    }

    /**
     * 处理登录结果：需要选择账号时进入账号选择页，否则检查绑定手机后登录；失败时按错误码处理。
     */
    public final void handleSelfInfoResult(Object response) {
        if (Result.isSuccess(response)) {
            // Inside the success branch, isFailure is false, so bean is just the cast response.
            LoginSelfRspBean bean = (LoginSelfRspBean) (Result.isFailure(response) ? null : response);
            if (bean != null) {
                if (bean.needSelectAccount()) {
                    // The pager is reset to the phone page before AccountSelectActivity opens, so
                    // returning here does not show the code page.
                    ActivityPhoneLoginBinding loginBinding = binding;
                    if (null != loginBinding) {
                        ViewPager viewPager = loginBinding.viewPager;
                        if (null != viewPager) {
                            viewPager.setCurrentItem(0, true);
                        }
                    }
                    List<User> userList = bean.getUserList();
                    // If an account choice is needed but the user list is null, requireNonNull
                    // throws.
                    AccountSelectActivity.start2(this, requireNonNull(userList));
                } else {
                    checkBindAndLogin(bean.getUser());
                }
            }
        } else {
            // Failures that are not ApiException reach handleLoginApiError as null, which shows
            // the generic toast.
            Throwable t = Result.exceptionOrNull(response);
            if (t instanceof ApiException) {
                handleLoginApiError((ApiException) t);
            } else {
                handleLoginApiError(null);
            }
        }
    }

    /**
     * 保存用户信息；需要绑定手机时先走绑定流程，否则直接进入首页。
     */
    public final void checkBindAndLogin(User user) {
        if (user == null) {
            return;
        }
        // The user is stored first, so that needBindPhone and the bind helper's success callback,
        // which reads getSelfUser, both see this user.
        UserManager.getInstance().updateSelfUser(user, false);
        if (UserManager.getInstance().needBindPhone()) {
            // If bindPhoneHelper is null, a user who needs binding is neither bound nor sent home.
            if (bindPhoneHelper != null) {
                bindPhoneHelper.launchLoginBindPhone();
            }
        } else {
            goHomeWithUser(user);
        }
    }

    public final void goHomeWithUser(User user) {
        if (user == null) {
            return;
        }
        UserManager.getInstance().onLoginSuccess(user);
        // The flag is set after onLoginSuccess and before HomeActivity opens. finish removes the
        // login page from the back stack.
        UserManager.getInstance().reserved = true;
        AppRouter.openActivity(this, HomeActivity.class);
        finish();
    }

    public final void notifyLoginFailed(Throwable ex) {
        if (ex instanceof ApiException) {
            int code = ((ApiException) ex).getCode();
            // Only API errors carry a code for handleBindFailure. Either way the resend button is
            // reset, and that throws if smsCodeFragment is null.
            handleBindFailure(code);
        } else {
            Toaster.show(R.string.skwy_request_failed_local_desc);
        }
        requireNonNull(smsCodeFragment).resetResendButton();
    }

    public final void handleBindFailure(int code) {
        // Every failure is reported as SDK event 7 with the numeric code, and the loading dialog
        // is hidden before the code-specific handling.
        LoginEventReporter.INSTANCE.reportLoginSdk(7, String.valueOf(code), "");
        hideLoadingDialog();
        switch (code) {
            case 601:
                // Code 601 sends the user back to the phone input page without a toast.
                binding.viewPager.setCurrentItem(0, true);
                break;
            case 30005:
                Toaster.show(R.string.skwy_send_verify_more_desc);
                break;
            // Codes 20032 and 10023 show the same bind-limit message.
            case 20032:
                Toaster.show(R.string.skwy_text_bind_limit);
                break;
            case 10016:
                Toaster.show(R.string.skwy_the_phone_bind_other_account);
                break;
            case 10023:
                Toaster.show(R.string.skwy_text_bind_limit);
                break;
            case 90007:
                Toaster.show(R.string.skwy_frequent_operation);
                break;
            // Any code not listed here is handled by SkwyCommonUtils.handleErrorCode.
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void onAuthTokenResult(TokenResult event) {
        // Success reports event 11 with "0" and the SDK message, then posts the token. Failure
        // only reports the SDK code and message and changes no UI.
        if (event.isSuccess) {
            LoginEventReporter.INSTANCE.reportLoginSdk(11, "0", event.tokenRet.getMsg());
            String token = event.tokenRet.getToken();
            postTokenToUi(token);
        } else {
            LoginEventReporter.INSTANCE.reportLoginSdk(11, event.tokenRet.getCode(), event.tokenRet.getMsg());
        }
    }

    public final void handleLoginApiError(ApiException exception) {
        if (exception == null) {
            Toaster.show(R.string.skwy_request_failed_local_desc);
            return;
        }
        switch (exception.getCode()) {
            // Code 20002 leads into routeAfterLogin, which continues with the registration path
            // chosen by the view model's login type.
            case 20002:
                routeAfterLogin();
                break;
            case 20009:
                Toaster.show(R.string.skwy_nick_name_contain_key);
                break;
            case 20070:
                // Codes 20070 and 20071 show fixed inline messages instead of string resources.
                Toaster.show("\u521b\u5efa\u5931\u8d25\uff0c\u8bf7\u4f7f\u7528\u624b\u673a\u8fdb\u884c\u521b\u5efa");
                break;
            case 20071:
                Toaster.show("\u8be5\u8d26\u53f7\u65e0\u6cd5\u4f7f\u7528\u5f53\u524d\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u66f4\u6362\u624b\u673a\u767b\u5f55");
                break;
            default:
                // Remaining API codes are handled with the tag "u".
                SkwyCommonUtils.handleApiException(exception, "u");
                break;
        }
    }

    public final void postTokenToUi(String token) {
        // runOnUiThread makes sure the loading dialog and the view model call run on the main
        // thread, whatever thread posted the token.
        runOnUiThread(() -> {
            LoadingDialogHelper.showLoading(this);
            if (loginViewModel != null) {
                loginViewModel.loginWithAliToken(token);
            }
        });
    }

    public final void showRequestError(Throwable ex) {
        if (ex instanceof ApiException) {
            SkwyCommonUtils.handleApiException((ApiException) ex, "r");
        } else {
            Toaster.show(R.string.skwy_request_failed_local_desc);
        }
    }

    public final void handleTokenError(Throwable ex) {
        if (ex instanceof ApiException) {
            ApiException apiError = (ApiException) ex;
            // Code -15 shows the loading dialog and leaves it open. Other API errors are handled
            // with the tag "t", and both remaining paths dismiss the loading.
            if (apiError.getCode() == -15) {
                showLoadingDialog();
            } else {
                SkwyCommonUtils.handleApiException(apiError, "t");
                LoadingDialogHelper.dismissLoading(this);
            }
        } else {
            Toaster.show(R.string.skwy_request_failed_local_desc);
            LoadingDialogHelper.dismissLoading(this);
        }
    }

    public final void onTokenLoginSuccess(TokenBean tokencheck) {
        // Teen mode is applied on every token login. The two first-login flags are set together,
        // and only while YOUNG_VERIFY_FIRST_LOGIN is still false.
        YoungModeManager.instance.setEnabled(tokencheck.teenageMode);
        if (tokencheck.teenageMode) {
            if (!SpHelper.getBoolean("YOUNG_VERIFY_FIRST_LOGIN", false)) {
                SpHelper.putBoolean("YOUNG_VERIFY_FIRST_LOGIN", true);
                SpHelper.putBoolean("YOUNG_VERIFY_FIRST", true);
            }
        }
        // The token is stored before requestLoginSelf. The self result then continues in
        // handleSelfInfoResult.
        UserManager.getInstance().setUserToken(tokencheck.token);
        if (loginViewModel != null) {
            loginViewModel.requestLoginSelf();
        }
    }

    /**
     * This only re-requests self info, and the face-verification callback uses it for scene 1
     * success.
     */
    public final void resetLoginState() {
        if (loginViewModel != null) {
            loginViewModel.requestLoginSelf();
        }
    }

    /**
     * 短信验证码发送成功：关闭加载框、启动重发倒计时并切到验证码输入页。
     */
    public final void showCodeInputPage() {
        // This reports SDK event 7 with "0" as success. It starts the countdown for the number
        // saved by requestSmsCode, then moves to index 1.
        LoginEventReporter.INSTANCE.reportLoginSdk(7, "0", "");
        LoadingDialog.getInstance(this).dismiss();
        requireNonNull(smsCodeFragment).startCountdown(phoneNumber);
        binding.viewPager.setCurrentItem(1, true);
    }

    public final void setupViewPager() {
        // The null guard keeps a single adapter, but the page listener is added on every call.
        // onInit calls this once.
        if (pagerAdapter == null) {
            pagerAdapter = new LoginPagerAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The fragment is notified 100 ms after the page is selected. The binding check
                // skips this work once the binding is gone.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // Only index 1 plays the entrance animation. Every other index hides the
                        // code input views.
                        if (position == 1) {
                            requireNonNull(smsCodeFragment).playEntrance();
                        } else {
                            requireNonNull(smsCodeFragment).hideInputViews();
                        }
                    }
                }, ENTRANCE_ANIM_DELAY);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean hasCustomBackHandling() {
        return true;
    }

    /**
     * There are always two pages, phone input at index 0 and code input at index 1. The indexes
     * used with setCurrentItem elsewhere rely on this order.
     */
    public final class LoginPagerAdapter extends FragmentPagerAdapter {
        public final List<BaseBindingFragment3<?>> fragments;

        public LoginPagerAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(requireNonNull(phoneLoginFragment));
            fragments.add(requireNonNull(smsCodeFragment));
        }

        @Override
        public int getCount() {
            // Because both fragments are added in the constructor, this returns 2.
            return fragments == null ? 0 : (fragments.size());
        }

        @Override
        public Fragment getItem(int position) {
            return requireNonNull(fragments).get(position);
        }

        /**
         * This calls onDestroy directly on each page fragment, and it is invoked from the
         * activity's onDestroy.
         */
        public final void destroyPages() {
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    ((BaseBindingFragment3<?>) fragment).onDestroy();
                }
            }
        }
    }

    @Override
    public void onError(ApiException exception) {
        LoadingDialogHelper.dismissLoading(this);
        // Errors are reported as SDK event 9 with the API code and message, after the loading
        // dialog is closed.
        LoginEventReporter.INSTANCE.reportLoginSdk(9, String.valueOf(exception.getCode()), exception.getMessage());
    }

    @Override
    public void onLoginTypeSelected(int type) {
        // Type 9 starts QQ login and type 8 starts WeChat login. Any other type does nothing.
        if (type == 9) {
            startQqLogin();
        } else if (type == 8) {
            startWeChatLogin();
        }
    }

    public final void startQqLogin() {
        LoginEventReporter.INSTANCE.reportLoginClick(9);
        // The QQ helper is created on first use and then reused. onActivityResult and onDestroy
        // touch it only after it exists.
        if (qqLoginHelper == null) {
            qqLoginHelper = new QqLoginHelper();
        }
        if (qqLoginHelper != null) {
            qqLoginHelper.login(this, this);
        }
    }

    /**
     * This is reached from code 20002. The registration analytics, scheduling and share-config
     * restore run before branching. A null login type, or any type other than 9 or 8, falls
     * through to skipInit, and every branch shows loading first.
     */
    public final void routeAfterLogin() {
        AnalyticsReporter.getInstance().reportRegisterEvent();
        AppActivityMonitor.scheduleRegister();
        InviteCodeManager.getInstance().restoreShareConfig();
        Integer loginType = loginViewModel != null ? loginViewModel.getLoginType() : null;
        if (loginType != null && loginType == 9) {
            LoadingDialogHelper.showLoading(this);
            if (qqLoginHelper != null) {
                qqLoginHelper.requestUserInfo(this);
            }
        } else if (loginType != null && loginType == 8) {
            LoadingDialogHelper.showLoading(this);
            if (loginViewModel != null) {
                loginViewModel.fetchWxUser();
            }
        } else {
            LoadingDialogHelper.showLoading(this);
            if (loginViewModel != null) {
                loginViewModel.skipInit();
            }
        }
    }

    // <<< QQ 分割线 >>>

    @Override
    public void onLoginStart() {
        // This shows the prompt to install QQ.
        Toaster.show("请先安装QQ");
    }

    @Override
    public void onUserInfo(QQUserInfo qqUser) {
        // The QQ profile, fetched through routeAfterLogin's requestUserInfo, is used to register
        // with the view model.
        LoginEventReporter.INSTANCE.reportLoginSdk(9, "0", "");
        if (loginViewModel != null) {
            loginViewModel.registerWithQq(qqUser);
        }
    }

    @Override
    public void onTokenReceived(String qqToken, String qqOpenId) {
        LoadingDialogHelper.showLoading(this);
        if (loginViewModel != null) {
            // Note the argument order: the open id goes before the token.
            loginViewModel.loginWithQq(qqOpenId, qqToken);
        }
    }

    @Override
    public void onCancel() {
        LoadingDialogHelper.dismissLoading(this);
        Toaster.show("已取消");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (qqLoginHelper != null) {
            // The QQ result is forwarded to the Tencent SDK only when a QQ login helper has been
            // created.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginHelper);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown releases the Tencent helper, then destroys the pages through the adapter, then
        // the two fragment fields.
        if (qqLoginHelper != null) {
            qqLoginHelper.releaseTencent();
        }
        if (pagerAdapter != null) {
            pagerAdapter.destroyPages();
        }
        if (phoneLoginFragment != null) {
            phoneLoginFragment.onDestroy();
        }
        if (smsCodeFragment != null) {
            smsCodeFragment.onDestroy();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            // Only the fragment on the current page is paused or resumed. getCount is always 2
            // once the adapter exists.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectDone(LoginFinishEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWxSdkEvent(LoginResult event) {
        // On failure, event.token is reported in the code field with the message "wx auth fail",
        // and no login is attempted.
        if (!event.success) {
            Toaster.show("微信授权失败");
            LoginEventReporter.INSTANCE.reportLoginSdk(8, event.token, "wx auth fail");
            return;
        }
        LoginEventReporter.INSTANCE.reportLoginSdk(8, "0", "");
        if (loginViewModel != null) {
            loginViewModel.loginWithWx(event.token);
        }
        // Loading is shown after the WeChat login request has been passed to the view model.
        LoadingDialogHelper.showLoading(this);
    }

    public final void startWeChatLogin() {
        LoginEventReporter.INSTANCE.reportLoginClick(8);
        // If the WeChat app is not installed, this shows a toast and sends no request.
        if (!ShareUtils.getInstance().getWxApi().isWXAppInstalled()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_weChat));
            return;
        }
        ShareUtils.getInstance().sendLoginRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onYindunSuccess(YindunSuccessEvent event) {
        // Loading is shown only when the view model reports that a pending login resumed.
        // Otherwise it is hidden.
        if (null != loginViewModel && loginViewModel.resumePendingLogin()) {
            LoginEventReporter.INSTANCE.reportCloudShieldAutoLogin();
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public ActivityPhoneLoginBinding createBinding() {
        return ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    public final void requestSmsCode(String phoneNum) {
        // While the resend countdown is running, this only shows a toast and keeps the earlier
        // phoneNumber.
        if (smsCodeFragment != null && smsCodeFragment.isResendCounting()) {
            Toaster.show(R.string.skwy_text_one_minute_limit);
        } else {
            LoginEventReporter.INSTANCE.reportLoginClick(7);
            phoneNumber = phoneNum;
            LoadingDialogHelper.showLoading(this);
            if (loginViewModel != null) {
                loginViewModel.requestSmsCode(phoneNum);
            }
        }
    }

    public final void submitVerifyCode(String code) {
        // The code is sent only when a phone number has already been requested. The loading dialog
        // is shown in either case.
        if (null != phoneNumber && null != loginViewModel) {
            loginViewModel.loginWithSms(phoneNumber, code);
        }
        LoadingDialogHelper.showLoading(this);
    }

    /**
     * 重新初始化一键登录 SDK 并拉取登录 token。
     */
    public final void resetAuthSdk() {
        // This repeats the startup SDK sequence but runs no emulator check.
        AliAuthManager.getInstance().startLogin(this);
        AliAuthManager.getInstance().setupQuickLoginUi();
        if (AliAuthManager.getInstance().isEnvAvailable()) {
            AliAuthManager.getInstance().requestLoginToken();
        }
    }
}
