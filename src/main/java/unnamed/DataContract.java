/*
 * Groups three interfaces for a list screen: one extending BaseView2 for loading, refreshing,
 * loading more and showing lists or an error; one extending BaseView3 that requests data through
 * ApiCallback; and one for loading, empty and retry states.
 */
package unnamed;

import java.util.List;

public interface DataContract {

    interface DataPresenter extends BaseView2 {
        void loadData();

        void showList(List<Object> dataList);

        void refreshData();

        void loadMore();

        void showMoreList(List<Object> dataList);

        void showError();
    }

    interface DataLoadCallback extends BaseView3 {
        void requestData(ApiCallback callback);

        void onListLoaded(ApiCallback<List<Object>> callback);

        void onListRefreshed(ApiCallback<List<Object>> callback);
    }

    interface DataView {
        void onLoading();

        void onEmpty();

        void onRetry();
    }
}
