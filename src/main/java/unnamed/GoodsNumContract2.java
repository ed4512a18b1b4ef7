/*
 * Groups the view and callback contracts for the 靓号 screen: the view receives the loaded list and
 * the owned count, and separate callbacks deliver a loaded result and a refresh request.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public interface GoodsNumContract2 {

    interface GoodsNumView extends BaseView2 {

        /**
         * 显示靓号列表
         */
        void showGoodsNumList(List<GoodsNumInfoBean> data);

        /**
         * 显示当前拥有靓号数量
         */
        void showCount(int count);
    }

    interface GoodsNumListCallback {
        /**
         * 靓号列表
         */
        void onLoaded(BaseBeanCallback<List<GoodsNumInfoBean>> data);
    }

    interface RefreshCallback {
        /**
         * 刷新
         */
        void onRefresh();
    }

}
