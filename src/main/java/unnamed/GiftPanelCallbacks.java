/*
 * Groups three callback contracts for a gift panel. One reports gift count changes and goods
 * selection, one reports the chosen gift and its position, and one fetches goods counts by goods
 * id and user id, delivering the result through an ApiCallback.
 */
package unnamed;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;

public interface GiftPanelCallbacks {
    public interface GiftPanelListener extends BaseView2 {
        void onGiftCountChanged(int giftCount);
        void onGoodsSelected(@NotNull BaseGiftPanelBean currentGift, int goodsPosition, @NotNull GoodsNumInfoBean goodsNumInfo);
    }

    public interface GiftSelectListener {
        void onGiftSelected(@NotNull BaseGiftPanelBean selectedGift, int giftPosition);
    }

    public interface GoodsNumListener extends BaseView3 {
        void fetchGoodsNum(int goodsId, int userId, @NotNull ApiCallback<GoodsNumInfoBean> callback);
    }
}
