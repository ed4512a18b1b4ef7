/*
 * Shows a web page in a WebView and connects it to native payment, face verification and
 * page-close actions. onInit checks the intent and configures the WebView, then loads pageUrl with
 * user and device query parameters appended by buildUrlWithParams. RechargeWebViewClient
 * intercepts every navigation. Alipay and WeChat pay URLs open external apps, and bridge URLs go
 * to SkwyCommonUtils.handleBridgeUrl, whose buy callback opens the payment chooser that leads to
 * startRecharge and RechargePresenter. buyParams is the shared state: the buy and camera callbacks
 * set it, and callAppCallback hands it to the page's appcb function when a goods or package event
 * arrives or a face check passes.
 */
package com.callerex.skwy.main.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.view.CustomWebView;
import com.callerex.skwy.permission.verify.AppVerifyActivity;
import com.callerex.skwy.userCenter.bean.WebBuyBean;

import hwc.app.build.databinding.ActivityWebviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PackageChangedEvent;
import unnamed.KeyboardResizeHelper;
import unnamed.PermissionWebChromeClient;
import org.greenrobot.eventbus.Subscribe;
import unnamed.QqShareHelper;
import unnamed.WeChatFeedback;
import unnamed.GsonUtils;
import unnamed.ScreenUtils;
import unnamed.FaceVerifier;
import unnamed.AuthResultCallback;
import unnamed.RechargePresenter;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.LevelUtil;
import unnamed.OaidStore;
import unnamed.AppLogger;
import androidx.annotation.Nullable;
import unnamed.ShareUtils;
import unnamed.AppRouter;
import unnamed.UserManager;
import unnamed.BackPressHelper;
import unnamed.BridgeUrlCallback;
import unnamed.GoodsChangedEvent;
import unnamed.NetworkUtils2;
import unnamed.RechargeContract2;
import unnamed.WebViewChecker;
import unnamed.AttrManager;
import unnamed.DeviceUtils;
import unnamed.Amount;
import unnamed.ResetAppCallbackEvent;
import unnamed.ListDialog;
import unnamed.SkwyCommonUtils;
import unnamed.PermissionRequest2;
import kotlin.jvm.functions.Function0;

