package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.BillDealingsBean;

/**
 * Presenter of BillDealingsFragment: loads a page of bill entries through BillDealingsLoader and
 * hands the result to the view's onBillSelected, or the error code to its onBillDeleted.
 */
public final class BillDealingsPresenter extends BasePresenter<BillDealingsCallbacks.OnBillActionListener>
        implements BillDealingsCallbacks.OnBillsUpdatedListener {
    public final BillDealingsCallbacks.OnBillsLoadedListener model;

    public BillDealingsPresenter(BillDealingsCallbacks.OnBillActionListener view) {
        super(view);
        this.model = new BillDealingsLoader();
    }

    @Override
    public void onBillsUpdated(int sortType, int index, int length) {
        this.model.onBillsLoaded(sortType, index, length, new BaseBeanCallback<BillDealingsBean>() {
            @Override
            public void onSuccess(BillDealingsBean data) {
                runOnView(view -> view.onBillSelected(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onBillDeleted(e.getCode()));
            }
        });
    }
}
