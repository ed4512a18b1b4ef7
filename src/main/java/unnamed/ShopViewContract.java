/*
 * Declares the three roles of a shop list refresh. The presenter and the model both take the free
 * flag and methodType. The view receives either the result bean or an error code.
 */
package unnamed;

import com.callerex.skwy.shop.bean.NewShopResultBean;

/** The shop page's goods refresh (NewShopHomeActivity, ShopPresenterImpl, ShopListLoader). */
public interface ShopViewContract {
    interface ShopView {
        void showRefreshResult(NewShopResultBean result);

        void onRefreshError(int code);
    }

    interface ShopPresenter {
        void loadShopList(boolean free, int methodType);
    }

    interface ShopModel {
        void loadShopList(boolean free, int methodType, ApiCallback<NewShopResultBean> callback);
    }
}
