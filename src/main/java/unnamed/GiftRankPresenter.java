/*
 * Presenter that loads one page of gift-rank goods for a goods id and passes the result to its
 * view. loadGiftRank hands the request to a GiftRankRequester, and the callback routes its outcome
 * to the view through runOnView: a non-null bean goes to onGiftRankLoaded, and an error's code
 * goes to onGiftRankFailed.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRankPresenter extends BasePresenter<GiftRankContract2.GiftRankView> implements GiftRankContract2.GiftRankPresenterApi {

    @NotNull
    public final GiftRankContract2.GiftRankModelApi model = new GiftRankRequester();

    public GiftRankPresenter(@NotNull GiftRankContract2.GiftRankView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void loadGiftRank(int goodsId, int page, int pageSize) {
        model.requestRankGoods(goodsId, page, pageSize, new BaseBeanCallback<GiftRankGoodsRankBean>() {
            @Override
            public void onSuccess(GiftRankGoodsRankBean bean) {
                // A null bean ends the call here, so the view gets neither the loaded nor the
                // failed callback.
                if (bean == null) {
                    return;
                }
                runOnView(view -> {
                    Intrinsics.checkNotNullParameter(view, "view");
                    view.onGiftRankLoaded(bean);
                });
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Only the numeric error code reaches the view, not the exception itself.
                    view.onGiftRankFailed(e.getCode());
                });
            }
        });
    }
}
