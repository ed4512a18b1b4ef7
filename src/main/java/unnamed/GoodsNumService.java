/*
 * Groups three callbacks for paged goods-number queries. One runs a request by classification,
 * type, page, page size and optional keyword and delivers a list through ApiCallback. One is told
 * when those same parameters change. One displays the total and the list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public interface GoodsNumService {

    interface GoodsNumCallback extends BaseView3 {
        void requestGoodsNum(int classification, int goodsType, int page, int pageSize, @Nullable String keyword, @NotNull ApiCallback<List<GoodsNumInfoBean>> callback);
    }

    interface GoodsNumListener {
        void onGoodsNumChanged(int classification, int goodsType, int page, int pageSize, @Nullable String keyword);
    }

    interface GoodsNumView extends BaseView2 {
        void showGoodsNumTotal(int total);

        void showGoodsNumList(@Nullable List<? extends GoodsNumInfoBean> goodsNumInfoBeans);
    }
}
