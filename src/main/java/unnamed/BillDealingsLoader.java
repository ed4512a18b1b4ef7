/*
 * Answers the bills-loaded callback by passing the sort type, page index, page length and callback
 * straight to the user request API's relation-worth query.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.BillDealingsBean;

public class BillDealingsLoader implements BillDealingsCallbacks.OnBillsLoadedListener {
    @Override
    public void onBillsLoaded(int sortType, int index, int length, BaseBeanCallback<BillDealingsBean> callback) {
        UserRequestApi.getUserRelationWorth(sortType, index, length, callback);
    }
}
