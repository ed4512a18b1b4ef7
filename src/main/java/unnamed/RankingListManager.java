package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;

/**
 * Keeps the current user's place in the ranking of the room being visited (the room header's list, type 4),
 * sent along with the user's room messages.
 */
public final class RankingListManager {
    public static final RankingListManager INSTANCE = new RankingListManager();

    private int myRank;

    private int requestSeq;

    public void loadRankingList(int roomId, String roomType) {
        final int seq = ++requestSeq;
        new RankingFetcher().fetchRanking(roomId, roomType, 4, new ApiCallback<RankingInfoBean>() {
            @Override
            public void onSuccess(RankingInfoBean bean) {
                if (bean != null && seq == requestSeq) {
                    myRank = bean.getSelfRank();
                }
            }
        });
    }

    public int getMyRank() {
        return myRank;
    }

    public void clear() {
        myRank = 0;
        requestSeq++;
    }
}
