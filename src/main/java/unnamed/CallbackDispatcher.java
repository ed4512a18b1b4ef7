/*
 * Hands room requests straight to the static GoodsNumRequest calls: a single room id or a
 * start/end range, each with an ApiCallback that receives the result.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements RoomActions.RoomSkyActions {

    @Override
    public void fetchOne(final int roomId, @NotNull final ApiCallback<Object> callback) {
        // Fails fast on a null callback, before any request is issued.
        Intrinsics.checkNotNullParameter(callback, "callback");
        unnamed.GoodsNumRequest.fetch(roomId, callback);
    }

    @Override
    public void fetchRange(final int start, final int end, @NotNull final ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        unnamed.GoodsNumRequest.fetchRange(start, end, callback);
    }
}
