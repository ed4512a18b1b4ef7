/*
 * Holds the moment and post network calls in one shared INSTANCE. Each method except
 * uploadPostMedia works the same way. It checks its non-null parameters with Kotlin Intrinsics,
 * which throws NullPointerException when a Java caller passes null. It then asks the api service
 * from HttpManager for a call, giving it a header from HostUrlManager.getHeader chosen by a fixed
 * key. It checks that the returned call is not null and hands it to CallExtKt.globalEnqueueData
 * together with the callback. uploadPostMedia instead builds a multipart body and enqueues it on
 * the api from ApiHolder.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PostPublishRequestBean;
import com.callerex.skwy.moment.bean.CommentRequestBean;
import com.callerex.skwy.moment.bean.DelCommentRequestBean;
import com.callerex.skwy.moment.bean.LikeRequestBean;
import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentListBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.callerex.skwy.moment.bean.MomentPostDetailBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.moment.bean.PostListBean;
import com.callerex.skwy.moment.bean.SupperDelMomentRequest;
import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;
import com.callerex.skwy.photos.album.entity.Photo;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 公民号圈子接口请求
 */
public final class MomentApi {
    @NotNull
    public static final MomentApi INSTANCE = new MomentApi();

    /**
     * Sends userId and the attrKeys string unchanged under the "get_other_config" header; the
     * settings list comes back through the callback.
     */
    public final void getOtherConfig2(int userId, @NotNull String attrKeys, @NotNull final ApiCallback<List<MomentSettingBean>> callback) {
        Intrinsics.checkNotNullParameter(attrKeys, "attrKeys");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getOtherConfig(HostUrlManager.getHeader("get_other_config"), userId, attrKeys);
        Intrinsics.checkNotNullExpressionValue(call, "getOtherConfig(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends userId, postId and reason under the "add_user_moments_banned_info" header.
     */
    public final void addBannedInfo(int userId, long postId, @NotNull String reason, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().supperBanMoment(HostUrlManager.getHeader("add_user_moments_banned_info"), userId, postId, reason);
        Intrinsics.checkNotNullExpressionValue(call, "supperBanMoment(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends postId and state as separate arguments under the "admin_pass_post" header.
     */
    public final void adminPassPost2(long postId, int state, @NotNull final ApiCallback<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().adminPassPost(HostUrlManager.getHeader("admin_pass_post"), postId, state);
        Intrinsics.checkNotNullExpressionValue(call, "adminPassPost(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    public final void deleteComment2(@NotNull String commentId, @NotNull String postId, int commentFlag, @NotNull List<Integer> pushUserIds, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The DelCommentRequestBean constructor takes postId before commentId, the reverse of this
        // method's parameter order.
        ApiCall call = HttpManager.getInstance().getApiService().deleteComment(HostUrlManager.getHeader("delete_comment"), new DelCommentRequestBean(postId, commentId, commentFlag, pushUserIds));
        Intrinsics.checkNotNullExpressionValue(call, "deleteComment(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    public final void deletePost2(@NotNull String postId, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().deletePost(HostUrlManager.getHeader("delete_post"), postId);
        Intrinsics.checkNotNullExpressionValue(call, "deletePost(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Needs no arguments besides the callback; the header "get_user_moments_banned_info" is the
     * only input.
     */
    public final void getMomentBanState2(@NotNull final ApiCallback<UserMomentsBannedInfoBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getMomentBanState(HostUrlManager.getHeader("get_user_moments_banned_info"));
        Intrinsics.checkNotNullExpressionValue(call, "getMomentBanState(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    @NotNull
    public final String pickReason(int source, @Nullable String textReason) {
        // Returns textReason only when source is 3 or 4 and the text is not null, and returns ""
        // otherwise. For example, source 3 with "spam" gives "spam", source 3 with null gives "",
        // and source 1 with "spam" gives "". postPublish2 sends this result as the reason field.
        if ((source == 3 || source == 4) && textReason != null) {
            return textReason;
        }
        return "";
    }

    /**
     * someLong goes unchanged into getMomentListData under the "user_posts_stream" header, which
     * is a different key from the one used by getPostList2.
     */
    public final void getMomentListData2(long someLong, @NotNull final ApiCallback<MomentListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getMomentListData(HostUrlManager.getHeader("user_posts_stream"), someLong);
        Intrinsics.checkNotNullExpressionValue(call, "getMomentListData(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    public final void getMomentSetting2(@NotNull final ApiCallback<List<MomentSettingBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getMomentSetting(HostUrlManager.getHeader("get_user_config"));
        Intrinsics.checkNotNullExpressionValue(call, "getMomentSetting(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends userId and pageNum under the "user_posts_stream_host" header.
     */
    public final void getPostList2(int userId, int pageNum, @NotNull final ApiCallback<PostListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getPostList(HostUrlManager.getHeader("user_posts_stream_host"), userId, pageNum);
        Intrinsics.checkNotNullExpressionValue(call, "getPostList(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * time is sent exactly as given.
     */
    public final void getRecentlyPost2(long time, @NotNull final ApiCallback<MomentPostBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getRecentlyPost(HostUrlManager.getHeader("recently_post"), time);
        Intrinsics.checkNotNullExpressionValue(call, "getRecentlyPost(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends postId and userId under the "user_post_detail" header.
     */
    public final void getUserPostDetail2(@NotNull String postId, int userId, @NotNull final ApiCallback<MomentPostDetailBean> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().getUserPostDetail(HostUrlManager.getHeader("user_post_detail"), postId, userId);
        Intrinsics.checkNotNullExpressionValue(call, "getUserPostDetail(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * text, textReason and images may be null and are not checked. Only contentTemplate,
     * mentionList and callback are checked.
     */
    public final void postPublish2(int postFlag, int source, int privateAttr, @Nullable String text, @Nullable String textReason, @Nullable String[] images, @NotNull String contentTemplate, @NotNull List<MentionAtUserBean> mentionList, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(contentTemplate, "contentTemplate");
        Intrinsics.checkNotNullParameter(mentionList, "mentionList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // textReason passes through pickReason before it is stored, so the reason is empty unless
        // source is 3 or 4.
        PostPublishRequestBean bean = new PostPublishRequestBean(text, images, privateAttr, source, postFlag, pickReason(source, textReason), contentTemplate, mentionList);
        ApiCall call = HttpManager.getInstance().getApiService().postPublish(HostUrlManager.getHeader("publish_post"), bean);
        Intrinsics.checkNotNullExpressionValue(call, "postPublish(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Asks for a list of strings for userId under the "post_entrance" header.
     */
    public final void userDetailPostEntrance2(int userId, @NotNull final ApiCallback<List<String>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().userDetailPostEntrance(HostUrlManager.getHeader("post_entrance"), userId);
        Intrinsics.checkNotNullExpressionValue(call, "userDetailPostEntrance(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * useId goes into CommentRequestBean right after postId, followed by contentText, source and
     * pushUserIds; the created comment comes back through the callback.
     */
    public final void setComment(@NotNull String postId, int useId, @NotNull String contentText, int source, @NotNull List<Integer> pushUserIds, @NotNull final ApiCallback<MomentCommentBean> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CommentRequestBean bean = new CommentRequestBean(postId, useId, contentText, source, pushUserIds);
        ApiCall call = HttpManager.getInstance().getApiService().setComment(HostUrlManager.getHeader("publish_comment"), bean);
        Intrinsics.checkNotNullExpressionValue(call, "setComment(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * operateFlag goes into LikeRequestBean right after postId, followed by source and
     * pushUserIds.
     */
    public final void setLike2(@NotNull String postId, int operateFlag, int source, @NotNull List<Integer> pushUserIds, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        LikeRequestBean bean = new LikeRequestBean(postId, operateFlag, source, pushUserIds);
        ApiCall call = HttpManager.getInstance().getApiService().setLike(HostUrlManager.getHeader("like"), bean);
        Intrinsics.checkNotNullExpressionValue(call, "setLike(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends the whole updateList as the body under the "set_user_config" header.
     */
    public final void updateMomentSetting2(@NotNull List<MomentSettingBean> updateList, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(updateList, "updateList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().updateMomentSetting(HostUrlManager.getHeader("set_user_config"), updateList);
        Intrinsics.checkNotNullExpressionValue(call, "updateMomentSetting(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * The caller builds the request object, and it is sent unchanged under the "admin_delete_post"
     * header.
     */
    public final void supperDelMoment2(@NotNull SupperDelMomentRequest supperDelMomentRequest, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(supperDelMomentRequest, "supperDelMomentRequest");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().supperDelMoment(HostUrlManager.getHeader("admin_delete_post"), supperDelMomentRequest);
        Intrinsics.checkNotNullExpressionValue(call, "supperDelMoment(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    /**
     * Sends postId, privateAttr and postFlag as separate arguments under the "update_post" header.
     */
    public final void updatePost2(@NotNull String postId, int privateAttr, int postFlag, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ApiCall call = HttpManager.getInstance().getApiService().updatePost(HostUrlManager.getHeader("update_post"), postId, privateAttr, postFlag);
        Intrinsics.checkNotNullExpressionValue(call, "updatePost(...)");
        CallExtKt.globalEnqueueData(call, callback);
    }

    public final void uploadPostMedia(@NotNull Photo photo, @NotNull BaseBeanCallback<String> baseBeanCallback) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(baseBeanCallback, "callback");
        // The File is built from the photo's display name, so that name must be a path the app can
        // read. OkHttp reads the file only when the request body is written, not here.
        File file = new File(photo.getDisplayName());
        // Every upload is declared as image/jpg, whatever the actual format of the file.
        MediaType mediaType = MediaType.Companion.parse("image/jpg");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The part is named "media_file", and the file name passes through
        // MediaFileUtils.escapeUnicode before it is sent.
        builder.addFormDataPart("media_file", MediaFileUtils.escapeUnicode(file.getName()), RequestBody.Companion.create(mediaType, file));
        // Without FORM, OkHttp's MultipartBody defaults to multipart/mixed rather than
        // multipart/form-data.
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        // Uses the api from ApiHolder and enqueues with the BaseBeanCallback directly, not through
        // globalEnqueueData.
        ApiHolder.INSTANCE.getMeApi().uploadPostMedia(HostUrlManager.getHeader("upload_post_media"), build).enqueue(baseBeanCallback);
    }
}
