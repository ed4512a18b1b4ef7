package unnamed;

/** Rank score (RankPresenter) and the pay dialog's rank view (PayTypeSelectDialog). */
public interface RankContract {
    interface RankView {
        void showData(int data);

        void showResultCode(int code);
    }

    interface Presenter {
        void loadData();
    }

    interface Model {
        void loadRank(ApiCallback<Object> callback);
    }
}
