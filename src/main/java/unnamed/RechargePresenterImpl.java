package unnamed;

import android.app.Activity;

/** RechargePresenter under the contract name its dialog and page callers use. */
public class RechargePresenterImpl extends RechargePresenter implements RechargeContract.RechargePresenter {
    public RechargePresenterImpl(Activity context, RechargeContract2.RechargeView view, boolean showRechargeOptions) {
        super(context, view, showRechargeOptions);
    }
}
