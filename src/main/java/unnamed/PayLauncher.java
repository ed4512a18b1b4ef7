/*
 * Checks a payment request and opens the payment screen for it. startPay initialises the channel
 * registry and PayMethodManager and stores the caller's context globally. It then checks plugin
 * setup, the main thread, the request, channel support and the native library in that order,
 * returning false at the first failure. launchPayActivity reads the request and pre-sign string
 * that startPay stored, so it belongs after a true result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.PayMethodActivity;
import com.ipaynow.plugin.utils.StringUtils;

public final class PayLauncher extends PayTaskBase {
    public String preSignStr;

    public final void launchPayActivity() {
        SdkLogger.info("SDK准备启动PayMethodActivity");
        RequestParams requestParams = this.requestParams;
        String str = this.preSignStr;
        Intent intent = new Intent(PayParamsConfig.appContext, PayMethodActivity.class);
        Bundle bundle = new Bundle();
        // Both values travel to PayMethodActivity as extras under REQUEST_PARAMS and PRE_SIGN_STR.
        bundle.putSerializable("REQUEST_PARAMS", requestParams);
        bundle.putString("PRE_SIGN_STR", str);
        intent.putExtras(bundle);
        PayParamsConfig.appContext.startActivity(intent);
    }

    @Override
    public final void onEvent(PayResponse response) {
    }

    public final boolean startPay(Context context, Object params) {
        String errorMessage;
        PayChannelRegistry.init();
        PayMethodManager pluginConfig = PayMethodManager.getInstance();
        pluginConfig.init();
        // Stored before any check, so the toasts below can use it even when startPay then returns
        // false.
        PayParamsConfig.appContext = context;

        if (!pluginConfig.isPluginInitialized()) {
            errorMessage = "未进行插件初始化";//"Plugin not initialized";
            Log.e("ipaynow", errorMessage);
            return false;
        }

        SdkLogger.info("SDK开始进行环境检查");

        // The thread test repeats on each call until it passes once; after that, the flag skips
        // it.
        if (!pluginConfig.isMainThreadVerified()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                errorMessage = "请传入请在主线程调用插件";//"Please call plugin on main thread";
                new ToastBuilder(PayParamsConfig.appContext).setText(errorMessage).setDuration(1).show().show();
                SdkLogger.error("主线程调用验证失败");//"Main thread verification failed";
                pluginConfig.setMainThreadVerified(false);
                return false;
            }
            SdkLogger.info("主线程调用验证成功");//"Main thread verification successful";
            pluginConfig.setMainThreadVerified(true);
        }

        // A string request is parsed and kept verbatim as preSignStr, which is set only on this
        // path. Parsing fails when it yields null or a blank mhtOrderAmt.
        if (params instanceof String) {
            String paramString = (String) params;
            requestParams = RequestParamsParser.parseParams(paramString);
            if (requestParams == null || StringUtils.isBlank(requestParams.mhtOrderAmt)) {
                errorMessage = "支付信息解析失败";//"Payment information parsing failed";
                new ToastBuilder(PayParamsConfig.appContext).setText(errorMessage).setDuration(1).show().show();
                SdkLogger.error("请求串转换失败");//"Request string conversion failed";
                return false;
            }
            preSignStr = paramString;
            SdkLogger.info("请求串转换成功");//"Request string conversion successful";
        }

        // For any other params type, the field keeps its earlier value, which must be non-null
        // because its version is read next.
        if (params instanceof RequestParams) {
            requestParams = (RequestParams) params;
        }
        pluginConfig.setRequestParams(requestParams);
        PayMethodManager.getInstance().setVersion(requestParams.version);

        if ("13".equals(requestParams.payChannelType)) {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getLaunchIntentForPackage("com.tencent.mm");
        }

        // An unsupported channel also reports PE012 through PayResultHandler, so the failure
        // reaches the result callback as well as the toast.
        if (!PayChannelRegistry.isSupported(requestParams.payChannelType)) {
            errorMessage = "未添加该支付渠道子包";//"Payment channel sub-package not added";
            new ToastBuilder(PayParamsConfig.appContext).setText(errorMessage).setDuration(1).show().show();
            PayErrorCode errorCode = PayErrorCode.PE012;
            PayResultHandler.getInstance().onFail(errorCode.name(), errorCode.getMessage());
            SdkLogger.info("未添加" + requestParams.payChannelType + "渠道子包");//"Channel package not added: " + payChannelType;
            return false;
        }

        // These flags are set before the library check, so they stay true even if loading then
        // fails.
        pluginConfig.setSdkReady(true);
        pluginConfig.setPayReady(true);
        pluginConfig.setStateReady(true);
        // A failed load clears the flag, so the next call tries to load the library again.
        if (!pluginConfig.isLibraryLoaded()) {
            NativeLibLoader.load();
            if (!NativeLibLoader.isLoaded()) {
                errorMessage = "加载动态库失败";// "Failed to load dynamic library";
                new ToastBuilder(PayParamsConfig.appContext).setText(errorMessage).setDuration(1).show().show();
                pluginConfig.setLibraryLoaded(false);
                SdkLogger.info("SDK加载动态库失败");//"SDK failed to load dynamic library";
                return false;
            }
        }
        pluginConfig.setLibraryLoaded(true);
        pluginConfig.setRequestParams(requestParams);
        SdkLogger.info("SDK环境检查完毕");//"SDK environment check completed";
        return true;
    }

}
