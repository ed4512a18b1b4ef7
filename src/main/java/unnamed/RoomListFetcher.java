package unnamed;

public final class RoomListFetcher implements RoomListContract.Fetcher {
   @Override
   public void fetchPage(int id, int state, @NonNull2 BaseBeanCallback<Object> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      FriendApi3.updateFriendTop(id, state, callback);
   }
}
