package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;
import org.jetbrains.annotations.NotNull;

/**
 * Passes rank requests to the model and sends each result to the view as a posted action.
 */
public final class GiftUserRankPresenter extends BasePresenter<GiftRankContract.GiftRankView> implements GiftRankContract.RankCountListener {

    @NotNull
    public final GiftRankContract.RankLoadCallback repository;

    public GiftUserRankPresenter(@NotNull GiftRankContract.GiftRankView view) {
        super(view);
        // The model is built here, not passed in.
        this.repository = new GiftRankModel();
    }

    @Override
    public void onRankCount(int rank) {
        this.repository.onRankLoaded(rank, new BaseBeanCallback<UserGiftRankBean>() {
            @Override
            public void onSuccess(final UserGiftRankBean user) {
                // A null response leaves the view unchanged.
                if (user == null) {
                    return;
                }
                GiftUserRankPresenter giftRankPresenter = GiftUserRankPresenter.this;
                giftRankPresenter.runOnView(new BasePresenter.ViewAction<GiftRankContract.GiftRankView>() {
                    @Override
                    public void invoke(GiftRankContract.GiftRankView view) {
                        view.showUser(user);
                    }
                });
            }

            // On failure the view gets the error code through showRank, not a user.
            @Override
            public void onError(final ApiException e) {
                GiftUserRankPresenter giftRankPresenter = GiftUserRankPresenter.this;
                giftRankPresenter.runOnView(new BasePresenter.ViewAction<GiftRankContract.GiftRankView>() {
                    @Override
                    public void invoke(GiftRankContract.GiftRankView view) {
                        view.showRank(e.getCode());
                    }
                });
            }
        });
    }
}
