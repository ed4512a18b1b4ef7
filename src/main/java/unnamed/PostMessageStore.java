/*
 * Singleton wrapper over the postMessage data-access object of the database from
 * NewDbManager.INSTANCE.getDbForever(). Each method fetches that accessor on every call and
 * delegates a single insert, update, delete or query to it. Non-null parameters are checked with
 * Kotlin's Intrinsics, which throws before any database work if a null is passed. Queries are
 * keyed by user id, and page numbers, post ids or comment ids narrow them.
 */
package unnamed;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.PostMessageTable;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PostMessageStore {
    @NotNull
    public static final PostMessageStore INSTANCE = new PostMessageStore();

    public final void deleteByUserId2(int userId) {
        NewDbManager.INSTANCE.getDbForever().postMessage().deleteByUserId(userId);
    }

    public final void deletePost(@NotNull PostMessageTable data) {
        Intrinsics.checkNotNullParameter(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().delete(data);
    }

    @NotNull
    public final List<PostMessageTable> getPostMessageBeans(int userId, int page, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessageBean(userId, page, postId);
    }

    /**
     * Annotated as nullable, unlike getPostMessageBeans, whose result is declared non-null.
     */
    @Nullable
    public final List<PostMessageTable> getPostMessages(int userId, int page) {
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessage(userId, page);
    }

    public final void savePost(@NotNull PostMessageTable messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "messageBean");
        NewDbManager.INSTANCE.getDbForever().postMessage().insert(messageBean);
    }

    @Nullable
    public final PostMessageTable getPostMessageByComment(int userId, @NotNull String commentId, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        return NewDbManager.INSTANCE.getDbForever().postMessage().getPostMessageBean(userId, commentId, postId);
    }

    public final void updatePost(@NotNull PostMessageTable data) {
        Intrinsics.checkNotNullParameter(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().update(data);
    }
}
