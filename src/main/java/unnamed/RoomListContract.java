package unnamed;

/** Setting a friend's top state (ApiRequestPresenter over RoomListFetcher). */
public interface RoomListContract {
    interface View extends BaseView2 {
        void onPageLoaded(int id, int state);

        void onLoadFailed(int code);
    }

    interface Presenter {
        void loadData(int id, int state);
    }

    interface Fetcher {
        void fetchPage(int id, int state, ApiCallback<Object> callback);
    }
}
