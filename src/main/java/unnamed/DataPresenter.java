/*
 * Presenter that sends an integer code to a ProtocolRequestImpl model and reports the outcome to a
 * ProtocolMvp view. On success the view gets back the same code it requested, and on failure it
 * gets the ApiException's code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;

public final class DataPresenter extends BasePresenter<ProtocolMvp.View> implements ProtocolMvp.Presenter {

   @NotNull
   public final ProtocolMvp.Model model = new ProtocolRequestImpl();

   public DataPresenter(@NotNull ProtocolMvp.View view) {
      super(view);
   }

   /**
    * Static helpers, so the lambdas below capture only the code or the exception and not the
    * callback.
    */
   private static final void showSuccess(int code, ProtocolMvp.View view) {
      view.onDecomposeSucceeded(code);
   }

   private static final void showError(ApiException e, ProtocolMvp.View view) {
      view.onDecomposeFailed(e.getCode());
   }

   @Override
   public void loadData(int code) {
      this.model.requestByCode(code, new BaseBeanCallback<Object>() {
         @Override
         public void onSuccess(Object data) {
            // The response object is discarded; the view receives the requested code. For example,
            // loadData(5) leads to onDecomposeSucceeded(5).
            runOnView(view -> DataPresenter.showSuccess(code, view));
         }

         @Override
         public void onError(ApiException e) {
            runOnView(view -> DataPresenter.showError(e, view));
         }
      });
   }
}
