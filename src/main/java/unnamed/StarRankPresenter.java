/*
 * Presenter that, when onRankRequestFailed is called with a rank id, asks its loader for that star
 * rank. A successful result goes to the view's showStarRank and a failure's code goes to
 * showStarRankError, both through runOnView. The loader is created in the constructor and kept for
 * the presenter's lifetime.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;
import org.jetbrains.annotations.NotNull;

public final class StarRankPresenter extends BasePresenter<StarRankContract.StarRankView> implements StarRankContract.StarRankRequestListener {

    @NotNull
    public final StarRankContract.StarRankLoadCallback model;

    public StarRankPresenter(@NotNull StarRankContract.StarRankView starRankView) {
        super(starRankView);
        this.model = new StarRankLoader();
    }

    @Override
    public void onRankRequestFailed(int rankId) {
        this.model.loadStarRank(rankId, new ApiCallback<StarRankDetailBean>() {
            @Override
            public void onSuccess(StarRankDetailBean detailBean) {
                StarRankPresenter.this.runOnView((BasePresenter.ViewAction<StarRankContract.StarRankView>) view -> view.showStarRank(detailBean));
            }

            @Override
            public void onError(ApiException e) {
                StarRankPresenter.this.runOnView((BasePresenter.ViewAction<StarRankContract.StarRankView>) view -> view.showStarRankError(e.getCode()));
            }
        });
    }
}
