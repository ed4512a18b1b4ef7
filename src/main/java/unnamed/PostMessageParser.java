/*
 * Builds a PostSendMessageBean from a JSON string in the constructor and marks it unread first.
 * Each field, the nested user info included, is set only when its key is present. Any parsing
 * error is logged rather than thrown, and the fields set before the failure stay in place.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.bean.PostSendMessageBean;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public final class PostMessageParser {
    @NotNull
    public final PostSendMessageBean message;
    @NotNull
    public final String KEY_CREATE_TIME = "createTime";
    @NotNull
    public final String KEY_POST_ID = "postId";
    @NotNull
    public final String KEY_USER_INFO = "userInfo";
    @NotNull
    public final String KEY_HEAD_PATH = "headPath";
    @NotNull
    public final String KEY_NICK_NAME = "nickName";
    @NotNull
    public final String KEY_USER_ID = "userId";

    /**
     * Example: {"postId":"p1","userInfo":{"nickName":"A"}} yields postId p1 and a user carrying
     * only the nickname; createTime stays unset.
     */
    public PostMessageParser(@NotNull String jsonStr) {
        message = new PostSendMessageBean();
        try {
            message.setRead(false);
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has(KEY_CREATE_TIME)) {
                message.setCreateTime(jsonObject.optLong(KEY_CREATE_TIME));
            }
            if (jsonObject.has(KEY_POST_ID)) {
                message.setPostId(jsonObject.optString(KEY_POST_ID));
            }
            if (jsonObject.has(KEY_USER_INFO)) {
                // optString returns the text of userInfo whether it holds a JSON string or a
                // nested object, and that text is parsed again. Malformed text throws into the
                // catch and leaves userInfo unset.
                String userInfoStr = jsonObject.optString(KEY_USER_INFO);
                JSONObject userInfoJson = new JSONObject(userInfoStr);
                MomentUserBean userBean = new MomentUserBean();
                if (userInfoJson.has(KEY_HEAD_PATH)) {
                    userBean.setHeadPath(userInfoJson.optString(KEY_HEAD_PATH));
                }
                if (userInfoJson.has(KEY_NICK_NAME)) {
                    userBean.setNickName(userInfoJson.optString(KEY_NICK_NAME));
                }
                if (userInfoJson.has(KEY_USER_ID)) {
                    // optInt yields 0 when userId is not a number.
                    userBean.setUserId(userInfoJson.optInt(KEY_USER_ID));
                }
                message.setUserInfo(userBean);
            }
        } catch (Exception e) {
            AppLogger.log("SampleRongYun", "PostSendMessage-创建消息失败：" + e.getMessage());
        }
    }

    @NotNull
    public final PostSendMessageBean getMessage() {
        return this.message;
    }
}
