package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * Callbacks of the backpack screens that decompose goods (BatchDecomposeDialog implements them
 * all; only the decompose ones matter to it).
 */
public interface DecomposeContract {

    interface Callback extends BaseView2 {
        void onPackageListLoaded(List<PackageInfoBean> resultList);

        void onRequestError(int code);

        void onGoodsUpdated(int goodsState, boolean isNoble, PackageInfoBean data);

        void onLoadError(int code);

        void onGoodsRequestError(int goodsType, int code);

        void onNobleListLoaded(int goodsType, List<NoblePackageBean> resultList);

        void onDecomposeError(int code);

        /** goodsType and goods_exchange_num are 0 for a batch decompose, which answers only the new balances. */
        void onDecomposeSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num);
    }
}
