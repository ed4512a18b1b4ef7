/*
 * Implements RoomEditCallback by passing every onNameSubmitted argument unchanged to
 * MomentApi.INSTANCE.setLike2, which also receives the callback for the result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class PostPushRelay implements RoomEditApi.RoomEditCallback {

    @Override
    public void onNameSubmitted(@NonNull String postId, int publicState, int subscribeD, @NonNull List<Integer> pushUserIds, @NonNull ApiCallback<Object> callback) {
        // Each reference parameter is checked first, so a null throws before setLike2 is called.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.setLike2(postId, publicState, subscribeD, pushUserIds, callback);
    }
}
