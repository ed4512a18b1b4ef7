/*
 * Declares three listener contracts around bill records: a load request carrying user id, status
 * and timestamp plus a result callback, an update notice, and item selection or deletion.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.BillDealingsBean;

public interface BillDealingsCallbacks {
    interface OnBillsLoadedListener {
        void onBillsLoaded(int userId, int status, int timestamp, BaseBeanCallback<BillDealingsBean> callback);
    }

    interface OnBillsUpdatedListener {
        void onBillsUpdated(int userId, int status, int timestamp);
    }

    interface OnBillActionListener extends BaseView2 {
        void onBillSelected(BillDealingsBean item);
        void onBillDeleted(int id);
    }
}
