/*
 * Fulfils the model contract by forwarding user, goods type, goods id and callback unchanged to
 * GoodsNumRequest.getGoodsNum.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public final class GoodsNumDataSource implements GoodsNumContract.Model {

   @Override
   public void fetchGoodsNum(int userId, int goodsType, int goodsId, ApiCallback<List<GoodsNumInfoBean>> callback) {
      GoodsNumRequest.getGoodsNum(userId, goodsType, goodsId, callback);
   }
}
