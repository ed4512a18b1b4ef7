/*
 * The presenter's refresh, next-page and latest-notice calls fetch pages through
 * GlobalNotifyCallback; the view has separate success and failure methods for refreshing, paging
 * and the high list.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.friend.bean.QueryResult;

import java.util.List;

/** The global notice lists (goods_wall): globalType 1 all notices, 2 the high ones. */
public interface GlobalNotifyService {
    interface NotifyView {
        void onRefreshSuccess(List<GlobalNotifyBean> list, boolean lastPage);

        void onLoadMoreSuccess(List<GlobalNotifyBean> list, boolean lastPage);

        void onLoadMoreEnd(int code);

        void onLoadFailed(int code);

        void onHighNotifyLoaded(List<GlobalNotifyBean> list);

        void onHighNotifyFailed(int code);
    }

    interface NotifyPresenter {
        void loadNextPage(int globalType);

        void loadLatestNotify();

        void refreshNotifications(int globalType);
    }

    interface GlobalNotifyCallback {
        /**
         * page and pageSize select the slice, and the result arrives as a QueryResult through the
         * callback.
         */
        void fetchGlobalNotifications(int globalType, int page, int pageSize, BaseBeanCallback<QueryResult<GlobalNotifyBean>> callback);
    }
}