/**
 * As a RechargeView, the activity receives the presenter's results through setPayButtonState and
 * showLoading, and both dismiss the loading dialog that startRecharge opened.
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements RechargeContract2.RechargeView {

  public static final String LOG_TAG = "WebViewActivity_";
  /**
   * 标题参数key
   */
  public static final String TITLE_KEY = "DATA_TITLE";
  /**
   * 额外参数key
   */
  public static final String PARAMS_KEY = "DATA_PARAMS";
  /**
   * URL参数key
   */
  public static final String URL_KEY = "DATA_URL";
  /**
   * 是否全屏显示
   */
  public static final String SCREEN_KEY = "DATA_IS_SCREEN";
  /**
   * Title from TITLE_KEY; while it is empty, onReceivedTitle puts the page's own title on the
   * toolbar.
   */
  public String pageTitle = "";
  /**
   * Extra query pairs from PARAMS_KEY; null when the extra is absent, in which case
   * buildAuthParams appends nothing for them.
   */
  public HashMap<String, String> params;
  /**
   * The launch URL without the appended parameters; buildAuthParams checks it for agreement pages
   * and openInBrowser opens it.
   */
  public String pageUrl = "";

  /**
   * JSON (or callback string) handed to the page by callAppCallback; onBuy or the camera-verify
   * callback sets it, and ResetAppCallbackEvent clears it.
   */
  public String buyParams;
  /**
   * Null unless the risk statement is accepted and the user is logged in, so startRecharge returns
   * immediately in that case.
   */
  public RechargePresenter rechargeHelper;
  /**
   * Sum of the y values reported by the scroll callback; divided by SCROLL_THRESHOLD to get the
   * header alpha.
   */
  public int scrollOffset;
  /**
   * Scroll distance at which the header becomes fully opaque: 90dp in pixels, for example 270px at
   * density 3.
   */
  public static final float SCROLL_THRESHOLD = ScreenUtils.dp2px(90.0F);

  /**
   * Last alpha applied to the header, used to skip updates once it has stayed at 1.
   */
  public float headerAlpha;

  /**
   * 活体检测helper
   */
  public FaceVerifier faceHelper;


  /**
   * Steps run in order: check the intent, create the presenter, choose the screen mode, validate
   * the URL, read the title and params, configure the WebView, load the page, then register face
   * detection and back handling.
   */
  @Override
  public void onInit(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    if (intent == null) {
      finish();
      return;
    }
    // Same condition as in onDestroy, so the presenter is released only when it was created here.
    if (SkwyCommonUtils.isRiskStatementAccepted() && UserManager.getInstance().isLoggedIn()) {
      rechargeHelper = new RechargePresenter(this, this, false);
    }

    // Full-screen mode hides the toolbar and stops fitting system windows so the page extends
    // under the status bar; the other branch keeps the toolbar with a close button.
    if (getIntent().getBooleanExtra(SCREEN_KEY, false)) {
      binding.toolbar.setVisibility(View.GONE);
      applyStatusBarStyle(105);
      binding.rootView.setFitsSystemWindows(false);
      KeyboardResizeHelper.assist(this);
    } else {
      binding.toolbar.setVisibility(View.VISIBLE);
      applyStatusBarStyle(108);
      binding.rootView.setFitsSystemWindows(true);
      binding.toolbar.setLeftMenu("关闭", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          WebViewActivity.this.finish();
        }
      });
    }

    pageUrl = getIntent().getStringExtra(URL_KEY);
    if (TextUtils.isEmpty(pageUrl)) {
      finish();
      return;
    }
    if (pageUrl.startsWith("www.")) {
      pageUrl = "http://" + pageUrl;
    }
    pageTitle = getIntent().getStringExtra(TITLE_KEY);
    if (!TextUtils.isEmpty(pageTitle)) {
      binding.toolbar.setTitle(pageTitle);
    }
    //额外参数
    params = (HashMap<String, String>) getIntent().getSerializableExtra(PARAMS_KEY);
    //设置wenView基础配置
    binding.webView.setWebViewClient(new RechargeWebViewClient());
    // Shows load progress and, when TITLE_KEY is empty, takes the toolbar title from the page.
    binding.webView.setWebChromeClient(new ProgressWebChromeClient());
    WebSettings webSettings = binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setDomStorageEnabled(true);
    // Every load goes to the network, so the appended _time and _token values are always current.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    //设置支持文件访问
    webSettings.setAllowFileAccess(true);
    //设置字体为默认
    webSettings.setTextZoom(100);
    //文件URL中的脚本不可访问其他文件URL
    webSettings.setAllowFileAccessFromFileURLs(false);
    // 关闭密码保存提醒功能
    webSettings.setSavePassword(false);
    //不允许文件URL跨域访问
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    //设置https显示非安全域名资源，实现同时加载 HTTP 和 HTTPS 内容。
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    //webview背景透明
    binding.webView.setBackgroundColor(getResources().getColor(R.color.skwy_c_transparent));
    // The transparent color plus zero alpha lets the layout behind the WebView show until the page
    // paints.
    binding.webView.getBackground().setAlpha(0);
    //处理链接参数
    String url = buildUrlWithParams(pageUrl);
    // The WebView gets the URL with parameters, but navigation flags are read from pageUrl;
    // isFirst=true is the only call that may switch to the transparent toolbar.
    binding.webView.loadUrl(url);
    applyUrlNavParams(true, pageUrl);
    //初始化人脸检测
    initFaceDetection();

    // Back first walks the WebView history; returning false when there is none leaves the press to
    // the default handling.
    BackPressHelper.register(this, new Function0<Boolean>() {
      @Override
      public Boolean invoke() {
        if (binding != null && binding.webView.canGoBack()) {
          binding.webView.goBack();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public boolean isStatusBarEnabled() {
    return false;
  }

  @Override
  public boolean isRoomBarEnabled() {
    return false;
  }

  /**
   * Joins the auth query with "?" or "&" depending on whether the URL already has a query, e.g.
   * "h/p?a=1" becomes "h/p?a=1&user_id=...". An empty URL yields "".
   */
  public final String buildUrlWithParams(String url) {
    if (TextUtils.isEmpty(url)) {
      return "";
    }
    if (url.contains("?")) {
      url = url + "&" + buildAuthParams();
    } else {
      url = url + "?" + buildAuthParams();
    }
    return url;
  }

  /**
   * 根据档位id查找档位
   */
  public final RechargeOptionTable findRechargeOption(String rechargeNo) {
    List<RechargeOptionTable> rechargeOptionTable = AttrManager
        .getInstance()
        .queryRechargeOptions();
    for (RechargeOptionTable item : rechargeOptionTable) {
      if (item.id.equals(rechargeNo)) {
        return item;
      }
    }
    return null;
  }

  /**
   * The binding is still inflated and returned after finish() so the base class receives a
   * non-null binding.
   */
  @Override
  public ActivityWebviewBinding createBinding() {
    if (!WebViewChecker.INSTANCE.isWebViewSupported()) {
      finish();
    }
    return ActivityWebviewBinding.inflate(getLayoutInflater());
  }

  /**
   * 统一参数
   */
  public final String buildAuthParams() {
    StringBuilder extendParam = new StringBuilder();
    if (params != null) {
      for (String key : params.keySet()) {
        extendParam.append("&");
        extendParam.append(key);
        extendParam.append("=");
        extendParam.append(params.get(key));
      }
    }
    int wealth = LevelUtil.getWealthLevel(UserManager.getInstance().getUserLevels());
    return !TextUtils.isEmpty(pageUrl) && (pageUrl.contains(
        SkwyCommonUtils.getResString(R.string.skwy_url_private_agree)) || pageUrl.contains(
        SkwyCommonUtils.getResString(R.string.skwy_url_other_sdk_agree))) ?
        "_at=9" :
        "user_id=" + UserInfo.buildSelf().getUserId() + "&_t=200&_v=51405"
            + "&_app=3&_s_v=" + Uri.encode(DeviceUtils.getOsVersion()) + "&_s_n="
            + Uri.encode(DeviceUtils.getDeviceModel()) + "&_net=" + NetworkUtils2.networkState.name()
            + "&_c=" + Uri.encode(SkwyCommonUtils.getChannel()) + "&_at=9&_time=" + System.currentTimeMillis()
            + "&_d=" + Uri.encode(OaidStore.Companion.getOaid()) + "&_token="
            + Uri.encode(UserManager.getInstance().getUserToken())
            + "&_e=" + Uri.encode(DeviceUtils.getEncodedUniqueId())
            + "&wealth=" + wealth + extendParam.toString();
  }

  /**
   * 日志中隐藏token
   */
  private static String maskToken(String url) {
    // Replaces the token value up to the next "&", e.g. "x?_token=abc&y=1" becomes
    // "x?_token=***&y=1"; null passes through unchanged.
    return url == null ? null : url.replaceAll("_token=[^&]*", "_token=***");
  }

  /**
   * 处理链接的导航参数（右按钮、透明导航栏）等
   */
  public final void applyUrlNavParams(boolean isFirst, String url) {
    //处理无导航栏（主要获取隐藏导航栏参数）
    HashMap<String, String> urlParams = new HashMap<>();
    HttpUrl parse = HttpUrl.parse(url);
    if (parse != null) {
      Set<String> set = parse.queryParameterNames();
      for (String key : set) {
        String value = parse.queryParameter(key);
        // A parameter present without "=" has a null value and is stored as "".
        if (value == null) {
          value = "";
        }
        urlParams.put(key, value);
      }
      String del_nav = urlParams.get("del_nav");
      if (isFirst) {
        setupTransparentToolbar(del_nav);
      }
      //导航栏右按钮显示
      String menuText = urlParams.get("mc");
      if (TextUtils.isEmpty(menuText)) {
        binding.toolbar.hideMenu();
      } else {
        // "mp" equal to "feedback" opens WeChat feedback; any other value is resolved through
        // HostUrlManager.getHeader and opened in a new web view.
        String menuParam = urlParams.get("mp");
        binding.toolbar.setRightMenu(menuText, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if ("feedback".equals(menuParam)) {
              WeChatFeedback.INSTANCE.openFeedback();
            } else {
              AppRouter.openWebView(WebViewActivity.this, HostUrlManager.getHeader(menuParam));
            }
          }
        });
      }
    } else {
      binding.toolbar.hideMenu();
    }
  }

  /**
   * Runs the page's appcb function with buyParams as a single-quoted JS string. With no buyParams
   * it only logs, so nothing reaches the page.
   */
  public final void callAppCallback() {
    if (TextUtils.isEmpty(buyParams)) {
      AppLogger.d(LOG_TAG, "-----setAppCb Failed-----strBuyParams is null");
      return;
    }
    try {
      //转义后作为JS字符串参数传入
      String jsArg = buyParams.replace("\\", "\\\\").replace("'", "\\'")
          .replace("\n", "\\n").replace("\r", "\\r");
      binding.webView.loadUrl("javascript:appcb('" + jsArg + "')");
      AppLogger.d(LOG_TAG, "-----setAppCb SUCCESS-----" + buyParams);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * 开始充值
   *
   * @param bagId 充值包id，可null
   * @param money 自定义金额
   * @param rechargeNo 档位id
   * @param payType 支付方式
   */
  public final void startRecharge(String bagId, String money, String rechargeNo, int payType) {
    if (rechargeHelper == null) {
      return;
    }
    LoadingDialog.getInstance(this).show();
    if (TextUtils.isEmpty(bagId)) {
      if (!TextUtils.isEmpty(rechargeNo)) {
        //充值，档位id
        RechargeOptionTable currentOption = findRechargeOption(rechargeNo);
        if (currentOption == null) {
          // The page can send the literal string "undefined" for a missing amount, so it is
          // rejected like an empty value.
          if (TextUtils.isEmpty(money) || "undefined".equals(money)) {
            LoadingDialog.getInstance(this).dismiss();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
            return;
          }
          //数据异常没找到档位
          if (rechargeHelper != null) {
            rechargeHelper.retryRecharge(
                this, null, payType, Amount.ResponseParser.parse(money)
            );
          }
          AppLogger.i("Recharge_", "----------档位信息为null自定义充值----------");
        } else {
          if (rechargeHelper != null) {
            rechargeHelper.retryRecharge(
                this, currentOption, payType, currentOption.currentPrice
            );
          }
          AppLogger.i("Recharge_", "----------档位充值----------");
        }
      } else {
        //自定义金额
        if (TextUtils.isEmpty(money) || "undefined".equals(money)) {
          LoadingDialog.getInstance(this).dismiss();
          Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
          return;
        }
        if (rechargeHelper != null) {
          rechargeHelper.retryRecharge(
              this,
              null,
              payType,
              Amount.ResponseParser.parse(money)
          );
        }
        AppLogger.i("Recharge_", "----------自定义充值----------");
      }
    } else {
      //礼包购买
      //档位id为空时提示数据异常
      if (TextUtils.isEmpty(rechargeNo)) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_data_error));
        return;
      }
      if (rechargeHelper != null) {
        rechargeHelper.onOrderCreated(rechargeNo, bagId, payType);
      }
      AppLogger.i("Recharge_", "----------礼包购买----------");
    }
  }

  /**
   * Dismisses loading; when isShowToast is set, the error code is passed to handleErrorCode.
   */
  @Override
  public void setPayButtonState(int loadingCode, boolean isShowToast) {
    LoadingDialog.getInstance(WebViewActivity.this).dismiss();
    if (isShowToast) {
      SkwyCommonUtils.handleErrorCode(loadingCode);
    }
  }

  @Override
  public void showLoading() {
    LoadingDialog.getInstance(this).dismiss();
  }

  @Override
  public void showRechargeOption(Context context, RechargeOptionTable rechargeOption,
      int buyCount, int total) {

  }

  /**
   * Decides for each navigation whether to open an external pay app, add headers, run a bridge
   * command or load the page in this WebView.
   */
  public class RechargeWebViewClient extends WebViewClient {

    /**
     * Always returns true, so WebView never navigates on its own; URLs that are not payment or
     * bridge URLs are loaded again explicitly. Pay type 3 is used for Alipay and 2 for WeChat,
     * matching the ids in showPayDialog.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      AppLogger.d(LOG_TAG, "shouldOverrideUrlLoading url:" + maskToken(url));
      AppLogger.d("Recharge_", "shouldOverrideUrlLoading url:" + maskToken(url));
      if (url.startsWith("alipays:") || (url.startsWith("alipay"))) {
        //支付宝支付请求，跳转到本地支付宝支付
        AppLogger.d("Recharge_", "跳转支付宝");
        launchThirdPartyPay(url, 3);
      } else if (url.startsWith("weixin://wap/pay?")) {
        launchThirdPartyPay(url, 2);
      } else {
        // The WeChat H5 pay check page is loaded with a Referer header equal to its own URL.
        if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?")) {
          Map<String, String> extraHeaders = new HashMap<>();
          extraHeaders.put("Referer", url);
          view.loadUrl(url, extraHeaders);
          return true;
        }
        // Returns true when the URL was a bridge command the callback consumed.
        boolean handle = SkwyCommonUtils.handleBridgeUrl(WebViewActivity.this, url,
            new BridgeUrlCallback() {
              @Override
              public void onCanShare() {
                // Adds a right-menu button that opens pageUrl in the system browser.
                binding.toolbar.setRightMenu("跳转", v -> openInBrowser());
              }

              @Override
              public void onBuy(Map bridgeUrlBean) {
                Object params = bridgeUrlBean.get("params");
                String strParams = GsonUtils.toJsonString(params);
                buyParams = strParams;
                AppLogger.i(LOG_TAG, buyParams);
                WebBuyBean webBuyBean = GsonUtils.fromJsonWithType(buyParams, WebBuyBean.class);
                AppLogger.i(LOG_TAG, webBuyBean);
                showPayDialog(
                    webBuyBean.getBagId(),
                    webBuyBean.getMoney(),
                    webBuyBean.getRecharge_no()
                );
              }

              @Override
              public void onCamera(String callback) {
                launchCameraVerify(callback);
              }

              @Override
              public void onClose() {
                WebViewActivity.this.finish();
              }

              @Override
              public void onFaceVerifySuccess() {

              }

            });
        // Unhandled URLs are loaded into this same WebView.
        if (!handle) {
          binding.webView.loadUrl(url);
        }
      }
      return true;
    }

    /**
     * 拉起三方支付
     */
    public final void launchThirdPartyPay(String url, int payType) {
      try {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        AppLogger.d("Recharge_", "唤起三方支付成功");
      } catch (ActivityNotFoundException e) {
        AppLogger.d("Recharge_", "唤起三方支付异常：" + e.getLocalizedMessage());
        switch (payType) {
          case 2:
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_weChat));
            break;
          case 3:
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_alipay));
            break;
          default:
            break;
        }
      } finally {
        if (3 != payType) {
          WebViewActivity.this.finish();
        }
        AppLogger.d("Recharge_", "WebView-Finish()");
      }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      AppLogger.d(LOG_TAG, "onPageStarted url:" + maskToken(url));
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // isFirst=false updates only the right menu for the loaded page and leaves the toolbar
      // layout unchanged.
      applyUrlNavParams(false, url);
      AppLogger.d(
          LOG_TAG,
          "onPageFinished url:" + maskToken(url) + "  webView.getTitle() = " + binding.webView.getTitle()
      );
      super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      AppLogger.e(LOG_TAG, "onReceivedSslError" + error.toString());
      // The default WebViewClient implementation cancels the load, so the error is only logged
      // here.
      super.onReceivedSslError(view, handler, error);
    }
  }

  /**
   * Drives the progress bar and fills the toolbar title from the page.
   */
  public class ProgressWebChromeClient extends PermissionWebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // 100 hides the bar; any lower value shows it again if it was hidden and sets the progress.
      if (newProgress == 100) {
        binding.progressBar.setVisibility(View.GONE);
      } else {
        if (binding.progressBar.getVisibility() == View.GONE) {
          binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setProgress(newProgress);
      }
      super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      AppLogger.d(LOG_TAG, "onReceivedTitle:" + title);
      //只有标题为Null且网页有返回时进行修改
      if (TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(title)) {
        binding.toolbar.setTitle(title);
      }
    }
  }


  /**
   * Offers Alipay (id 3) and WeChat (id 2). The chosen id becomes payType in startRecharge. If
   * bagId, money and rechargeNo are all empty, it shows an abnormal-payment toast and does not
   * pay; cancel does nothing.
   */
  public final void showPayDialog(String bagId, String money, String rechargeNo) {
    List<ListDialog.Item> items = new ArrayList<>();
    items.add(
        new ListDialog.Item(
            SkwyCommonUtils.getResString(R.string.skwy_alipay_pay), 3L
        )
    );
    items.add(
        new ListDialog.Item(
            SkwyCommonUtils.getResString(R.string.skwy_text_wechat_pay), 2L
        )
    );
    ListDialog dialog = new ListDialog(
        this,
        SkwyCommonUtils.getResString(R.string.skwy_cancel),
        items,
        new ListDialog.OnItemActionListener() {
          @Override
          public void onItemSelected(ListDialog.Item content, int position) {
            //这3个数据都没传，提示异常支付
            if (TextUtils.isEmpty(bagId)
                && TextUtils.isEmpty(money)
                && TextUtils.isEmpty(rechargeNo)
            ) {
              Toaster.show(
                  SkwyCommonUtils.getResString(R.string.skwy_text_abnormal_payment_1)
              );
              return;
            }
            //走实际支付
            startRecharge(bagId, money, rechargeNo, (int) content.id);
          }

          @Override
          public void onCancel() {
          }
        }
    );
    dialog.show();
  }

  /**
   * Destroys the WebView first; share and presenter cleanup runs under the same condition as
   * presenter creation.
   */
  @Override
  public void onDestroy() {
    if (binding != null) {
      binding.webView.destroy();
    }
    if (SkwyCommonUtils.isRiskStatementAccepted() && UserManager.getInstance().isLoggedIn()) {
      ShareUtils.getInstance().unregisterWxApi();
      QqShareHelper.getInstance().clear();
      if (rechargeHelper != null) {
        rechargeHelper.onDestroy();
      }
    }
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ResetAppCallbackEvent event) {
    // buyParams is cleared before the call, so callAppCallback only logs and the page gets no
    // appcb.
    buyParams = null;
    callAppCallback();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(GoodsChangedEvent event) {
    AppLogger.d(LOG_TAG, "event======= : BalanceChangeEvent:余额变更消息");
    // If the current URL contains "alipay" the activity closes; otherwise, including when the URL
    // is empty, the page receives buyParams through appcb.
    String url = binding.webView.getUrl();
    if (TextUtils.isEmpty(url)) {
      AppLogger.d(LOG_TAG, "余额变更消息:url is null");
      callAppCallback();
      return;
    }
    AppLogger.d(LOG_TAG, "余额变更消息:url:" + maskToken(url));
    if (url.contains("alipay")) {
      finish();
    } else {
      callAppCallback();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PackageChangedEvent event) {
    AppLogger.d(LOG_TAG, "event======= : RefreshPackageEvent:背包变更消息，代表礼包购买已到账");
    // A package change counts as the gift purchase arriving, so the page receives buyParams.
    callAppCallback();
  }

  /**
   * 初始化活体检测
   */
  private void initFaceDetection() {
    // Face results go to onFaceDetected through this callback; the mode value 5 is passed as
    // given.
    faceHelper = new FaceVerifier(this, (AuthResultCallback) (result, pass) -> onFaceDetected(result, pass));
    faceHelper.setMode(5);
  }

  /**
   * 检测完成的回调
   *
   * @param result 检测结果码
   * @param pass true=检测通过，false=检测失败
   */
  private void onFaceDetected(int result, boolean pass) {
    AppLogger.d(LOG_TAG, "人脸结果：" + pass);
    //通过后调用appcb方法
    if (pass) {
      callAppCallback();
    }
  }

  public final void launchCameraVerify(String callback) {
    // Requests CAMERA. The adapter's onPermissionDenied override stores the page callback in
    // buyParams and starts the face check with faceHelper, while onCropFailed shows a
    // permission-denied toast.
    PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity();
    builder.setPermissions(Manifest.permission.CAMERA);
    PermissionRequest2 cropLauncher = builder.build();
    cropLauncher.showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
      @Override
      public void onPermissionDenied() {
        buyParams = callback;
        //弹出活体检测
        AppVerifyActivity.STARTER.startFaceCheck(
            WebViewActivity.this,
            UserManager.getInstance().buildAuthenticationUser(),
            faceHelper,
            true
        );
      }

      @Override
      public void onCropFailed(Throwable e) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_denied_desc));
      }
    });
  }

  public final void setupTransparentToolbar(String delNav) {
    // Only "1" enables the transparent header: the WebView container moves from below the toolbar
    // to the toolbar's top, so the page starts under a header that fades in.
    if (delNav != null && "1".equals(delNav)) {
      //透明标题栏
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlWebview
          .getLayoutParams();
      layoutParams.removeRule(RelativeLayout.BELOW);
      layoutParams.addRule(RelativeLayout.ALIGN_TOP, binding.toolbar.getId());
      binding.viewTopStatusBar.setVisibility(View.VISIBLE);
      binding.rootView.setFitsSystemWindows(false);
      applyStatusBarStyle(105);
      // Starting alpha from the current offset; on a fresh page scrollOffset is 0, so the header
      // starts fully transparent.
      float alpha = scrollOffset / SCROLL_THRESHOLD;
      binding.viewTopStatusBar.setAlpha(alpha);
      binding.toolbar.setToolBarAlpha(alpha);
      binding.toolbar.setTitleAlpha(alpha);
      headerAlpha = alpha;
      //监听网页滚动距离
      binding.webView.setOnScrollChangedCallback(new CustomWebView.ScrollListener() {
        @Override
        public void onScrollChanged(int x, int y) {
          // 累加滚动距离
          scrollOffset += y;

          // 计算滚动占阈值的比例（上限为1）
          float alpha = scrollOffset / SCROLL_THRESHOLD;
          if (alpha > 1f) {
            alpha = 1f;
          }

          // 已经完全不透明时不再更新
          if (alpha >= 1f && headerAlpha >= 1f) {
            return;
          }

          binding.viewTopStatusBar.setAlpha(alpha);
          binding.toolbar.setToolBarAlpha(alpha);
          binding.toolbar.setTitleAlpha(alpha);
          headerAlpha = alpha;
        }
      });
    }
  }

  /**
   * 打开系统浏览器
   */
  public final void openInBrowser() {
    try {
      // Opens pageUrl, not the URL with appended parameters, in a new task; when no browser app
      // exists, a toast is shown instead.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toaster.show(
          SkwyCommonUtils.getResString(R.string.skwy_phone_no_web)
      );
    }
  }
}
