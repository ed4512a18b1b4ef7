/*
 * Backpack presenter: each request method calls one ShopApiDelegate operation and turns its answer
 * into one view callback, delivered through runOnView. Package lists arrive as a map from goods
 * type to item arrays and are flattened into one list. Noble lists, fragment exchange counts and
 * wear actions hand their data, along with the arguments of the request, back to the view. Errors
 * go to onRequestError, except fragment exchange (showError) and noble roll (onNobleError); each
 * gets only the error code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PackagePresenterImpl extends BasePresenter<GoodsPackageContract.View> implements GoodsPackageContract.Presenter {
    /**
     * Public and non-final; every request in this class goes through it.
     */
    public ShopContract.ShopApiCallbacks model = new ShopApiDelegate();

    public PackagePresenterImpl(GoodsPackageContract.View view) {
        super(view);
    }

    @Override
    public void requestPackagesByTypes(String goodsTypes, int decomposed, boolean send) {
        model.getGoodsInfo(goodsTypes, decomposed, send, new ApiCallback<HashMap>() {
            @Override
            public void onSuccess(HashMap data) {
                // The answer maps each goods type to its items.
                List<PackageInfoBean> list = new ArrayList<>();
                // A null map, or null entries in it, give an empty or shorter list rather than an
                // error, so the view always receives a list.
                if (data != null) {
                    for (Object items : data.values()) {
                        if (items != null) {
                            // Each value is an untyped structure, so it is turned back into JSON
                            // and parsed as PackageInfoBean items. The types' items are joined in
                            // the map's iteration order, which a HashMap does not define.
                            list.addAll(GsonUtils.fromJsonArray(GsonUtils.toJsonText(items), PackageInfoBean.class));
                        }
                    }
                }
                runOnView(v -> v.onPackagesReceived(list));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onRequestError(e.getCode()));
            }
        });
    }

    @Override
    public void requestGoodsByType(int goodsType) {
        model.getNoblePackages(goodsType, new ApiCallback<List<NoblePackageBean>>() {
            @Override
            public void onSuccess(List<NoblePackageBean> data) {
                // goodsType comes from the request and tells the view which tab the list belongs
                // to.
                runOnView(v -> v.onNobleListLoaded(goodsType, data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onRequestError(e.getCode()));
            }
        });
    }

    @Override
    public void requestExchange(int userGoodsId, int num, int goodsType) {
        model.getGoodsExchangeNum(userGoodsId, num, new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> data) {
                // The request's goodsType and num are passed back; exchanging 3 of an item, for
                // example, gives the view num 3.
                runOnView(v -> v.onFragmentsExchanged(data, goodsType, num));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.showError(e.getCode()));
            }
        });
    }

    @Override
    public void applyNobleAction(PackageInfoBean bean, int actionType) {
        // Noble actions are keyed by the goods id, while applyNormalAction uses the user's goods
        // id.
        model.rollGoods(bean.getGoodsId(), actionType, new ApiCallback<RollResultBean>() {
            @Override
            public void onSuccess(RollResultBean data) {
                // The roll result is not passed on; the view only learns that the action succeeded
                // for this bean.
                runOnView(v -> v.onWearToggle(actionType, true, bean));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onNobleError(e.getCode()));
            }
        });
    }

    @Override
    public void applyNormalAction(int actionType, PackageInfoBean bean) {
        model.exchangeGoods(bean.getUserGoodsId(), actionType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(v -> v.onWearToggle(actionType, true, bean));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onRequestError(e.getCode()));
            }
        });
    }
}
