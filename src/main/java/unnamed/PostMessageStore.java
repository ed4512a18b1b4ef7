package unnamed;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.PostMessageTable;

import java.util.List;

/**
 * Singleton over the persistent post message table. Every method calls the getDbForever database
 * directly on the caller's thread and returns its result.
 */
public final class PostMessageStore {
    @NonNull2
    public static final PostMessageStore instance = new PostMessageStore();

    public final void deleteByUserId2(int userId) {
        NewDbManager.INSTANCE.getDbForever().postMessage().deleteByUserId(userId);
    }

    public final void deletePost(@NonNull2 PostMessageTable data) {
        ix2.OooOOOo(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().delete(data);
    }

    @NonNull2
    public final List<PostMessageTable> getPostMessageBeans(int userId, int page, @NonNull2 String postId) {
        ix2.OooOOOo(postId, "postId");
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessageBean(userId, page, postId);
    }

    @Nullable3
    public final List<PostMessageTable> getPostMessages(int userId, int page) {
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessage(userId, page);
    }

    public final void savePost(@NonNull2 PostMessageTable messageBean) {
        ix2.OooOOOo(messageBean, "messageBean");
        NewDbManager.INSTANCE.getDbForever().postMessage().insert(messageBean);
    }

    @Nullable3
    public final PostMessageTable getPostMessageByComment(int userId, @NonNull2 String commentId, @NonNull2 String postId) {
        ix2.OooOOOo(commentId, "commentId");
        ix2.OooOOOo(postId, "postId");
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessageBean(userId, commentId, postId);
    }

    public final void updatePost(@NonNull2 PostMessageTable data) {
        ix2.OooOOOo(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().update(data);
    }
}
