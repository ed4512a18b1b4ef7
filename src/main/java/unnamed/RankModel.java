package unnamed;

/** The user's rank score (rank_user_balance), for RankPresenter; data is the score as a number. */
public class RankModel implements RankContract.Model {
    @Override
    public void loadRank(ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("rank_user_balance");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApiService().fetchStatus(url), callback);
    }
}
