/*
 * The presenter side issues backpack requests by type list or by single type, exchanges and wear
 * actions; the view side receives the lists, the exchange balances and progress, and gets error
 * codes through three separate error callbacks.
 */
package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/** The backpack screen (MyGoodsPackageActivity) and PackagePresenterImpl. */
public interface GoodsPackageContract {
    interface View {
        void onPackagesReceived(List<? extends PackageInfoBean> packageList);

        void onNobleListLoaded(int goodsType, List<? extends NoblePackageBean> data);

        /** actionType 1 put on, 2 taken off. */
        void onWearToggle(int actionType, boolean isEnd, PackageInfoBean data);

        void onFragmentsExchanged(List<? extends GoodsNumInfoBean> data, int goodsType, int num);

        void onRequestError(int code);

        void showError(int code);

        void onNobleError(int code);

        void onProgressUpdate(int pro, int max);

        void showUseDialog(PackageInfoBean data);

        void onUseChoice(boolean isUse, PackageInfoBean goods);
    }

    interface Presenter {
        /**
         * decomposed and send match the parameters of the same names in GoodsNumRequest.request.
         */
        void requestPackagesByTypes(String goodsTypes, int decomposed, boolean send);

        void requestGoodsByType(int goodsType);

        void requestExchange(int userGoodsId, int num, int goodsType);

        void applyNobleAction(PackageInfoBean bean, int actionType);

        /**
         * Its parameter order is actionType then bean, the reverse of applyNobleAction.
         */
        void applyNormalAction(int actionType, PackageInfoBean bean);
    }
}
