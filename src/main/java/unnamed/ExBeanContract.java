/*
 * Groups the contracts for a list of ExBean items: a view that shows page state, totals, errors,
 * items, editors and selection counts; callbacks that deliver list loading outcomes through
 * ApiCallback; and the user actions on single items.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.bean.ExBean;

import java.util.List;

public interface ExBeanContract {

    interface ExBeanView extends BaseView2 {
        void showPage(int state);

        void showTotal(int total);

        void showError(int error);

        void showItems(List<ExBean> items);

        void showEmpty();

        void showItemEditor(ExBean item);

        void showItemDetail(ExBean item);

        void showSelected(int count);
    }


    /**
     * Each method receives the ApiCallback that the outcome belongs to, with a count or a state
     * and reason where they apply.
     */
    interface ExBeanListCallback {
        void onListLoaded(ApiCallback<List<ExBean>> callback);
        void onResponse(int count, ApiCallback callback);
        void onFailure(int state, String reason, ApiCallback callback);
        void onError(ApiCallback callback);
    }

    interface ExBeanItemActions {
        void onRefresh();
        void onCancel();
        void onItemRename(ExBean item, String newName);
        void onItemClick(ExBean item);
    }
}
