/*
 * Serves the requester contract by handing the checked post id and callback straight to
 * MomentApi.deletePost2, whose results arrive through that callback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostRequestHandler implements ChatRoomContract2.Requester {

    @Override
    public void requestData(@NotNull String postId, @NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.deletePost2(postId, callback);
    }
}
