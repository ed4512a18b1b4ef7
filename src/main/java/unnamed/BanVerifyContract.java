/*
 * Groups the interfaces through which ban verification and goods-count loading pass between views
 * and data sources; no behaviour is defined here. On the data side, Model.verifyBan,
 * Model.queryGoodsNum and the BanVerifyCallback fetch methods deliver a SingleBanVerifyBean or a
 * GoodsNumInfoBean through a BaseBeanCallback. The view interfaces receive the verify result or
 * integer count, type, duration, error or gold values.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import androidx.annotation.NonNull;

public interface BanVerifyContract {
    interface View extends BaseView2 {
        void showBanVerify(@NonNull SingleBanVerifyBean result);

        void showBanCountError(int count);

        void showBanTypeError(int type);

        void showBanDurationError(int duration);
    }

    interface Presenter  {
        void onBanVerifySuccess();

        void onBanVerifyFailure();
    }

    interface Model  {
        void verifyBan(@NonNull BaseBeanCallback<SingleBanVerifyBean> callback);

        void queryGoodsNum(@NonNull BaseBeanCallback<GoodsNumInfoBean> callback);
    }
    interface BanVerifyView extends BaseView2 {
        void onVerifyResult(@NonNull SingleBanVerifyBean result);

        void onWithdrawError(int errorCode);

        void onGoldDeducted(int currentGold);

        void onToastError(int code);
    }

    interface LoadCallback {
        void verifyWithdraw();

        void loadGoodsNum();
    }

    interface BanVerifyCallback {
        void fetchBanVerify(@NonNull BaseBeanCallback<SingleBanVerifyBean> callback);

        void fetchGoodsNum(@NonNull BaseBeanCallback<GoodsNumInfoBean> callback);
    }
}
