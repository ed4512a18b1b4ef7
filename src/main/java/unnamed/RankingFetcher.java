/*
 * Ranking model that passes the room id, room type and ranking type, plus the current user's info
 * from UserInfo.buildSelf, to ApiClient2.consumeRankInfo, which reports to the given callback.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;

public class RankingFetcher implements RankingContract.Model {
    @Override
    public void fetchRanking(int roomId, String roomType, int type, ApiCallback<RankingInfoBean> subscriber) {
        ApiClient2.consumeRankInfo(roomId, roomType, type, UserInfo.buildSelf(), subscriber);
    }
}
