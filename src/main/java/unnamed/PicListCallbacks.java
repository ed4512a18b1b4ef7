/*
 * Groups callback contracts for a picture list: a view callback for scroll index and scroll end,
 * and separate refresh and load callbacks that deliver request type, status, message and
 * PicListBean results, with paged variants also carrying the current page.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.PicListBean;

import java.util.List;

public interface PicListCallbacks {

    interface PicListViewCallback extends BaseView2 {

        void onScrolled(int Index);

        void onScrollEnd();

    }

    /**
     * 刷新时的内部操作
     */
    interface PicListRefreshCallback {
        void onRefreshSuccess(int reqType, int requestStatus, String requestMsg, List<PicListBean> requestResult);

        void onRefreshPage(int reqType, int requestStatus, int currentPage, String requestMsg, List<PicListBean> requestResult);
    }

    /**
     * 加载时的内部操作
     */
    interface PicListLoadCallback {
        void onLoadSuccess(int reqType, int requestStatus, String requestMsg, List<PicListBean> requestResult, BaseBeanCallback<Object> baseBeanCallback);

        void onLoadPage(int reqType, int requestStatus, int currentPage, String requestMsg, List<PicListBean> requestResult, BaseBeanCallback<Object> baseBeanCallback);
    }
}
