/*
 * Implements the fetcher by calling FriendApi3.updateTop with the id and state, then relaying the
 * outcome: success data goes to onSuccess, and an ApiException goes to onFailure.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.callerex.skwy.base.request.exception.ApiException;

public final class RoomListFetcher implements RoomListContract.Fetcher {
   @Override
   public void fetchPage(int id, int state, @NotNull ApiCallback<Object> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      FriendApi3.updateTop(id, state, new BaseBeanCallback<Object>() {
         @Override
         public void onSuccess(Object data) {
            callback.onSuccess(data);
         }

         @Override
         public void onError(ApiException e) {
            // Errors reach the caller through onFailure, not through a method named onError.
            callback.onFailure(e);
         }
      });
   }
}
