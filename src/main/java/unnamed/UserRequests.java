/*
 * Static wrappers for user, login, phone-binding and account requests. Each looks up a value by
 * its key through ImageUrlUtils.getHeader and passes it as the first argument to the matching
 * ApiClient3 service method. The caller's parameters follow in their given order, and the caller's
 * callback is subscribed to the result. Every method uses its own key, so changing a key affects
 * only one request. Calls return at once; replies and errors reach the caller only through the
 * callback. Nothing is cached or retried here, so each call subscribes anew.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.login.bean.BindPhoneBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.bean.MobileVerifyResultBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.List;

public class UserRequests {

    /**
     * key goes through unchanged as the service's second argument, and the Boolean reply arrives
     * in callback.
     */
    public static void checkUserWhiteList(String key, ApiCallback<Boolean> callback) {
        String api = ImageUrlUtils.getHeader("user_white");
        ApiClient3.INSTANCE.getApiService().checkUserWhite(api, key).subscribe(callback);
    }

    public static void sendThirdLoginBindMobileCode(String mobile, ApiCallback<Object> subscriber) {
        String api = ImageUrlUtils.getHeader("third_login_bind_mobile_code");
        ApiClient3.INSTANCE.getApiService().sendThirdLoginBindMobileCode(api, mobile).subscribe(subscriber);
    }

    public static void bindThirdLoginMobileAli(String token, ApiCallback<Object> callback) {
        // token is passed through as given; obtaining it is left to the caller.
        String api = ImageUrlUtils.getHeader("third_login_bind_mobile_ali");
        ApiClient3.INSTANCE.getApiService().bindThirdLoginMobileAli(api, token).subscribe(callback);
    }

    public static void sendMobileCode(String phoneNO, ApiCallback<Object> subscriber) {
        String api = ImageUrlUtils.getHeader("send_mobile_code");
        ApiClient3.INSTANCE.getApiService().sendMobileCode(api, phoneNO).subscribe(subscriber);
    }

    /**
     * Arguments go in the order bindType, mobile, verifyCode, oldVerifyCode, so swapping the two
     * code strings would send each in the other's place.
     */
    public static void bindMobile(String bindType, String mobile, String verifyCode, String oldVerifyCode, ApiCallback<BindPhoneBean> subscriber) {
        String api = ImageUrlUtils.getHeader("user_bind_mobile");
        ApiClient3.INSTANCE.getApiService().bindMobile(api, bindType, mobile, verifyCode, oldVerifyCode).subscribe(subscriber);
    }

    public static void bindThirdLoginMobile(String mobile, String verifyCode, ApiCallback<BindPhoneBean> subscriber) {
        String api = ImageUrlUtils.getHeader("third_login_bind_mobile");
        ApiClient3.INSTANCE.getApiService().bindThirdLoginMobile(api, mobile, verifyCode).subscribe(subscriber);
    }

    /**
     * subscriber is a raw ApiCallback, so the reply type is not checked at compile time.
     */
    public static void sendBindMobileCode(String phoneNO, String bindType, ApiCallback subscriber) {
        String api = ImageUrlUtils.getHeader("user_bind_mobile_code");
        ApiClient3.INSTANCE.getApiService().sendBindMobileCode(api, phoneNO, bindType).subscribe(subscriber);
    }

    /**
     * BaseBeanCallback with JsonElement hands the reply over unparsed, leaving the caller to read
     * its fields.
     */
    public static void selectUser(String userId, BaseBeanCallback<JsonElement> subscriber) {
        String api = ImageUrlUtils.getHeader("user_select");
        ApiClient3.INSTANCE.getApiService().selectUser(api, userId).subscribe(subscriber);
    }

    public static void skipUserAttr(ApiCallback<User> subscriber) {
        String api = ImageUrlUtils.getHeader("user_skip_attr");
        ApiClient3.INSTANCE.getApiService().skipUserAttr(api).subscribe(subscriber);
    }

    /**
     * Unlike most methods here, the reply comes through BaseBeanCallback; only selectUser, this
     * method, getCurrentAccountInfo and createAccount use it.
     */
    public static void getUserChatToken(BaseBeanCallback<String> subscriber) {
        String api = ImageUrlUtils.getHeader("user_chat_token");
        ApiClient3.INSTANCE.getApiService().getUserChatToken(api).subscribe(subscriber);
    }

    /**
     * Forwards mobile, code and userId in that order, and the reply is a MobileVerifyResultBean.
     */
    public static void checkPhoneVerify(String mobile, String code, String userId, ApiCallback<MobileVerifyResultBean> callback) {
        String api = ImageUrlUtils.getHeader("phone_check_verify");
        ApiClient3.INSTANCE.getApiService().checkPhoneVerify(api, mobile, code, userId).subscribe(callback);
    }

    public static void checkOldMobileCode(String code, ApiCallback<Object> subscriber) {
        String api = ImageUrlUtils.getHeader("user_check_old_mobile_code");
        ApiClient3.INSTANCE.getApiService().checkOldMobileCode(api, code).subscribe(subscriber);
    }

    /**
     * mobile comes before userId, which is the same order checkPhoneVerify uses for its matching
     * arguments.
     */
    public static void sendPhoneCheckCode(String mobile, String userId, ApiCallback<Object> callback) {
        String api = ImageUrlUtils.getHeader("send_phone_check_code");
        ApiClient3.INSTANCE.getApiService().sendPhoneCheckCode(api, mobile, userId).subscribe(callback);
    }

    /**
     * userId is the only argument besides the key, and the reply is a list of UserLevelBean.
     */
    public static void getAllLevels(String userId, ApiCallback<List<UserLevelBean>> subscriber) {
        String api = ImageUrlUtils.getHeader("level_all");
        ApiClient3.INSTANCE.getApiService().getAllLevels(api,userId).subscribe(subscriber);
    }

    /**
     * Takes no arguments besides the key; the reply is a single RoomInfo.
     */
    public static void getSelfVoiceRoom(ApiCallback<RoomInfo> subscriber) {
        String api = ImageUrlUtils.getHeader("voice_self_room");
        ApiClient3.INSTANCE.getApiService().getSelfVoiceRoom(api).subscribe(subscriber);
    }

    public static void getSelfUser(ApiCallback<User> subscriber) {
        String api = ImageUrlUtils.getHeader("user_self");
        ApiClient3.INSTANCE.getApiService().getSelfUser(api).subscribe(subscriber);
    }

    public static void getCurrentAccountInfo(BaseBeanCallback<AccountLimitBean> callback) {
        String api = ImageUrlUtils.getHeader("current_account_info");
        ApiClient3.INSTANCE.getApiService().getCurrentAccountInfo(api).subscribe(callback);
    }

    // 校验是否为模拟器
    public static void validateEmulator(ApiCallback<Boolean> callback) {
        // The server's Boolean answer arrives in callback, and nothing about the device is sent
        // from here.
        String api = ImageUrlUtils.getHeader("validate_emulator");
        ApiClient3.INSTANCE.getApiService().validateEmulator(api).subscribe(callback);
    }

    // 创建账号
    public static void createAccount(BaseBeanCallback<User> callback) {
        // Sends only the key, and the created User arrives through BaseBeanCallback.
        String api = ImageUrlUtils.getHeader("create_account");
        ApiClient3.INSTANCE.getApiService().createAccount(api).subscribe(callback);
    }

    /** Has the server re-sort the self user's photo wall. */
    public static void sortPhotoWall(ApiCallback<Object> callback) {
        String api = ImageUrlUtils.getHeader("user_pic_sort");
        // Sends only the key, so the order comes from the server and not from this call.
        ApiClient3.INSTANCE.getApiService().sortPhotoWall(api).subscribe(callback);
    }

    /** Reports device/app status flags (a JSON object's text). */
    public static void reportStatus(String status, ApiCallback<Object> callback) {
        String api = ImageUrlUtils.getHeader("user_report_status");
        // status goes through as given; building the JSON text is up to the caller.
        ApiClient3.INSTANCE.getApiService().reportStatus(api, status).subscribe(callback);
    }
}
