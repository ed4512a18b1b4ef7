/*
 * Sends a thanks for an id through a ThanksModelImpl and reports the outcome to the view. Success
 * calls showThanks with the same bean, and failure calls showCount with the error code. Both go
 * through runOnView, which hands the view to the static helpers.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.SkyThanksBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

/**
 * 天感谢 P 层实现
 */
public final class SkyThanksPresenter extends BasePresenter<ThanksContract.ThanksView> implements ThanksContract.ThanksNotifier {

  @NotNull
  public final ThanksContract.SendThanksCallback repository;

  public SkyThanksPresenter(@NotNull ThanksContract.ThanksView view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    // The repository is always a ThanksModelImpl created here and cannot be supplied from outside.
    this.repository = new ThanksModelImpl();
  }

  @Override
  public void notifyThanks(@NotNull String redId, @Nullable SkyThanksBean towhoBean) {
    Intrinsics.checkNotNullParameter(redId, "redId");

    repository.sendThanks(redId, towhoBean, new ApiCallback<Object>() {
      @Override
      public void onSuccess(Object t) {
        runOnView(o -> showThanksSuccess(towhoBean, o));
      }

      @Override
      public void onError(@NotNull ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        runOnView(o -> showThanksError(e, o));
      }
    });
  }

  private static final void showThanksError(ApiException e, ThanksContract.ThanksView o) {
    Intrinsics.checkNotNullParameter(o, "view");
    // The numeric error code is what the view receives, not an error message.
    o.showCount(e.getCode());
  }

  private static final void showThanksSuccess(SkyThanksBean towhoBean, ThanksContract.ThanksView o) {
    Intrinsics.checkNotNullParameter(o, "view");
    o.showThanks(towhoBean);
  }

}
