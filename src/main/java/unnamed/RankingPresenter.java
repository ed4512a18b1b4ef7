/*
 * Requests ranking data through a RankingFetcher created in the constructor and forwards each
 * outcome to the view through runOnView. bindRankingItem passes the caller's type through, while
 * updateRankingTitle always requests type 4.
 */
package unnamed;

import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;

/**
 * 排行榜Presenter实现 处理排行榜功能的业务逻辑，连接Model和View
 */
public class RankingPresenter extends BasePresenter<RankingContract.View2> implements RankingContract.Presenter {

    public RankingContract.Model model;

    public RankingPresenter(RankingContract.View2 view) {
        super(view);
        model = new RankingFetcher();
    }

    @Override
    public void bindRankingItem(EasyRecyclerAndHolderView recyclerView, int roomId, String roomType, int type) {
        model.fetchRanking(roomId, roomType, type, new ApiCallback<RankingInfoBean>() {
            @Override
            public void onFailure(ApiException err) {
                // On failure the list is set up again through setupRankingList instead of being
                // bound to data.
                runOnView(v -> v.setupRankingList(recyclerView));
            }

            @Override
            public void onSuccess(RankingInfoBean beans) {
                // Both callbacks capture the caller's recyclerView, so each result reaches the
                // list that asked for it.
                runOnView(v -> v.bindRankingItemView(recyclerView, beans));
            }
        });
    }

    @Override
    public void updateRankingTitle(int roomId, String roomType) {
        model.fetchRanking(roomId, roomType, 4, new ApiCallback<RankingInfoBean>() {
            @Override
            public void onFailure(ApiException err) {
                // A failed title request only refreshes the view.
                runOnView(v -> v.refresh());
            }

            @Override
            public void onSuccess(RankingInfoBean data) {
                runOnView(v -> v.showRankingInfo(data));
            }
        });
    }
}
