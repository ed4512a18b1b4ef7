/*
 * Asks a RepairSignDataSource model for data and hands each result to the view through runOnView.
 * refresh loads a CallSignBean, and removeItem loads the goods list for one position. In both, an
 * ApiException reaches the view only as its code, and a null success result is dropped without
 * telling the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class RepairSignPresenter extends BasePresenter<CallSignContract.CallSignPresenter> implements CallSignContract.RepairCallback{

    @NotNull
    public final CallSignContract.CallSignLoadCallback model = new RepairSignDataSource();

    public RepairSignPresenter(@NotNull CallSignContract.CallSignPresenter view) {
        super(view);
    }

    @Override
    public void refresh() {
        // The error code goes to loadRepairSigns and a loaded bean goes to submitCallSign.
        this.model.onCallSignLoaded(new BaseBeanCallback<CallSignBean>() {
            @Override
            public void onError(ApiException e) {
                RepairSignPresenter.this.runOnView(view -> {view.loadRepairSigns(e.getCode());});
            }

            @Override
            public void onSuccess(final CallSignBean bean) {
                if (bean == null) {
                    return;
                }
                RepairSignPresenter.this.runOnView(view -> {view.submitCallSign(bean);});
            }

        });
    }

    @Override
    public void removeItem(final int position) {
        // Both callbacks capture position, so showGoodsInfo receives the same index the request
        // was made for; errors go to cancelSign.
        this.model.onGoodsLoaded(position, new BaseBeanCallback<List<RepairSignInfoBean.SignGoodsInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                RepairSignPresenter.this.runOnView(view -> {view.cancelSign(e.getCode());});
            }

            @Override
            public void onSuccess(final List<RepairSignInfoBean.SignGoodsInfoBean> list) {
                if (list == null) {
                    return;
                }
                RepairSignPresenter.this.runOnView(view -> {view.showGoodsInfo(position, (List<RepairSignInfoBean.SignGoodsInfoBean>) list);});
            }
        });
    }
}
