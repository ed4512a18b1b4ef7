/*
 * Wraps chat and user endpoints as static calls: each looks up an endpoint URL by key from
 * HostUrlManager.getHeader, sometimes formatting a user id into it, and calls the service from
 * ApiHolder.INSTANCE. Every call is queued with enqueue, so methods return at once and results
 * reach the callback later. Text and image messages both build multipart forms for the same
 * sendMessage service method.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.SendMessageBean;
import com.callerex.skwy.chat.bean.CurrentRoomInfo;
import com.callerex.skwy.login.bean.UserInfo;
import com.sws.yindui.chat.bean.NewGiftGetBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserRequests2 {

    /**
     * 抽取物品
     */
    public static void drawGift(String drawKey, BaseBeanCallback<NewGiftGetBean> subscriber) {
        String url = HostUrlManager.getHeader("goods_draw");
        ApiHolder.INSTANCE.getApiService().drawGoods(url, drawKey).enqueue(subscriber);
    }

    /**
     * 获取用户的语音信息
     *
     * @param user_id
     * @param subscriber
     */
    public static void getUserVoiceCount(String user_id, BaseBeanCallback<Integer> subscriber) {
        // The user id is placed into the URL template with String.format rather than passed as a
        // separate argument.
        String url = String.format(HostUrlManager.getHeader("cache_user_voice"), user_id);
        ApiHolder.INSTANCE.getApiService().getUserVoice(url).enqueue(subscriber);
    }

    /**
     * 获取用户当前所在房间信息
     *
     * @param user_id
     * @param subscriber
     */
    public static void getVoiceUserInfo(String user_id, BaseBeanCallback<CurrentRoomInfo> subscriber) {
        String url = String.format(HostUrlManager.getHeader("cache_voice_user_info"), user_id);
        ApiHolder.INSTANCE.getApiService().getVoiceUserInfo(url).enqueue(subscriber);
    }

    /**
     * 获取我在该用户的完成状态
     */
    public static void getFriendIntegralState(int user_id, BaseBeanCallback<Object> subscriber) {
        String url = HostUrlManager.getHeader("friend_integral_state");
        // Here the id travels as a separate argument and the URL is used as looked up.
        ApiHolder.INSTANCE.getApiService().getFriendIntegralState(url, user_id).enqueue(subscriber);
    }
    public static void sendMessage(SendMessageBean data, int vip, BaseBeanCallback<Object> callback) {
        String url;
        // Any positive vip selects the VIP endpoint; zero or negative uses the ordinary one.
        if (vip > 0) {
            url = HostUrlManager.getHeader("vip_user_message");
        } else {
            url = HostUrlManager.getHeader("user_message");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_id", data.user_id);
        builder.addFormDataPart("message_id", String.valueOf(data.message_id));
        builder.addFormDataPart("message_type", String.valueOf(data.message_type));
        builder.addFormDataPart("message", data.message);
        builder.addFormDataPart("message_extern", data.message_extern);
        // FORM sets the multipart/form-data content type; without it OkHttp's builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiHolder.INSTANCE.getApiService().sendMessage(url, multipartBody).enqueue(callback);
    }
    public static void sendImageMessage(SendMessageBean data, BaseBeanCallback<Object> callback) {
        String url;
        // Image messages always use the ordinary endpoint, with no VIP branch.
        url = HostUrlManager.getHeader("user_message");
        // For an image message the message field holds a local file path, and that text is not
        // sent as a form field.
        String photoPath = data.message;

        File file = new File(photoPath);

        if (!file.exists()) {
            // A missing file is reported through the callback and no request is made.
            callback.onError(new ApiException(-9, "发送失败：文件不存在"));
            return;
        }
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
        // The part is always labelled image/jpg, whatever the file's real format.
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPG, file);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_id", data.user_id);
        builder.addFormDataPart("message_id", String.valueOf(data.message_id));
        builder.addFormDataPart("message_type", String.valueOf(data.message_type));
        builder.addFormDataPart("message_extern", data.message_extern);
        builder.addFormDataPart("message_file", MediaFileUtils.escapeUnicode(file.getName()), fileBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiHolder.INSTANCE.getApiService().sendMessage(url, multipartBody).enqueue(callback);
    }

    /**
     * 撤回单条消息
     *
     * @param messageId
     * @param userId
     * @param callback
     */
    public static void rollbackMessage(String messageId, String userId, BaseBeanCallback<Object> callback) {
        String url = HostUrlManager.getHeader("user_rollback_message");
        // The sender's own user info, built by UserInfo.buildSelf and serialized by ApiClient2, is
        // sent with the message and user ids.
        ApiHolder.INSTANCE.getApiService().rollbackMessage(url, messageId, userId, ApiClient2.userInfoToString(UserInfo.buildSelf())).enqueue(callback);
    }
}
