/*
 * Forwards a level-card use request to its model and routes the outcome back to the attached view.
 * The callback never calls the view directly: onError and onSuccess each wrap the view call in an
 * action handed to runOnView of BasePresenter.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;
import org.jetbrains.annotations.NotNull;

public final class LevelCardPresenter extends BasePresenter<LevelCardCallbackHolder.UsePackageView> implements LevelCardCallbackHolder.UsePackagePresenter {

    /**
     * The model is created inline as a LevelCardRequester rather than passed in, so each presenter
     * has its own.
     */
    @NotNull
    public final LevelCardCallbackHolder.LevelCardModel model = new LevelCardRequester();

    public LevelCardPresenter(@NotNull LevelCardCallbackHolder.UsePackageView view) {
        super(view);
    }

    @Override
    public void useLevelCard(int goodsId, int userGoodsId, int count) {
        this.model.fetchLevelCards(goodsId, userGoodsId, count, new ApiCallback<LevelCardUseBean>() {

            public static final void showErrorOnView(ApiException apiException, LevelCardCallbackHolder.UsePackageView view) {
                // Only the exception's code reaches the view, not its message.
                view.showErrorCode(apiException.getCode());
            }

            public static final void showResultOnView(LevelCardUseBean levelCardUseBean, LevelCardCallbackHolder.UsePackageView view) {
                view.showUseResult(levelCardUseBean);
            }

            @Override
            public void onError(final ApiException e) {
                LevelCardPresenter.this.runOnView((BasePresenter.ViewAction<LevelCardCallbackHolder.UsePackageView>) view -> showErrorOnView(e, view));
            }

            @Override
            public void onSuccess(final LevelCardUseBean levelCardUseBean) {
                LevelCardPresenter.this.runOnView((BasePresenter.ViewAction<LevelCardCallbackHolder.UsePackageView>) view -> showResultOnView(levelCardUseBean, view));
            }
        });
    }
}
