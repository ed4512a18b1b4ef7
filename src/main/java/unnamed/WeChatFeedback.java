/*
 * Opens a feedback channel from the current activity. When WeChat is installed and reports a high
 * enough API level, it sends a customer service chat request. Otherwise it opens a web view at the
 * feedback URL from HostUrlManager. Nothing happens when no activity is current, and callers reach
 * the code through the static INSTANCE.
 */
package unnamed;

import android.app.Activity;

import com.callerex.skwy.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.jetbrains.annotations.NotNull;

public final class WeChatFeedback {
    @NotNull
    public static final WeChatFeedback INSTANCE;

    public final void openFeedback() {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            IWXAPI wxApi = ShareUtils.getInstance().getWxApi();

            if (!wxApi.isWXAppInstalled()) {
                AppRouter.openWebView(activity, HostUrlManager.getHeader("feedback"));
                return;
            }

            // Install state is checked on the shared API object, but the request goes through a
            // fresh one created with the app id from string resources.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, SkwyCommonUtils.getResString(R.string.skwy_WX_APP_ID));

            // Customer service chat needs a recent enough WeChat API level
            if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = SkwyCommonUtils.getResString(R.string.skwy_wx_feed_back_id);
                req.url = SkwyCommonUtils.getResString(R.string.skwy_wx_feed_back_url);
                iwxapi.sendReq(req);
            } else {
                AppRouter.openWebView(activity, HostUrlManager.getHeader("feedback"));
            }
        }

    }

    static {
        INSTANCE = new WeChatFeedback();
    }
}
