/*
 * Connects a view callback to a ListRepository. When a count arrives through onResult, it asks the
 * repository for a list of strings and sends the outcome back to the view through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ListPresenter extends BasePresenter<RoomListCallbacks.ListCallback>
      implements RoomListCallbacks.ResultCallback {

   public ListPresenter( @Nullable RoomListCallbacks.ListCallback view) {
      super( view);
   }

   @NotNull
   public final ListRepository repository = new ListRepository();

   @NotNull
   public final ListRepository getRepository() {
      return repository;
   }

   @Override
   public void onResult(int count) {
      // A failure passes only the exception's code to onCountReceived, and a success passes the
      // list as received to onListReceived.
      repository.request(count, new ApiCallback<List<String>>() {
         @Override
         public void onError(@NotNull ApiException e) {
            runOnView(view -> {
               view.onCountReceived(e.getCode());
            });
         }

         @Override
         public void onSuccess(List<String> t) {
            runOnView(view -> {
               view.onListReceived(t);
            });
         }
      });
   }
}
