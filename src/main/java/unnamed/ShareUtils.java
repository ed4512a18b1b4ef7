/*
 * Wraps the WeChat OpenSDK for sharing images and web pages, WeChat login and payment. One IWXAPI
 * is created lazily from the app id string resource and kept in wxApi. Most request builders fetch
 * it through getWxApi, fill an SDK request object and send it. unregisterWxApi clears the field,
 * so the next call builds a new instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareUtils {

    public static final ShareUtils INSTANCE = new ShareUtils();

    /**
     * Lazily created by getWxApi and cleared by unregisterWxApi; sendLoginRequest reads it
     * directly.
     */
    public IWXAPI wxApi;

    /**
     * Appends the current time in milliseconds to type, so "img" gives "img" followed by the
     * millisecond digits; a null type yields only the digits.
     */
    public static String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

   /**
    * Returns with a toast when WeChat is not installed. The full bitmap becomes the image object,
    * and the file is decoded a second time to build a thumbnail compressed toward 32 KB.
    */
   public final void shareImage(File fileImage, int scene) {
       if (!getInstance().getWxApi().isWXAppInstalled()) {
           Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_install_weChat));
           return;
       }

       // 直接从本地文件路径解码为 Bitmap 对象
       Bitmap bitmap = BitmapFactory.decodeFile(fileImage.getPath());

       // 创建 微信 图片消息的消息对象
       WXImageObject imgObj = new WXImageObject(bitmap);
       WXMediaMessage msg = new WXMediaMessage();
       msg.mediaObject = imgObj;

       msg.thumbData = GlideImageUtils.compressBitmap(BitmapFactory.decodeFile(fileImage.getAbsolutePath()),  32 * 1024);

       SendMessageToWX.Req req = new SendMessageToWX.Req();
       req.transaction = buildTransactionId("img");
       req.message = msg;
       req.scene = scene;
       getWxApi().sendReq(req);
   }
    // 缩略图最大 64KB
    private static final int THUMB_MAX_BYTES_LIMIT = 64 * 1024;

    /**
     * Input of 1 to 65536 bytes is returned unchanged, for example a 40000-byte array. Null, empty
     * or larger input is replaced by the launcher icon compressed toward 32 KB. If that result is
     * null, empty or still over 64 KB, a 100x100 scaled copy of the icon is compressed instead.
     * Only when the icon is null or recycled is the original input returned.
     */
    public final byte[] compressThumb(byte[] bytes) {
        // 实际目标字节阈值，这里目标可以不超过THUMB_MAX_BYTES_LIMIT
        final int targetSize = 32 * 1024; // 32KB

        if (bytes != null && bytes.length > 0 && bytes.length <= THUMB_MAX_BYTES_LIMIT) {
            return bytes;
        }

        // 使用应用图标作为默认缩略图，并压缩以确保不超出限制
        Bitmap icon = BitmapFactory.decodeResource(SkwyApp.instance.getResources(), R.mipmap.ic_launcher);
        byte[] compressed = GlideImageUtils.compressBitmap(icon, targetSize);
        if (compressed != null && compressed.length > 0 && compressed.length <= THUMB_MAX_BYTES_LIMIT) {
            return compressed;
        }

        if (icon != null && !icon.isRecycled()) {
            Bitmap scaled = Bitmap.createScaledBitmap(icon, 100, 100, true);
            return GlideImageUtils.compressBitmap(scaled, targetSize);
        }

        return bytes;
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            wxApi = WXAPIFactory.createWXAPI(SkwyApp.instance, SkwyCommonUtils.getResString(R.string.skwy_WX_APP_ID), true);
        }
        return wxApi;
    }

    /**
     * Requests the user-info scope. wxApi must already exist, through initWxApi or getWxApi,
     * because the field is used here without the lazy getter.
     */
    public void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // 获取用户信息
        req.state = "app_wechat_sdk_login"; // 状态码，防止伪造，需要自定义

        // 发起微信授权登录
        wxApi.sendReq(req);
    }

    public void initWxApi(Context context) {
        if(wxApi == null) {
            wxApi = getWxApi();
        }
    }

    /**
     * Nulling the field after unregistering makes the next getWxApi call create a fresh instance.
     */
    public void unregisterWxApi() {
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi = null;
        }
    }

    /**
     * 发送微信支付请求
     *
     * @param orderBean 支付订单数据
     */
    public void sendPayRequest(PayOrderBean orderBean) {
        // Copies the server-issued order fields one to one; only packageValue is a fixed string.
        PayReq req = new PayReq();
        req.appId = orderBean.getAppid();
        req.nonceStr = orderBean.getNoncestr();
        req.packageValue = "Sign=WXPay";
        req.partnerId = orderBean.getPartnerid();
        req.prepayId = orderBean.getPrepayid();
        req.timeStamp = orderBean.getTimestamp();
        req.sign = orderBean.getSign();
        getWxApi().sendReq(req);
    }

    public void shareImageToSession(File fileImage) {
       shareImage(fileImage, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImageToTimeline(File fileImage) {
        shareImage(fileImage, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Builds a web page message whose thumbnail goes through compressThumb, so a missing or
     * oversized thumb is replaced by the launcher icon; scene picks session or timeline.
     */
    public final void shareWebpage(String title, String description, String url, byte[] thumb, int scene) {
        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.sdkVer = DeviceUtils.getSdkVersion();

        // 设置消息的 title 与 description
        msg.title = title;
        msg.description = description;

        // 设置消息的缩略图(尽量不超过 64 KB)
        msg.thumbData = compressThumb(thumb);

        WXWebpageObject webpage = new WXWebpageObject();
        // 设置分享链接
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;

        // 调用 api 接口发送消息到微信
        getWxApi().sendReq(req);
    }

    public void shareWebpageToTimeline(String title, String description, String url, byte[] thumb) {
       shareWebpage(title, description, url, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWebpageToSession(String title, String description, String url, byte[] thumb) {
        shareWebpage(title, description, url, thumb, SendMessageToWX.Req.WXSceneSession);
    }
}
