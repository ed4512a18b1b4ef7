/*
 * Declares recharge contracts: a view for options and the pay button, a presenter driving order
 * creation and payment results, an order API, and an order-list listener.
 */
package unnamed;

import android.content.Context;

import com.callerex.skwy.db.table.RechargeOptionTable;
import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import java.util.List;

public interface RechargeContract2 {
    interface RechargeView extends BaseView2 {
        void setPayButtonState(int selected, boolean enable); // 设置按钮状态 选择或者未选择的样式
        void showRechargeOption(Context context, RechargeOptionTable rechargeOption, int selectedId, int payType); // 渲染充值选项（如充值金额）
        void showLoading();
    }

    interface RechargePresenter {
        void onStart();
        /**
         * startRecharge and retryRecharge take the same four arguments as showRechargeOption.
         */
        void startRecharge(Context context, RechargeOptionTable rechargeOption, int selectedId, int payType); // 开始充值（如发送请求）
        void onDestroy();

        void onOrderCreated(String orderId, String result, int payType);

        /**
         * Here the pay type arrives as a String, while everywhere else in these contracts it is an
         * int.
         */
        void onPayResult(String payType);

        void retryRecharge(Context context, RechargeOptionTable rechargeOption, int selectedId, int payType);
    }

    // 模型层：定义充值相关的接口
    interface OrderApi {
        /**
         * The three create calls share optionId and selectedId and differ only in the extra input:
         * account and user name, a second option id, or a coupon code.
         */
        void createOrder(int optionId, int selectedId, String account, String userName, BaseBeanCallback<PayOrderBean> callback);
        void createOrderByOption(int optionId, int selectedId, int option_id, BaseBeanCallback<PayOrderBean> callback);
        void createOrderByCode(int optionId, int selectedId, String couponCode, BaseBeanCallback<PayOrderBean> callback);
        /**
         * Status lookup is keyed by order number and yields an untyped Object result.
         */
        void requestOrderStatus(String orderNo, BaseBeanCallback<Object> callback);
    }

    /** The user's recharge orders, newest first, as RechargeOrderPresenter delivers them. */
    interface RechargeContractView {
        void onOrdersLoaded(List<RechargerOrderBean> orders);

        void onLoadError(int code);
    }

    /**
     * Adds nothing, so any Callback is accepted wherever a RechargeContractView is expected.
     */
    interface Callback extends RechargeContractView {
    }
}
