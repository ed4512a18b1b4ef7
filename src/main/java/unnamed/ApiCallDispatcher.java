package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

/**
 * Each call rejects a null callback first, then passes it to UserRequestApi unchanged together
 * with a fixed numeric argument.
 */
public final class ApiCallDispatcher implements BanVerifyContract.BanVerifyCallback {
    @Override
    public void fetchBanVerify(@NonNull2 BaseBeanCallback<SingleBanVerifyBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getUserSingleBanInfo(6, callback);
    }

    @Override
    public void fetchGoodsNum(@NonNull2 BaseBeanCallback<GoodsNumInfoBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.reloadUserGoodsInfo(100, callback);
    }
}
