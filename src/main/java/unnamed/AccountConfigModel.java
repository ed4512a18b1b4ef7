package unnamed;

import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** The slot offers and the slot purchase, through ApiService (account_num_config, add_user_account_num). */
public final class AccountConfigModel implements AccountConfigContract.Model {

    private static ApiService api() {
        return HttpManager.getInstance().getApi();
    }

    // The callbacks take lists of "? extends" the bean, which the lists the calls answer are; the raw casts only
    // bridge Java's invariant generics.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void loadAccountConfig(ApiCallback<List<? extends AccountConfigBean>> callback) {
        CallExtKt.globalEnqueueData(api().getAccountConfigs(HostUrlManager.getHeader(AppConstants.ApiPaths.ACCOUNT_NUM_CONFIG)),
                (ApiCallback) callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void loadGoodsNum(int type, String phone, ApiCallback<List<? extends GoodsNumInfoBean>> callback) {
        CallExtKt.globalEnqueueData(api().addUserAccountNum(HostUrlManager.getHeader(AppConstants.ApiPaths.ADD_USER_ACCOUNT_NUM),
                type, phone), (ApiCallback) callback);
    }
}
