/*
 * Passes report requests to a ReportDelegate model and reports each outcome back to the attached
 * view. Both entry points give the model a callback whose success path calls onScrollEnd. Its
 * failure path calls onScrolled with the ApiException's code. Both paths reach the view only
 * through BasePresenter's runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.PicListBean;

import java.util.List;

public class ReportPresenterImpl extends BasePresenter<PicListCallbacks.PicListViewCallback> implements PicListCallbacks.PicListRefreshCallback {

    /**
     * Created with the presenter; every request in this class goes through this field.
     */
    public PicListCallbacks.PicListLoadCallback model = new ReportDelegate();

    public ReportPresenterImpl(PicListCallbacks.PicListViewCallback view) {
        super(view);
    }

    /**
     * Forwards the user id, report type, text and pictures to model.onLoadSuccess. The view only
     * learns the outcome through the callback below.
     */
    @Override
    public void onRefreshSuccess(int userId, int reportType, String content, List<PicListBean> picList) {
        model.onLoadSuccess(userId, reportType, content, picList, new BaseBeanCallback<Object>() {
            public static void showSuccess(PicListCallbacks.PicListViewCallback picListViewCallback) {
                picListViewCallback.onScrollEnd();
            }

            public static void showError(ApiException exception, PicListCallbacks.PicListViewCallback picListViewCallback) {
                picListViewCallback.onScrolled(exception.getCode());
            }

            @Override
            public void onSuccess(Object result) {
                ReportPresenterImpl.this.runOnView(picListViewCallback -> showSuccess(picListViewCallback));
            }

            @Override
            public void onError(ApiException exception) {
                ReportPresenterImpl.this.runOnView(picListViewCallback -> showError(exception, picListViewCallback));
            }
        });
    }

    /**
     * Same flow as onRefreshSuccess, but keyed by room id and room type and sent through
     * model.onLoadPage.
     */
    @Override
    public void onRefreshPage(int roomId, int roomType, int reportType, String content, List<PicListBean> picList) {
        model.onLoadPage(roomId, roomType, reportType, content, picList, new BaseBeanCallback<Object>() {
            private static void showSuccess(PicListCallbacks.PicListViewCallback picListViewCallback) {
                picListViewCallback.onScrollEnd();
            }

            private static void showError(ApiException exception, PicListCallbacks.PicListViewCallback picListViewCallback) {
                picListViewCallback.onScrolled(exception.getCode());
            }

            @Override
            public void onSuccess(Object result) {
                ReportPresenterImpl.this.runOnView(picListViewCallback -> showSuccess(picListViewCallback));
            }

            @Override
            public void onError(ApiException exception) {
                ReportPresenterImpl.this.runOnView(picListViewCallback -> showError(exception, picListViewCallback));
            }
        });
    }


}
