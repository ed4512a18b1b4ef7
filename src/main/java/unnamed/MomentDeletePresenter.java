/*
 * Sends a moment-delete request through DeleteMomentHandler and reports the outcome to the view.
 * On success it hands back the same request object through onSupperDeleted. On failure it passes
 * the ApiException code to onSupperFailed. Both outcomes reach the view through
 * BasePresenter.runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.SupperDelMomentRequest;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MomentDeletePresenter extends BasePresenter<MomentDeleteContract.View> implements MomentDeleteContract.Presenter {

    @NotNull
    public final DeleteMomentHandler model;

    public MomentDeletePresenter(@NotNull MomentDeleteContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each presenter owns its own handler, created along with it.
        this.model = new DeleteMomentHandler();
    }

    @Override
    public void deleteMoment(@NotNull final SupperDelMomentRequest delBean) {
        Intrinsics.checkNotNullParameter(delBean, "delBean");
        this.model.deleteMoment(delBean, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The original request is captured so the view learns which moment was removed.
                // The data argument from the server is ignored.
                final SupperDelMomentRequest supperDelMomentRequest = delBean;
                MomentDeletePresenter.this.runOnView((BasePresenter.ViewAction<MomentDeleteContract.View>) it -> onSuccess$lambda$0(supperDelMomentRequest, it));
            }

            @Override
            public void onError(final ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                MomentDeletePresenter.this.runOnView((BasePresenter.ViewAction<MomentDeleteContract.View>) it -> onError$lambda$1(e, it));
            }

            public static final void onSuccess$lambda$0(SupperDelMomentRequest delBean2, MomentDeleteContract.View it) {
                Intrinsics.checkNotNullParameter(delBean2, "$delBean");
                Intrinsics.checkNotNullParameter(it, "it");
                it.onSupperDeleted(delBean2);
            }

            // Only the numeric code of the exception reaches the view, not its message.
            public static final void onError$lambda$1(ApiException e, MomentDeleteContract.View it) {
                Intrinsics.checkNotNullParameter(e, "$e");
                Intrinsics.checkNotNullParameter(it, "it");
                it.onSupperFailed(e.getCode());
            }
        });
    }

    @NotNull
    public final DeleteMomentHandler getModel() {
        return this.model;
    }
}
