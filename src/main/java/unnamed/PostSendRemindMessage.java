package unnamed;

import com.callerex.skwy.moment.bean.PostSendMessageBean;

/**
 * System message that someone followed has sent a post. The message JSON is the post summary
 * (createTime, postId, userInfo); content that cannot be read gives an empty summary (createTime 0).
 */
public class PostSendRemindMessage {
    private final PostSendMessageBean data;

    public PostSendRemindMessage(String content) {
        PostSendMessageBean bean = null;
        try {
            bean = GsonUtils.fromJson(content, PostSendMessageBean.class);
        } catch (Exception e) {
            AppLogger.e("PostSendRemindMessage", "parse failed: " + e.getMessage());
        }
        data = bean != null ? bean : new PostSendMessageBean();
    }

    public PostSendMessageBean getData() {
        return data;
    }
}
