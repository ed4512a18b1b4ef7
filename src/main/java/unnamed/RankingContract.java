/*
 * Declares the view, presenter and model roles for a ranking screen; the model delivers a
 * RankingInfoBean through ApiCallback for the view to show.
 */
package unnamed;

import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;

public interface RankingContract {

    interface View2 extends BaseView2 {

        void showRankingInfo(RankingInfoBean bean);

        void setupRankingList(EasyRecyclerAndHolderView holderView);

        void bindRankingItemView(EasyRecyclerAndHolderView holderView, RankingInfoBean rankingInfoBean);

        void refresh();

    }

    interface Presenter {

        void bindRankingItem(EasyRecyclerAndHolderView holder, int position, String type, int rankType);

        void updateRankingTitle(int index, String title);
    }

    interface Model {
        /**
         * Takes rankType, type and position in the reverse order of bindRankingItem, so a caller
         * passing those values along must swap the arguments.
         */
        void fetchRanking(int rankType, String type, int position, ApiCallback<RankingInfoBean> callback);
    }
}
