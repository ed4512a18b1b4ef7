/*
 * Loads the goods balance list by passing the caller's callback straight to
 * UserRequestApi.getGoodsBalance.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public class GoodsNumLoader2 implements GoodsNumContract2.GoodsNumListCallback {
    @Override
    public void onLoaded(BaseBeanCallback<List<GoodsNumInfoBean>> callback) {
        UserRequestApi.getGoodsBalance(callback);
    }
}
