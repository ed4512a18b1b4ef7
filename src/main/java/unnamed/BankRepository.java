package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

/** The user's bank cards for withdrawal: the withdraw signs (account, bankNo) of the server. */
public final class BankRepository {
    public static final BankRepository INSTANCE = new BankRepository();

    /** The last list loaded; null until one arrived. */
    public List<WithdrawSignBean> bankList;

    /** Loads the list and keeps it; callback may be null. */
    public void loadBankList(ApiCallback<List<WithdrawSignBean>> callback) {
        UserRequestApi.listUserWithdrawSigns(new ApiCallback<List<WithdrawSignBean>>() {
            @Override
            public void onSuccess(List<WithdrawSignBean> list) {
                bankList = list;
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
