/*
 * The presenter's loadGiftRank passes the goods id, type and length to the model, and the model's
 * callback result reaches the view as a loaded bean or a failure code.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The goods rank list of one gift: view, presenter and model. */
public interface GiftRankContract2 {

    interface GiftRankView {
        /**
         * Success may carry a null bean.
         */
        void onGiftRankLoaded(@Nullable GiftRankGoodsRankBean bean);

        void onGiftRankFailed(int code);
    }

    interface GiftRankPresenterApi {
        void loadGiftRank(int goodsId, int goodsType, int length);
    }

    interface GiftRankModelApi {
        void requestRankGoods(int goodsId, int goodsType, int length, @NotNull BaseBeanCallback<GiftRankGoodsRankBean> callback);
    }
}
