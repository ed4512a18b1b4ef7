/*
 * Shows a bottom sheet with a WebView that loads a page, appends user and device query parameters
 * to its URL, and lets the page start purchases. setupWebView configures the toolbar, creates the
 * RechargePresenter and share helpers, and loads the URL. PayWebViewClient passes each navigation
 * to SkwyCommonUtils.handleBridgeUrl, whose onBuy callback stores payParams and opens
 * showPayChooser; that chooser calls recharge, which hands off to the presenter. When a
 * GoodsChangedEvent or PackageChangedEvent arrives, notifyPaySuccess returns payParams to the
 * page's appcb function, and dismiss releases what setupWebView and inflateBinding set up.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.WebBuyBean;

import hwc.app.build.databinding.ActivityWebviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class WebViewDialog extends BaseBindingDialog<ActivityWebviewBinding> implements RechargeContract2.RechargeView, View.OnClickListener {
    /**
     * Stays null until setupWebView runs, which is why dismiss checks it before calling onDestroy.
     */
    public RechargePresenter presenter;
    public final String logTag = "WeekStartDialog_";
    /**
     * Starts empty; setupWebView falls back to the "week_star" header URL, and openExternalBrowser
     * opens this value without the appended query parameters.
     */
    public String url = "";
    public boolean showTitle = true;//顶部titlebar的显示，默认显示
    /**
     * When set, this title is shown on the toolbar and takes priority over the page title reported
     * in onReceivedTitle.
     */
    public String title;
    /**
     * Holds the JSON of the "params" entry from the latest onBuy call and is replayed to the page
     * by notifyPaySuccess; it is null until the first purchase.
     */
    public String payParams;
    public AppCompatActivity activity;
    public final ActivityRouter activityHelper;


    public WebViewDialog(@NonNull Context context) {
        super(context);
        // The context must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (AppCompatActivity) context;
        activityHelper = new ActivityRouter(activity);
    }

    public static WebViewDialog create(@NonNull Context context) {
        return new WebViewDialog(context);
    }


    private String appendParams(String url) {
        if (TextUtils.isEmpty(url)) return "";
        if (url.contains("?")) {
            return url + "&" + buildQueryParams();
        } else {
            return url + "?" + buildQueryParams();
        }
    }

    /**
     * Built fresh on each call, so _time is the current milliseconds and the token reflects the
     * current login. Values that go through String.valueOf and Uri.encode turn null into "null",
     * while user_id, the network state name and wealth are appended unencoded.
     */
    private String buildQueryParams() {
        int wealth = LevelUtil.getLevel(UserManager.getInstance().getUserLevels());

        return "user_id=" + UserInfo.buildSelf().getUserId() +
                "&_t=200" +
                "&_v=51405" +
                "&_app=3" +
                "&_s_v=" + Uri.encode(String.valueOf(OaidStore.INSTANCE.getAppVersion())) +
                "&_s_n=" + Uri.encode(String.valueOf(DeviceUtils.getDeviceModel())) +
                "&_net=" + NetworkUtils2.networkState.name() +
                //channel
                "&_c=" + Uri.encode(String.valueOf(SkwyCommonUtils.getChannel())) +
                "&_at=9" +
                "&_time=" + System.currentTimeMillis() +
                "&_d=" + Uri.encode(String.valueOf(OaidStore.INSTANCE.getDeviceId())) +
                "&_token=" + Uri.encode(String.valueOf(UserManager.getInstance().getUserToken())) +
                "&_e=" + Uri.encode(String.valueOf(OaidStore.INSTANCE.getEncryptedId())) +
                "&wealth=" + wealth;
    }

    /**
     * Scans the options from AttrManager linearly and returns the first whose id equals
     * rechargeNo, or null when none match.
     */
    private RechargeOptionTable findRechargeOption(String rechargeNo) {
        List<RechargeOptionTable> rechargeOptions = AttrManager.getInstance().queryRechargeOptions();
        for (RechargeOptionTable rechargeOption : rechargeOptions) {
            if (rechargeOption.id.equals(rechargeNo)) {
                return rechargeOption;
            }
        }
        return null;
    }

    /**
     * Shows the loading dialog first, and every early-exit branch dismisses it again; on presenter
     * paths it stays open until the presenter reports back through setPayButtonState. With no
     * bagId, a known rechargeNo pays that option's currentPrice; an unknown rechargeNo falls back
     * to customAmount. For example, rechargeNo "r1" missing from the table with customAmount "6"
     * calls retryRecharge with null and Amount.parse("6"). The literal "undefined" from the page
     * counts as a missing amount. With a bagId, rechargeNo is required and the order goes to
     * onOrderCreated.
     */
    private void recharge(String bagId, String customAmount, String rechargeNo, int payType) {
        LoadingDialog.getInstance(getContext()).show();
        if (TextUtils.isEmpty(bagId)) {
            if (!TextUtils.isEmpty(rechargeNo)) {       //充值档位
                RechargeOptionTable item = findRechargeOption(rechargeNo);
                if (item == null) {
                    if (TextUtils.isEmpty(customAmount) || "undefined".equals(customAmount)) {
                        LoadingDialog.getInstance(getContext()).dismiss();
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
                        return;
                    }
                    presenter.retryRecharge(getContext(), null, payType, Amount.parse(customAmount));
                    AppLogger.log("Recharge_", "----------档位信息为null自定义充值----------");
                } else {
                    presenter.retryRecharge(getContext(), item, payType, item.currentPrice);
                    AppLogger.log("Recharge_", "----------档位充值----------");
                }
            } else {        //自定义充值
                if (TextUtils.isEmpty(customAmount) || "undefined".equals(customAmount)) {
                    LoadingDialog.getInstance(getContext()).dismiss();
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
                    return;
                }
                presenter.retryRecharge(getContext(), null, payType, Amount.parse(customAmount));
                AppLogger.log("Recharge_", "----------自定义充值----------");
            }
        } else {
            if (TextUtils.isEmpty(rechargeNo)) {
                LoadingDialog.getInstance(getContext()).dismiss();
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
                return;
            }
            //礼包购买
            presenter.onOrderCreated(rechargeNo, bagId, payType);
            AppLogger.log("Recharge_", "----------礼包购买----------");
        }
    }

    //通知H5 购买成功。
    private void notifyPaySuccess() {
        // Calls the page's appcb function by loading a javascript: URL that carries payParams as
        // one single-quoted argument; any Throwable is caught so a failure never escapes the event
        // handler.
        try {
            String key = "javascript:appcb('" + escapeJsString(payParams) + "')";
            binding.webView.loadUrl(key);


            AppLogger.log(logTag, "-----PAY SUCCESS-----" + payParams);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '%': sb.append("\\u0025"); break;
                case '<': sb.append("\\u003c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Offers two payment choices whose ids, 3 and 2, are cast to int and passed to recharge as
     * payType. If bagId, customAmount and rechargeNo are all empty, it shows a toast and starts no
     * payment.
     */
    private void showPayChooser(String bagId, String customAmount, String rechargeNo) {
        List<BottomMenuDialog.Item> dataList = new ArrayList<>();
        dataList.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_alipay_pay), 3L));
        dataList.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_wechat_pay), 2L));
        BottomMenuDialog dialog = new BottomMenuDialog(getContext(), SkwyCommonUtils.getResString(R.string.skwy_cancel), dataList, new BottomMenuDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(BottomMenuDialog.Item item, int position) {
                if (TextUtils.isEmpty(bagId) && TextUtils.isEmpty(customAmount) && TextUtils.isEmpty(rechargeNo)) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_abnormal_payment_1));
                } else {
                    recharge(bagId, customAmount, rechargeNo, (int) item.id);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Sets the title flag and URL before show, so setupWebView picks them up when the dialog is
     * set up.
     */
    public static void showRocketRule(Context context) {
        WebViewDialog dialog = new WebViewDialog(context);
        dialog.setShowTitle(false);
        dialog.setUrl(HostUrlManager.getHeader("2606rocketRule"));
        dialog.show();
    }

    /**
     * Undoes the setup from setupWebView and inflateBinding: it releases the share helpers,
     * removes this dialog from SelectionToggle, and destroys the presenter only if one was
     * created.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ShareUtils.getInstance().unregisterWxApi();
        QqShareHelper.getInstance().clear();
        SelectionToggle.removeIfPresent(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Callback from the presenter that ends the loading started in recharge, and routes the error
     * code to handleErrorCode only when isShowToast is true.
     */
    @Override
    public void setPayButtonState(int code, boolean isShowToast) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (isShowToast) {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showRechargeOption(Context context, RechargeOptionTable rechargeOption, int payType, int customAmount) {

    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    /**
     * Order matters here. The presenter and share helpers are created before the URL check, so the
     * posted dismiss can release them even when no page loads. The presenter is bound to the
     * tracker's current activity rather than the activity field.
     */
    @Override
    public void setupWebView() {
        if (showTitle) {
            binding.llToolbar.setVisibility(View.VISIBLE);
        } else {
            binding.llToolbar.setVisibility(View.GONE);
        }
        presenter = new RechargePresenter(AppActivityTracker.getInstance().getCurrentActivity(), this, false);

        ShareUtils.getInstance().initWxApi(activity);
        QqShareHelper.getInstance().initTencent(activity);

        if (TextUtils.isEmpty(url)) {
            // Runs only when neither setUrl nor showRocketRule supplied a URL.
            url = HostUrlManager.getHeader("week_star");
        }
        if (TextUtils.isEmpty(url)) {
            // Still being shown here, so the dismiss waits until the show has finished.
            binding.getRoot().post(this::dismiss);
            return;
        }
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        binding.webView.setWebViewClient(new PayWebViewClient());
        binding.webView.setWebChromeClient(new ProgressWebChromeClient());
        // JavaScript and DOM storage are on because the page drives purchases through the bridge,
        // while caching is off and file access is off for both file URLs and universal access.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(false);
        // Pins text zoom at 100 so the system font size does not rescale the page.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 背景色透明
        binding.webView.setBackgroundColor(activity.getResources().getColor(R.color.skwy_c_transparent));
        // Sets the background drawable's alpha to 0 as well, so the sheet stays see-through while
        // the page is still loading.
        binding.webView.getBackground().setAlpha(0);
        // The query parameters are appended only here, so the url field itself keeps the bare
        // address.
        String finalUrl = appendParams(url);
        binding.webView.loadUrl(finalUrl);

        AppLogger.logInfo("WeekStartDialog", finalUrl);
        // Back on the toolbar closes the whole dialog rather than navigating back in the WebView.
        binding.toolbar.setOnBackPressed(new BaseToolBar.BackPressCallback() {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        }
    }

    public class PayWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        /**
         * Always returns true, so the WebView never navigates on its own. URLs that
         * handleBridgeUrl does not consume, signalled by false, are loaded into this same WebView
         * through loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (!SkwyCommonUtils.handleBridgeUrl(getContext(), url, new BridgeUrlCallback() {
                @Override
                public void onBuy(Map mapBean) {
                    // Stores payParams before parsing, so a later success event can replay the
                    // exact JSON the page sent even if parsing the bean fails.
                    payParams = GsonUtils.toJsonString(mapBean.get("params"));
                    AppLogger.log(logTag, payParams);
                    WebBuyBean bean = (WebBuyBean) GsonUtils.fromJsonWithType(payParams, WebBuyBean.class);
                    AppLogger.log(logTag, bean);
                    showPayChooser(bean.getBagId(), bean.getMoney(), bean.getRecharge_no());
                }

                @Override
                public void onFaceVerifySuccess() {

                }

                @Override
                public void onCanShare() {
                    // Adds a right-hand toolbar menu item only once the page reports that sharing
                    // is allowed; tapping it opens the current URL in an outside browser.
                    binding.toolbar.setRightMenu("跳转", v -> openExternalBrowser());
                }

                @Override
                public void onCamera(String cameraCallback) {

                }

                @Override
                public void onClose() {
                    WebViewDialog.this.dismiss();
                }
            })) {
                binding.webView.loadUrl(url);
            }
            return true;
        }

        /**
         * Defers to the WebViewClient default, which cancels the load on any SSL error.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Keeps the progress bar in step with loading. For example, progress 40 makes the bar visible
     * and sets it to 40, and progress 100 hides it.
     */
    public class ProgressWebChromeClient extends PermissionWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE)
                    binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Uses the page title only when no explicit title was set, so setting the title field
            // always wins.
            if (TextUtils.isEmpty(WebViewDialog.this.title) && !TextUtils.isEmpty(title))
                binding.toolbar.setTitle(title);
        }
    }


    /**
     * Uses NEW_TASK because the activity is started from the dialog's context; if no app can
     * handle the URL, it shows a toast instead.
     */
    private void openExternalBrowser() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toaster.show("手机未安装其他浏览器");
        }

    }

    /**
     * If WebView is unsupported it calls dismiss but still inflates and returns a binding. The
     * root is sized to 70% of the real screen height and pinned to the bottom, so a screen 2400 px
     * tall gives a sheet 1680 px tall.
     */
    @Override
    public ActivityWebviewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        if (!WebViewChecker.INSTANCE.isWebViewSupported()) {
            dismiss();
        }
        // Registration here is undone by removeIfPresent in dismiss.
        SelectionToggle.addIfMissing(this);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(inflater, container, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getRealScreenHeight() * 0.7d));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot().setLayoutParams(params);
        return binding;
    }

    /**
     * Takes effect only when called before setupWebView reads it, as showRocketRule does before
     * show.
     */
    public void setUrl(String url) {
        this.url = url;
    }


    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both purchase-related events run on the main thread, where loadUrl must be called, and both
     * replay payParams to the page; before any onBuy call, the argument sent is "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        AppLogger.log(logTag, "event======= : BalanceChangeEvent");
        notifyPaySuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageChangedEvent event) {
        AppLogger.log(logTag, "event======= : RefreshPackageEvent");
        notifyPaySuccess();
    }
}
