/*
 * Wraps the phone-number one-tap login SDK behind one shared singleton, for either a login page or
 * a bind-phone page. startLogin must run first: it builds the token listener, creates and keys the
 * SDK helper, records whether the environment is usable and starts prefetching the number. The
 * caller then configures a page with setupQuickLoginUi or setupBindPhoneUi and asks for a token
 * with requestLoginToken. Token results go to the callback captured in startLogin, while chosen
 * login types go to loginCallback. releaseLoginResources tears everything down and blocks new
 * token requests for RESET_DELAY_MS through loginBusy and resetHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.vestbag.VestBagManager;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONObject;
import androidx.annotation.NonNull;

/**
 * @类功能说明 阿里云一键登录-取号
 */
public class AliAuthManager {

    /**
     * Eager singleton; getInstance returns this same object, so every field below is shared by all
     * login attempts.
     */
    public static final AliAuthManager INSTANCE = new AliAuthManager();
    /**
     * Set by startLogin and nulled by releaseLoginResources. setupQuickLoginUi and the click
     * handlers check it for null, but setupBindPhoneUi and requestLoginToken need startLogin to
     * have set it since the last release.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Rebuilt on each startLogin, so the callback captured inside it belongs to that attempt only.
     */
    public TokenResultListener tokenListener;
    /**
     * Result of checkEnvAvailable from the latest startLogin, forced to false when the native
     * library fails to load; read through isEnvAvailable.
     */
    public boolean envAvailable;

    //预取号超时时间，单位ms
    public static final int PRE_LOGIN_TIMEOUT_MS = 1000 * 8;

    /**
     * Receives only login-type choices, from the QQ, WeChat and bind-verify buttons; token results
     * use the callback captured by the listener built in startLogin.
     */
    public LoginListener loginCallback;
    // 登录状态标识，用于防止重复触发登录流程
    public boolean loginBusy = false;

