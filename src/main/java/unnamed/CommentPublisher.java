package unnamed;

import com.callerex.skwy.moment.bean.MomentCommentBean;

import java.util.List;

/**
 * Forwards comment publishing to MomentApi. The four reference arguments go through ix2 first, and
 * all six pass on unchanged.
 */
public final class CommentPublisher implements MomentCommentContract.CommentsLoadCallback {

    @Override
    public void onCommentsLoaded(@qo4 String postId, int isReply, @qo4 String contentText, int type,
                                 @qo4 List<Integer> pushUserIds, @qo4 ApiCallback<MomentCommentBean> callback) {
        ix2.OooOOOo(postId, "postId");
        ix2.OooOOOo(contentText, "contentText");
        ix2.OooOOOo(pushUserIds, "pushUserIds");
        ix2.OooOOOo(callback, "callback");
        MomentApi.INSTANCE.publishComment(postId, isReply, contentText, type, pushUserIds, callback);
    }
}
