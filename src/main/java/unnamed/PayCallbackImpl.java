/*
 * Model for VIP purchases; it forwards each request to a static VipApi call and passes the
 * caller's callback along unchanged.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;

import java.util.List;

public class PayCallbackImpl implements VipContract.Model {

    @Override
    public void requestPayOrder(String orderNo, String code, ApiCallback callback) {
        VipApi.finishOrder(orderNo, code, callback);
    }

    @Override
    public void createPayOrder(int platformType, String productId, boolean product, String uid, int num, int orderType, ApiCallback<PayOrderBean> callback) {
        // A true product flag creates an agreement from productId alone; otherwise an order is
        // created from productId, uid, quantity and order type.
        if (product) {
            VipApi.createAgreement(productId, callback);
        } else {
            VipApi.createOrder(productId, uid, num, orderType, callback);
        }
    }

    @Override
    public void fetchVipUsers(ApiCallback<List<VipUserBean>> callback) {
        VipApi.getVipUsers(callback);
    }

    @Override
    public void fetchMemberships(String uid, ApiCallback<List<MembershipBean>> callback) {
        VipApi.getMemberships(uid, callback);
    }
}
