package unnamed;

public final class CallbackDispatcher implements RoomActions.RoomSkyActions {

    @Override
    public void fetchOne(final int roomId, @NonNull2 final ApiCallback<Object> callback) {
        // Throws at once on a null callback instead of passing null on.
        Intrinsics.checkNotNullParameter(callback, "callback");
        unnamed.GoodsNumRequest.fetch(roomId, callback);
    }

    @Override
    public void fetchRange(final int start, final int end, @NonNull2 final ApiCallback<Object> callback) {
        // Throws at once on a null callback, before the range is forwarded.
        Intrinsics.checkNotNullParameter(callback, "callback");
        unnamed.GoodsNumRequest.fetchRange(start, end, callback);
    }
}
