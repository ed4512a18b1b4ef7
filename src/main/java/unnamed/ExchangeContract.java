/*
 * The callbacks a diamond-exchange view receives: either the updated goods balances or an error
 * code.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** Exchanging diamonds for goods (ExchangeGoldDialog, ExchangePresenter). */
public interface ExchangeContract {
    interface ExchangeCallback {
        void onGoodsNumLoaded(List<? extends GoodsNumInfoBean> goodsNumInfoList);

        void onExchangeError(int errorCode);
    }
}
