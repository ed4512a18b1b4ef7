/*
 * Asks the model for one battle step and reports the outcome to the view. The anonymous callback
 * turns each outcome into a view action and passes it through dispatchToView to runOnView, so the
 * view is only reached through the base presenter. An error shows the exception's code, and a
 * success shows the success state without using the returned data.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BattlePresenter extends BasePresenter<BattleContract.View> implements BattleContract.Presenter {
    @NotNull
    public final BattleContract.Model model;

    public BattlePresenter(@NotNull BattleContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each presenter builds its own model, so fetches are not shared between presenters.
        this.model = new BattleModel();
    }

    // Hands the action to the presenter so it runs against the attached view.
    public static final void dispatchToView(BattlePresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @Override
    public void loadBattle(@NotNull String battleId, int step) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        // The result arrives later through the callback, so this method returns before the view
        // changes.
        this.model.fetchBattle(battleId, step, new ApiCallback<Object>() {
            // Static helpers keep each lambda to a single call that receives the view as runOnView
            // supplies it.
            public static final void showError(ApiException e, BattleContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.showErrorCode(e.getCode());
            }

            public static final void showResult(BattleContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.showSuccess();
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                BattlePresenter.dispatchToView(BattlePresenter.this,
                        (BasePresenter.ViewAction<BattleContract.View>) view -> showError(e, view));
            }

            @Override
            public void onSuccess(Object data) {
                // The data argument is ignored, so any successful response shows the same success
                // state.
                BattlePresenter.dispatchToView(BattlePresenter.this,
                        (BasePresenter.ViewAction<BattleContract.View>) view -> showResult(view));
            }
        });
    }
}
