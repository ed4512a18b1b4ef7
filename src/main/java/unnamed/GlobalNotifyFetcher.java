/*
 * Loads one page of global notifications through FriendApi3.getGoodsWall. It converts the returned
 * PageBean into a QueryResult for the caller's callback, and passes errors on unchanged.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.friend.bean.QueryResult;

/**
 * 系统消息分页加载器
 */
public class GlobalNotifyFetcher implements GlobalNotifyService.GlobalNotifyCallback {

    @Override
    public void fetchGlobalNotifications(int globalType, int page, int pageSize, BaseBeanCallback<QueryResult<GlobalNotifyBean>> callback) {
        // Pages are zero-based, because the offset is page * pageSize: page 2 with pageSize 20
        // starts at item 40. pageSize must be non-zero, since onSuccess divides by it.
        FriendApi3.getGoodsWall(globalType, page * pageSize, pageSize, new BaseBeanCallback<PageBean<GlobalNotifyBean>>() {

            @Override
            public void onSuccess(PageBean<GlobalNotifyBean> tPageBean) {
                QueryResult<GlobalNotifyBean> globalNotifyBeanList = new QueryResult<>();
                globalNotifyBeanList.setPage(page);
                globalNotifyBeanList.setPageSize(pageSize);
                // The page count is total / pageSize rounded up: total 45 with pageSize 20 gives 2
                // remainder 5, so 3 pages, while total 40 gives exactly 2.
                if (tPageBean.getTotal() % pageSize == 0) {
                    globalNotifyBeanList.setPageCount(tPageBean.getTotal() / pageSize);
                } else {
                    globalNotifyBeanList.setPageCount((tPageBean.getTotal() / pageSize) + 1);
                }
                globalNotifyBeanList.setList(tPageBean.getList());
                callback.onSuccess(globalNotifyBeanList);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }
}
