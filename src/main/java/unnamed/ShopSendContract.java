package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Exchanging (buying) one shop goods: the result side (ShopPreviewDialog). */
public interface ShopSendContract {

    interface ShopSendListener {
        /** shopId is the goods_shop_id exchanged; balanceInfo the goods counts after it. */
        void onExchangeSuccess(int shopId, List<? extends GoodsNumInfoBean> balanceInfo);

        void onSendError(int errorCode);
    }
}
