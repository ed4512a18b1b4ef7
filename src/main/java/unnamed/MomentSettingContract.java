/*
 * Declares the contracts for a moment settings screen. The view is told when bean lists are shown
 * or added, when an item is removed and when the page changes. An edit callback covers cancelled,
 * single and multiple edits, and a data callback covers loaded items or errors, each passing an
 * ApiCallback.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentSettingBean;

import java.util.List;
import androidx.annotation.NonNull;

public interface MomentSettingContract {
    interface MomentSettingView extends BaseView {

        void onItemsShown(@NonNull List<MomentSettingBean> items);
        void onItemsAdded(@NonNull List<MomentSettingBean> items);
        void onItemRemoved(@NonNull List<MomentSettingBean> updatedList, int removedIndex);
        void onPageChanged(int pageIndex);

    }

    interface EditCallback {
        void onEditCancelled();
        void onItemEdited(@NonNull MomentSettingBean momentSettingBean);
        void onItemsEdited(@NonNull List<MomentSettingBean> momentSettingBeans);
    }

    interface DataCallback {
        void onDataLoaded(@NonNull List<MomentSettingBean> items, @NonNull ApiCallback<Object> callback);
        void onDataError(@NonNull ApiCallback<List<MomentSettingBean>> callback);
    }
}
