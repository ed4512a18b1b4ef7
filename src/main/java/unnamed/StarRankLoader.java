/*
 * Loads the star rank list by passing starId and callback to UserRequestApi.getGoodsStarRankList.
 * Results arrive only through the callback.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;

/**
 * 星级排行榜RankLoader
 */
public final class StarRankLoader implements StarRankContract.StarRankLoadCallback {

    @Override
    public void loadStarRank(int starId, ApiCallback<StarRankDetailBean> callback) {
        UserRequestApi.getGoodsStarRankList(starId, callback);
    }
}
