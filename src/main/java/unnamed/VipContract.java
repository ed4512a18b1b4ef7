/*
 * Defines the view, presenter and model roles of a VIP membership purchase screen. The presenter
 * takes user choices such as pay type, coupon code, channel and uid. The model makes network
 * requests whose results come back through ApiCallback, and the view shows memberships, VIP users,
 * payment state and results.
 */
package unnamed;

import android.content.Context;

import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;

import java.util.List;

public interface VipContract {

    /**
     * View接口，用于更新页面UI
     */
    interface View2 extends BaseView2 {

        void showPayState(int payType);

        void showMemberships(List<MembershipBean> membership);

        void showPayResult(int payType, String orderNo, boolean isSucceed);

        void showProgress(int visibility);

        void showVipUsers(List<VipUserBean> vipUersBean);

        /** Loading the memberships failed with this code. */
        void showLoadError(int code);
    }


    interface Presenter {

        void onStart();

        void onPayTypeSelected(int payType);

        void onCodeChanged(String code);

        void loadMemberships();

        void onPayResultStatus(String orderNo, String code);

        void startPayment(Context context, MembershipBean item, int amount, String couponCode, int payType, int flag);

        void submitPurchase(MembershipBean item, int autoRenewEnable, String couponCode, int payChannel, int optionalInt);

        void onDestroy();

        /** The channel (source) the purchase was opened from, reported with the order. */
        void setChannel(int channel);

        /** The user the membership is bought for; empty for oneself. */
        void setUid(String uid);
    }

    interface Model {

        void fetchMemberships(String url, ApiCallback<List<MembershipBean>> callback);

        void fetchVipUsers(ApiCallback<List<VipUserBean>> callback);

        /**
         * Takes the coupon as both a boolean flag and a code string, and the auto-renew setting as
         * an int flag rather than a boolean.
         */
        void createPayOrder(int payType, String productNo, boolean couponFlag, String couponCode, int autoRenewFlag, int vipType, ApiCallback<PayOrderBean> callback);

        /**
         * Unlike the other model calls, this one takes a raw ApiCallback and passes the amount as
         * a String.
         */
        void requestPayOrder(String productId, String amount, ApiCallback callback);

    }
}
