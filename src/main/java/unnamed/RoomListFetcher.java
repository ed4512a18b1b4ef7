package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomListFetcher implements RoomListContract.Fetcher {
   @Override
   public void fetchPage(int id, int state, @NotNull BaseBeanCallback<Object> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      FriendApi3.updateFriendTop(id, state, callback);
   }
}
