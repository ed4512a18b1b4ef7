/*
 * Pages through global notifications for a view. Requests go to a GlobalNotifyFetcher, and results
 * come back through runOnView. refreshNotifications resets to page 0, and each loadNextPage asks
 * for the next index, so the pageIndex and pageCount fields are shared by every call in flight.
 * The last-page flag sent to the view is true when pageCount - 1 <= pageIndex. For example, with
 * pageCount 3 the flag turns true once pageIndex reaches 2. loadLatestNotify works on its own and
 * touches neither field.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.friend.bean.QueryResult;

public class GlobalNotifyPresenter extends BasePresenter<GlobalNotifyService.NotifyView>
        implements GlobalNotifyService.NotifyPresenter {
    /**
     * Index of the last page requested. It is zero-based, so after a refresh the first
     * loadNextPage asks for page 1.
     */
    public int pageIndex = 0;
    /**
     * Page size for both refresh and next-page requests. loadLatestNotify asks for a single item
     * instead.
     */
    public int pageSize = 30;
    /**
     * Set from the most recent successful refresh or next-page result. It stays 0 until one
     * arrives.
     */
    public int pageCount = 0;
    /**
     * Created in the constructor and used by all three load methods.
     */
    public GlobalNotifyService.GlobalNotifyCallback model;

    public GlobalNotifyPresenter(GlobalNotifyService.NotifyView view) {
        super(view);
        this.model = new GlobalNotifyFetcher();
    }

    @Override
    public void loadNextPage(int globalType) {
        // The index advances before the request is sent, and it steps back if the request
        // fails.
        this.pageIndex++;
        // Captured so that onError can tell whether pageIndex has moved since this request was
        // sent.
        final int requestedIndex = this.pageIndex;
        this.model.fetchGlobalNotifications(globalType, this.pageIndex, this.pageSize,
                new BaseBeanCallback<QueryResult<GlobalNotifyBean>>() {
                    @Override
                    public void onSuccess(QueryResult<GlobalNotifyBean> result) {
                        GlobalNotifyPresenter.this.pageCount = result.getPageCount();
                        // the flag tells the view whether the last page has been reached
                        GlobalNotifyPresenter.this.runOnView((view) -> {
                            // The flag reads pageIndex as it stands when the response arrives,
                            // which may differ from requestedIndex if another call ran in between.
                            view.onLoadMoreSuccess(result.getList(),
                                    GlobalNotifyPresenter.this.pageCount - 1
                                            <= GlobalNotifyPresenter.this.pageIndex);
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The index is rolled back only if nothing else has changed it. For
                        // example, if two calls from 0 raise it to 2 and the first call fails
                        // (requestedIndex 1), it stays at 2 rather than dropping to 1.
                        if (GlobalNotifyPresenter.this.pageIndex == requestedIndex) {
                            GlobalNotifyPresenter.this.pageIndex--;
                        }
                        GlobalNotifyPresenter.this.runOnView((view) -> {
                            view.onLoadMoreEnd(e.getCode());
                        });
                    }

                });
    }

    @Override
    public void loadLatestNotify() {
        // Asks for type 2, page 0, with a page size of 1. This result goes to its own view
        // callbacks and does not change pageIndex or pageCount.
        this.model.fetchGlobalNotifications(2, 0, 1,
                new BaseBeanCallback<QueryResult<GlobalNotifyBean>>() {
                    @Override
                    public void onSuccess(QueryResult<GlobalNotifyBean> result) {
                        GlobalNotifyPresenter.this.runOnView((view) -> {
                            view.onHighNotifyLoaded(result.getList());
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        GlobalNotifyPresenter.this.runOnView((view) -> {
                            view.onHighNotifyFailed(e.getCode());
                        });
                    }
                });
    }

    @Override
    public void refreshNotifications(int globalType) {
        // Set before the request is sent, so a next-page failure still in flight no longer matches
        // its requestedIndex and will not decrement this.
        this.pageIndex = 0;
        this.model.fetchGlobalNotifications(globalType, this.pageIndex, this.pageSize,
                new BaseBeanCallback<QueryResult<GlobalNotifyBean>>() {
                    @Override
                    public void onSuccess(QueryResult<GlobalNotifyBean> result) {
                        GlobalNotifyPresenter.this.pageCount = result.getPageCount();
                        // An empty list means the view gets no success callback. It gets the -9
                        // failure instead, and pageCount is still updated from the result.
                        if (result.getList().size() > 0) {
                            GlobalNotifyPresenter.this.runOnView((view) -> {
                                view.onRefreshSuccess(result.getList(),
                                        GlobalNotifyPresenter.this.pageCount - 1 <= GlobalNotifyPresenter.this.pageIndex);
                            });
                        } else {
                            // an empty first page is reported as error code -9
                            GlobalNotifyPresenter.this.runOnView((view) -> {
                                view.onLoadFailed(-9);
                            });
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        GlobalNotifyPresenter.this.runOnView((view) -> {
                            view.onLoadFailed(e.getCode());
                        });
                    }

                });
    }
}
