/*
 * Presenter that maps four view actions (refresh, item click, rename, cancel) onto model calls.
 * Each call gets an ApiCallback whose success and error branches report back to the view. All
 * updates go through dispatchToView1 as lambdas that call the static show helpers at the end,
 * which take the view as their last argument. Error branches pass only the exception's code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.bean.ExBean;

import java.util.List;

import unnamed.BasePresenter.ViewAction;
import unnamed.ExBeanContract.ExBeanItemActions;
import unnamed.ExBeanContract.ExBeanListCallback;
import unnamed.ExBeanContract.ExBeanView;

public class ExBeanPresenter
        extends BasePresenter<ExBeanView>
        implements ExBeanItemActions {

    /**
     * 兑换数据仓库
     */
    public ExBeanListCallback model;

    /**
     * Every callback funnels its view update through here, so the view is only touched via the
     * base class's runOnView.
     */
    private void dispatchToView1(ViewAction<ExBeanView> action){
        runOnView(action);
    }
    public ExBeanPresenter(ExBeanView view) {
        super(view);
        // A new presenter always starts with an ExchangeRepository; the public field can be
        // swapped before the first action.
        this.model = new ExchangeRepository();
    }

    @Override
    public void onRefresh() {
        // 加载兑换列表
        model.onListLoaded(new ApiCallback<List<ExBean>>() {
            @Override
            public void onSuccess(List<ExBean> items) {
                dispatchToView1(view -> showListItems(items,view));
            }

            @Override
            public void onError(ApiException ex) {
                dispatchToView1(view -> showListError(ex,view));
            }
        });
    }

    @Override
    public void onItemClick(ExBean item) {
        // item and its user info must be non-null, since the user id is read before the model
        // call; success shows the clicked item and ignores the callback's result.
        model.onResponse(item.getUserInfo().getUserId(), new ApiCallback() {
            @Override
            public void onSuccess(Object total) {
                dispatchToView1(view -> showItemDetail(item,view));
            }

            @Override
            public void onError(ApiException ex) {
                dispatchToView1(view -> showTotal(ex,view));
            }
        });
    }

    @Override
    public void onItemRename(ExBean item, final String name) {
        // Passes the user id and new name to the model; success opens the editor on the same item
        // object, which this code does not update with the name.
        model.onFailure(item.getUserInfo().getUserId(), name, new ApiCallback() {
            @Override
            public void onSuccess(Object total) {
                dispatchToView1(view -> showItemEditor(item,view));
            }

            @Override
            public void onError(ApiException ex) {
                dispatchToView1(view -> showError(ex,view));
            }
        });
    }

    @Override
    public void onCancel() {
        // Needs no item; success shows the empty state, and failure hands the error code to
        // view.showSelected.
        model.onError(new ApiCallback() {
            @Override
            public void onSuccess(Object total) {
                dispatchToView1(view -> showEmpty(view));
            }

            @Override
            public void onError(ApiException ex) {
                dispatchToView1(view -> showCancelError(ex,view));
            }
        });
    }

    private  static void showListItems(List<ExBean> items, ExBeanView view){
            view.showItems(items);
    }

    private static void showListError(ApiException ex, ExBeanView view){
        view.showPage(ex.getCode());
    }

    private static void showItemDetail(ExBean item, ExBeanView view){
        view.showItemDetail(item);
    }

    private static void showTotal(ApiException ex, ExBeanView view){
        view.showTotal(ex.getCode());
    }

    private static void showItemEditor(ExBean item, ExBeanView view){
        view.showItemEditor(item);
    }

    private static void showError(ApiException ex, ExBeanView view){
        view.showError(ex.getCode());
    }

    private static void showEmpty(ExBeanView view){
        view.showEmpty();
    }

    private static void showCancelError(ApiException ex, ExBeanView view){
        view.showSelected(ex.getCode());
    }
}
