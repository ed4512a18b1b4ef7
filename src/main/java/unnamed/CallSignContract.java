/*
 * Groups the interfaces of a call-sign flow. One extends BaseView2 and loads repair signs by
 * device ID, cancels or submits signs and shows goods. Another delivers call-sign and goods data
 * through BaseBeanCallback, and a third removes an item by device ID or refreshes.
 */
package unnamed;

import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallSignContract {

    interface CallSignPresenter extends BaseView2 {
        void loadRepairSigns(int deviceId);

        void cancelSign(int signId);

        void submitCallSign(@NotNull CallSignBean callSignBean);

        /**
         * The goods list is nullable, so implementations must handle null as well as empty lists.
         */
        void showGoodsInfo(int deviceId, @Nullable List<? extends RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBeans);
    }

    interface CallSignLoadCallback {

        void onCallSignLoaded(@NotNull BaseBeanCallback<CallSignBean> callback);

        void onGoodsLoaded(int deviceId, @NotNull BaseBeanCallback<List<RepairSignInfoBean.SignGoodsInfoBean>> callback);
    }

    interface RepairCallback {
        void removeItem(int deviceId);

        void refresh();
    }
}
