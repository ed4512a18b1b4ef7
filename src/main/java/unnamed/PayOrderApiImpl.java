/*
 * Implements the recharge order API by forwarding each call, callback included, unchanged to a
 * static UserRequestApi request.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.PayOrderBean;

public class PayOrderApiImpl implements RechargeContract2.OrderApi {

    @Override
    public void requestOrderStatus(String orderNo, BaseBeanCallback<Object> callback) {
        UserRequestApi.finishRecharge(orderNo, callback);
    }

    @Override
    public void createOrder(int platformType, int rechargeType, String rechargeNo, String bagId, BaseBeanCallback<PayOrderBean> callback) {
        UserRequestApi.createRecharge(platformType, rechargeType, rechargeNo, bagId, callback);
    }

    @Override
    public void createOrderByOption(int platformType, int rechargeType, int money, BaseBeanCallback<PayOrderBean> callback) {
        // Custom-amount orders go to createCustomRecharge, with the money value in place of a
        // recharge number.
        UserRequestApi.createCustomRecharge(platformType, rechargeType, money, callback);
    }

    @Override
    public void createOrderByCode(int platformType, int rechargeType, String rechargeNo, BaseBeanCallback<PayOrderBean> callback) {
        // Orders by code reuse createRecharge with an empty string as bagId.
        UserRequestApi.createRecharge(platformType, rechargeType, rechargeNo, "", callback);
    }
}
