/*
 * Exposes static calls for vip and order endpoints. Each one looks up its endpoint URL by a fixed
 * key through ImageUrlUtils.getHeader, builds the request from HttpManager's shared service, and
 * passes it to an ApiCall2 enqueue method together with the caller's callback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.PayOrderBean;
import com.callerex.skwy.vip.bean.AccessNumBean;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;

import java.util.List;

public class VipApi {
    public static void finishOrder(String orderNo, String code, ApiCallback callback) {
        String url = ImageUrlUtils.getHeader("product_order_finish");
        // Unlike the other calls, this one uses globalEnqueueNotNull with a raw ApiCallback, so no
        // typed result bean is declared.
        ApiCall2.globalEnqueueNotNull(HttpManager.getInstance().getService().finishOrder(url, orderNo, code), callback);
    }

    public static void getVisitedCount(ApiCallback<AccessNumBean> callback) {
        String url = ImageUrlUtils.getHeader("get_total_user_visited_num");
        ApiCall2.globalEnqueueData(HttpManager.getInstance().getService().getVisitedNum(url), callback);
    }

    public static void getMemberships(String uid, ApiCallback<List<MembershipBean>> callback) {
        String url = ImageUrlUtils.getHeader("product_list");
        ApiCall2.globalEnqueueData(HttpManager.getInstance().getService().getProductList(url, uid), callback);
    }

    public static void getVipUsers(ApiCallback<List<VipUserBean>> callback) {
        String url = ImageUrlUtils.getHeader("vip_subscribes");
        ApiCall2.globalEnqueueData(HttpManager.getInstance().getService().getVipSubscribes(url), callback);
    }

    /**
     * num and orderType are passed through unchanged, with no range check in this method.
     */
    public static void createOrder(String productId, String uid, int num, int orderType, ApiCallback<PayOrderBean> callback) {
        String url = ImageUrlUtils.getHeader("product_order_create");
        ApiCall2.globalEnqueueData(HttpManager.getInstance().getService().createOrder(url, productId, uid, num, orderType), callback);
    }

    /**
     * Creates an agreement from a product id alone; unlike createOrder, it sends no uid.
     */
    public static void createAgreement(String productId, ApiCallback<PayOrderBean> callback) {
        String url = ImageUrlUtils.getHeader("product_agreement_create");
        ApiCall2.globalEnqueueData(HttpManager.getInstance().getService().createAgreement(url, productId), callback);
    }
}
