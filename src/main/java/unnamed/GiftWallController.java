/*
 * One load in three interfaces: loadColdGifts starts it, the data source fetches the list through
 * an ApiCallback, and the callback side gets the gifts or an error code.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.ColdGiftBean;

import java.util.List;

/** The cold gift list of ColdGiftPresenter / ColdGiftDataSource (UserRequestApi.getRecommendGoodsRankList). */
public interface GiftWallController {
    interface DataSource {
        void fetchColdGiftList(ApiCallback<List<ColdGiftBean>> callback);
    }

    interface GiftDataCallback {
        void showGifts(List<ColdGiftBean> gifts);

        void onErrorCode(int code);
    }

    interface AutoPlayer {
        void loadColdGifts();
    }
}