    /**
     * So for 1000 ms after any release, requestLoginToken returns without asking for a token.
     */
    public static final int RESET_DELAY_MS = 1000; // 延迟恢复loginBusy的时间
    /**
     * Any message delivered here clears loginBusy. releaseLoginResources removes pending what=1
     * messages before posting a new one, so the flag clears one delay after the latest release.
     */
    @SuppressLint("HandlerLeak")
    public Handler resetHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            loginBusy = false;
        }
    };

    public static AliAuthManager getInstance() {
        return INSTANCE;
    }

    //预取号
    public final void preloadLoginPage() {
        // Prefetches the number with an 8000 ms limit; both outcomes are only logged and no field
        // is changed.
        authHelper.accelerateLoginPage(PRE_LOGIN_TIMEOUT_MS, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                AppLogger.log("SdAliAuthManager", "预取号失败:vendor:" + vendor);
                AppLogger.log("SdAliAuthManager", "预取号失败:ret:" + ret);
            }

            @Override
            public void onTokenSuccess(final String vendor) {
                AppLogger.log("SdAliAuthManager", "预取号成功::" + vendor);
            }
        });
    }

    /**
     * 启动阿里云一键登录，分别在调用处设置UI
     */
    public void startLogin(LoginListener callback) {
        this.loginCallback = callback;
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                TokenRet tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                // Code 600001 only reports an event and leaves the callback silent. Code 600000
                // delivers success and then releases everything. Any other code delivers failure
                // but keeps the helper, so another token request can follow.
                switch (tokenRet.getCode()) {
                    case "600001":
                        LoginEventReporter.INSTANCE.reportOneKeyLogin();
                        break;
                    case "600000"://获取Token成功
                        if (callback != null) {
                            callback.onAuthTokenResult(new TokenResult(true, tokenRet));
                        }
                        // Releasing here nulls authHelper, so the null check below skips
                        // hideLoginLoading after a success.
                        releaseLoginResources();
                        break;
                    default:
                        if (callback != null) {
                            callback.onAuthTokenResult(new TokenResult(false, tokenRet));
                        }
                        break;
                }
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                }
            }

            @Override
            public void onTokenFailed(final String ret) {
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                }
                TokenRet tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                if (callback != null) {
                    callback.onAuthTokenResult(new TokenResult(false, tokenRet));
                }
            }
        };

        // Only a native library load failure is caught. In that case envAvailable is cleared and
        // the remaining setup is skipped.
        try {
            // Binds the SDK to the application instance and this attempt's listener, then sets the
            // key read from a string resource.
            authHelper = PhoneNumberAuthHelper.getInstance(SkwyApp.instance, tokenListener);
            authHelper.setAuthSDKInfo(SkwyCommonUtils.getResString(R.string.skwy_ALI_AUTH_LOGIN_KEY));
            // The environment check only records a flag; prefetching starts whatever it returns.
            envAvailable = authHelper.checkEnvAvailable();
            authHelper.setAuthListener(tokenListener);
            preloadLoginPage();
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            AppLogger.log("SdAliAuthManager", "阿里一键登录初始化失败:" + unsatisfiedLinkError.getMessage());
            envAvailable = false;
            return;
        }

        //授权页点击事件的回调
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            // Page clicks by code: 700001 tears the login down, 700002 reports a click event with
            // 11 and logs, and 700003 reads the checkbox state from jsonObj. Any other code is
            // only logged.
            @Override
            public void onClick(
                    final String code,
                    final Context context,
                    final String jsonObj
            ) {
                AppLogger.log("SdAliAuthManager", "阿里一键登录-OnUIControlClick:code=" + code +
                                ", jsonObj=" + (jsonObj == null ? "" : jsonObj)
                );
                switch (code) {
                    case "700001":
                        finishLogin();
                        break;
                    case "700002":
                        LoginEventReporter.INSTANCE.reportLoginClick(11);
                        AppLogger.log("SdAliAuthManager", "开始阿里一键登录");
                        break;
                    case "700003": {
                        parseCheckedState(jsonObj);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reads the boolean "isChecked" from the SDK's JSON; for example {"isChecked":true} sets the
     * field to true. Malformed JSON or a missing key is caught and printed, leaving isChecked
     * unchanged.
     */
    public final void parseCheckedState(String jsonObj) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            isChecked = jsonObject.getBoolean("isChecked");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides closing the page, this starts the loginBusy window like every release does.
     */
    public final void finishLogin() {
        releaseLoginResources();
    }

    /**
     * Mirrors the agreement checkbox. It starts false, is set by 700003 clicks, and is forced true
     * once the user accepts the agreement dialog. dispatchLoginType reads it to decide whether the
     * dialog must be shown first.
     */
    public boolean isChecked = false;

    /**
     * Runs after the user accepts the agreement dialog. It marks agreement so later dispatches
     * skip the dialog, forwards the type, and then releases the page.
     */
    public final void onLoginTypeChosen(int loginType) {
        isChecked = true;
        if (loginCallback != null) {
            loginCallback.onLoginTypeSelected(loginType);
        }
        releaseLoginResources();
    }

    public boolean isEnvAvailable() {
        return envAvailable;
    }


    /**
     * 设置登录页面UI
     */
    public void setupQuickLoginUi() {
        // Returns silently when startLogin has not created a helper or a release has already
        // nulled it.
        if (authHelper == null) {
            return;
        }
        authHelper.closeAuthPageReturnBack(false);
        // 自定义xml
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_custom_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // When the channel name contains "origin", the version label uses the
                        // origin string and iv_origin is shown. Any other or empty channel uses
                        // the plain version string and hides iv_origin.
                        String channelName = SkwyCommonUtils.getChannel();
                        if (!TextUtils.isEmpty(channelName) && channelName.contains("origin")) {
                            view.findViewById(R.id.iv_origin).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.tv_app_version)).setText(
                                    String.format(
                                            SkwyCommonUtils.getResString(R.string.skwy_app_version_origin),
                                            "1.4.5"
                                    )
                            );
                        } else {
                            ((TextView) view.findViewById(R.id.tv_app_version)).setText(
                                    String.format(
                                            SkwyCommonUtils.getResString(R.string.skwy_app_version),
                                            "1.4.5"
                                    )
                            );
                            view.findViewById(R.id.iv_origin).setVisibility(View.GONE);
                        }
                        // Looks up the view through the delegate, not through the inflated view
                        // argument; the link opens feedback.
                        findViewById(R.id.text_trouble).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WeChatFeedback.INSTANCE.openFeedback();
                            }
                        });
                        View qqView = findViewById(R.id.ll_login_qq);
                        View weChatView = findViewById(R.id.ll_login_weChat);
                        // Each third-party button appears only when the service enables it. QQ
                        // dispatches 9 and WeChat dispatches 8, both through dispatchLoginType, so
                        // both are subject to the agreement check.
                        if (VestBagManager.getInstance().getService().isQqLoginEnabled()) {
                            qqView.setVisibility(View.VISIBLE);
                            ViewExtraKt.setClickListener(qqView, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dispatchLoginType(9);
                                }
                            });
                        } else {
                            qqView.setVisibility(View.GONE);
                        }
                        if (VestBagManager.getInstance().getService().isWeChatLoginEnabled()) {
                            weChatView.setVisibility(View.VISIBLE);
                            ViewExtraKt.setClickListener(weChatView, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dispatchLoginType(8);
                                }
                            });
                        } else {
                            weChatView.setVisibility(View.GONE);
                        }
                    }
                })
                .build());

        // Layout for the login page: slogan, masked number, login button, switch-account link,
        // three agreement links with before/after text, and a visible 13x13 checkbox with custom
        // images.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setStatusBarColor(SkwyCommonUtils.getResColor(R.color.skwy_app_bg))
                .setLightColor(false)
                .setNavHidden(true)
                .setSloganOffsetY(236)
                .setSloganTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_50))
                .setSloganTextSizeDp(10)
                .setNumberColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setNumFieldOffsetY(198)
                .setNumberSizeDp(24)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                .setLogBtnText(SkwyCommonUtils.getResString(R.string.skwy_phone_quick_login))
                .setLogBtnTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setLogBtnTextSizeDp(16)
                .setLogBtnOffsetY(290)
                .setLogBtnWidth(300)
                .setLogBtnHeight(52)
                .setLogBtnBackgroundPath("bg_main_r100")
                .setSwitchAccText(SkwyCommonUtils.getResString(R.string.skwy_login_by_other_num))
                .setSwitchAccTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setSwitchAccTextSizeDp(16)
                .setSwitchOffsetY(378)
                // 底部协议信息
                .setAppPrivacyOne(SkwyCommonUtils.getResString(R.string.skwy_text_user_agreement),
                        SkwyCommonUtils.getResString(R.string.skwy_url_user_agree)
                )
                .setAppPrivacyTwo(SkwyCommonUtils.getResString(R.string.skwy_text_user_private_agree),
                        SkwyCommonUtils.getResString(R.string.skwy_url_private_agree)
                )
                .setAppPrivacyThree(SkwyCommonUtils.getResString(R.string.skwy_text_other_sdk_agree),
                        SkwyCommonUtils.getResString(R.string.skwy_url_other_sdk_agree)
                )
                .setAppPrivacyColor(
                        SkwyCommonUtils.getResColor(R.color.skwy_white_50),
                        SkwyCommonUtils.getResColor(R.color.skwy_white)
                )
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setProtocolGravity(Gravity.START)
                .setPrivacyOffsetY_B(74)
                .setPrivacyState(true)
                .setPrivacyTextSize(11)
                .setPrivacyBefore(SkwyCommonUtils.getResString(R.string.skwy_text_login_new_phone_tip1))
                .setPrivacyEnd(SkwyCommonUtils.getResString(R.string.skwy_text_login_new_phone_tip2))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckBoxWidth(13)
                .setCheckBoxHeight(13)
                .setCheckedImgPath("ic_login_one_agree_select")
                .setUncheckedImgPath("ic_login_one_agree_unselect");

        // Writes the shared privacy-alert settings into the same builder, so it must run before
        // create().
        applyPrivacyAlertStyle(configBuilder);
        authHelper.setAuthUIConfig(configBuilder.create());
    }


    /**
     * Bind-phone variant of the page. It dereferences authHelper without a check, so startLogin
     * must have run since the last release.
     */
    public void setupBindPhoneUi() {
        authHelper.closeAuthPageReturnBack(true);
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_custom_bind_phone, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Forwards type 999 straight to loginCallback, without the isChecked check
                        // that dispatchLoginType applies, and then releases.
                        findViewById(R.id.tv_bind_verify).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (loginCallback != null) {
                                    loginCallback.onLoginTypeSelected(999);
                                }
                                releaseLoginResources();
                            }
                        });
                        // Closes the page if a helper still exists; the release that follows also
                        // clears configs and listeners and starts the busy window.
                        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (authHelper != null) {
                                    authHelper.quitLoginPage();
                                }
                                releaseLoginResources();
                            }
                        });
                    }
                })
                .build());
        // Same layout as the login page but shifted higher, with bind texts, no agreement links
        // set here, an empty after-privacy text and a 14x14 checkbox.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setStatusBarColor(SkwyCommonUtils.getResColor(R.color.skwy_app_bg))
                .setLightColor(false)
                .setNavHidden(true)
                .setSloganOffsetY(126)
                .setSloganTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_50))
                .setSloganTextSizeDp(11)
                .setNumberColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setNumFieldOffsetY(158)
                .setNumberSizeDp(24)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                .setLogBtnText(SkwyCommonUtils.getResString(R.string.phone_quick_bind))
                .setLogBtnTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setLogBtnOffsetY(210)
                .setLogBtnWidth(300)
                .setLogBtnTextSizeDp(16)
                .setLogBtnHeight(52)
                .setLogBtnBackgroundPath("bg_main_r100")
                .setSwitchAccText(SkwyCommonUtils.getResString(R.string.bind_by_other_num))
                .setSwitchAccTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_50))
                .setSwitchAccTextSizeDp(12)
                .setSwitchOffsetY(276)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setAppPrivacyColor(
                        SkwyCommonUtils.getResColor(R.color.skwy_white_50),
                        SkwyCommonUtils.getResColor(R.color.skwy_white)
                )
                .setPrivacyTextSize(11)
                .setPrivacyBefore(SkwyCommonUtils.getResString(R.string.skwy_text_login_new_phone_tip1))
                .setPrivacyEnd("")
                .setCheckedImgPath("ic_login_1_agree_select")
                .setUncheckedImgPath("ic_login_1_agree_unselect")
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setProtocolGravity(Gravity.CENTER);
        applyPrivacyAlertStyle(configBuilder);
        authHelper.setAuthUIConfig(configBuilder.create());
    }

    /**
     * 设置协议弹窗
     */
    public final void applyPrivacyAlertStyle(AuthUIConfig.Builder builder) {
        // Shared by both pages. It turns on the SDK privacy alert with auto-login after it and
        // hides the login-button toast. It styles the alert as a centered 280x180 dialog over a
        // 0.7 mask that closes on tap, with a 186x40 button and no close button.
        builder
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(280)
                .setPrivacyAlertEntryAnimation("anim_dialog_enter_default")
                .setPrivacyAlertExitAnimation("anim_dialog_exit_default")
                .setPrivacyAlertHeight(180)
                // 协议弹窗页面背景
                .setPrivacyAlertPageBackgroundPath("bg_common_design_dialog")
                .setTapPrivacyAlertMaskCloseAlert(true)
                .setPrivacyAlertMaskAlpha(0.7f)
                .setPrivacyAlertBtnVerticalMargin(24)
                .setPrivacyAlertBtnBackgroundImgPath("bg_main_r100")
                .setPrivacyAlertBtnTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setPrivacyAlertBtnWidth(186)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertTitleTypeface(Typeface.DEFAULT_BOLD)
                .setPrivacyAlertTitleColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setPrivacyAlertContentTextSize(13)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentBaseColor(SkwyCommonUtils.getResColor(R.color.skwy_white_50))
                .setPrivacyAlertContentColor(SkwyCommonUtils.getResColor(R.color.skwy_white))
                .setPrivacyAlertContentHorizontalMargin(16)
                .setPrivacyAlertCloseBtnShow(false);
    }

    /**
     * 获取登录Token
     */
    public void requestLoginToken() {
        // During the loginBusy window the request is silently dropped; no callback fires.
        if (loginBusy) {
            return;
        }
        // The result arrives later through tokenListener, with an 8000 ms limit.
        authHelper.getLoginToken(SkwyApp.instance, PRE_LOGIN_TIMEOUT_MS);
    }

    /**
     * With the box unchecked, the agreement dialog is shown and this returns. For example, tapping
     * WeChat shows the dialog, and accepting it calls onLoginTypeChosen(8), which forwards 8 and
     * releases.
     */
    public final void dispatchLoginType(int loginType) {
        if (!isChecked) {
            postLoginTypeToUi(loginType);
            return;
        }
        if (loginCallback != null) {
            loginCallback.onLoginTypeSelected(loginType);
        }
        releaseLoginResources();
    }

    /**
     * 释放登录页面
     */
    public void releaseLoginResources() {
        // Sets busy before tearing down and restarts the timer. For example, releases at 0 ms and
        // 500 ms leave loginBusy true until 1500 ms.
        loginBusy = true;
        resetHandler.removeMessages(1); // 清除旧的倒计时
        resetHandler.sendEmptyMessageDelayed(1, RESET_DELAY_MS); // 启动新的倒计时
        // Removes custom views and the XML layout, clears prefetched data, detaches the listener,
        // then closes the page.
        if (authHelper != null) {
            authHelper.removeAuthRegisterViewConfig();
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.clearPreInfo();
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
        // With every reference nulled, the next login needs a fresh startLogin.
        tokenListener = null;
        authHelper = null;
        loginCallback = null;
    }

    public final void postLoginTypeToUi(
            final int loginType
    ) {
        // Shows the agreement dialog on the activity AppActivityTracker reports as current; the
        // listener continues with the same login type through onLoginTypeChosen.
        new UserAgreementDialog(AppActivityTracker.getInstance().getCurrentActivity())
                .showWithListener(() -> onLoginTypeChosen(loginType));
    }
}
