/*
 * Presenters that pass shop requests to models and hand the results to views. ShopPresenterImpl
 * builds its ShopListLoader model lazily and forwards paged shop-list loads. The nested
 * RoomShopPresenter sends goods-map, shop-info, goods-sending and goods-number requests to a
 * GoodsRepository. In every callback, success and failure are delivered through runOnView; a
 * failure is reduced to the ApiException code, or to -9 when a goods-map entry is missing or
 * serializes to empty text. Type constants 1 to 3 are exposed through ShopCompanion.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.List;

public final class ShopPresenterImpl extends BasePresenter<ShopViewContract.ShopView> implements ShopViewContract.ShopPresenter {
    /**
     * Holds the lazily created model: the constructor only registers createModel as the supplier,
     * and getModel reads the value.
     */
    @NotNull
    public final ValueHolder modelDelegate;
    /**
     * The values are assigned in the static block: FIRST is 1, SECOND is 2 and THIRD is 3, even
     * though THIRD is declared before SECOND.
     */
    public static final int TYPE_FIRST;
    public static final int TYPE_THIRD;
    public static final int TYPE_SECOND;

    @NotNull
    public static final ShopCompanion Companion;
    static {
        // The null marker argument is ignored; that constructor just delegates to the no-argument
        // one.
        Companion = new ShopCompanion(null);
        TYPE_FIRST = 1;
        TYPE_SECOND = 2;
        TYPE_THIRD = 3;
    }

    /**
     * Returns a new loader on every call; the presenter reaches it only through modelDelegate.
     */
    public static final ShopListLoader createModel() {
        return new ShopListLoader();
    }

    /**
     * The view goes to BasePresenter, and model creation is deferred, so constructing the
     * presenter does not create a model.
     */
    public ShopPresenterImpl(@NotNull ShopViewContract.ShopView view) {
        super(view);
        this.modelDelegate = LazyKt.lazy(() -> createModel());
    }

    /**
     * Casts the delegate's value to ShopModel; this is the only path the presenter uses to reach
     * its model.
     */
    public final ShopViewContract.ShopModel getModel() {
        return (ShopViewContract.ShopModel) this.modelDelegate.getValue();
    }

    /**
     * isRefresh and page are passed through unchanged. A failure reaches the view as
     * onRefreshError with the exception code, and a success reaches it as showRefreshResult with
     * the whole bean.
     */
    @Override
    public void loadShopList(boolean isRefresh, int page) {
        this.getModel().loadShopList(isRefresh, page, new ApiCallback<NewShopResultBean>() {
            @Override
            public void onError(ApiException e) {
                runOnView(v -> {
                    v.onRefreshError(e.getCode());
                });
            }

            @Override
            public void onSuccess(NewShopResultBean result) {
                runOnView(v -> {
                    v.showRefreshResult(result);
                });
            }
        });
    }

    /**
     * Static accessors for the type constants; for example, getTypeThird() returns 3.
     */
    public static final class ShopCompanion {

        public ShopCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public ShopCompanion() {
        }

        public final int getTypeFirst() {
            return TYPE_FIRST;
        }

        public final int getTypeThird() {
            return TYPE_THIRD;
        }

        public final int getTypeSecond() {
            return TYPE_SECOND;
        }
    }

    /**
     * Room shop presenter: each method makes one goodsModel call and maps its two outcomes to
     * matching view methods.
     */
    public static class RoomShopPresenter extends BasePresenter<RoomShopContracts.ShopView> implements RoomShopContracts.ShopActionCallbacks {
        /**
         * Set to a new GoodsRepository for each presenter; the field is public and not final, so
         * it can be replaced before calls are made.
         */
        public RoomShopContracts.ShopDataCallbacks goodsModel = new GoodsRepository();

        @Override
        public void loadGoodsMap(final int goodsType) {
            // The response map is keyed by the decimal string of goodsType. For example, goodsType = 3 reads the entry
            // "3".
            this.goodsModel.loadGoodsMap(goodsType, new ApiCallback<HashMap>() {
                @Override
                public void onError(final ApiException apiException) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showShopListError(apiException.getCode());
                        }
                    });
                }

                @Override
                public void onSuccess(HashMap hashMap) {
                    Object entry = hashMap.get(String.valueOf(goodsType));
                    // A missing entry is reported as code -9, the same code used when
                    // serialization yields empty text.
                    if (entry == null) {
                        RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                            @Override
                            public void invoke(RoomShopContracts.ShopView shopView) {
                                // Example: goodsType 5 with a response that holds only the keys
                                // "1" and "3" ends here with -9.
                                shopView.showShopListError(-9);
                            }
                        });
                        return;
                    }
                    // The untyped entry is serialized back to JSON text and parsed again into
                    // ShopInfoBean objects, because the raw HashMap gives no element type.
                    String jsonText = GsonUtils.toJsonText(entry);
                    if (TextUtils.isEmpty(jsonText)) {
                        RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                            @Override
                            public void invoke(RoomShopContracts.ShopView shopView) {
                                shopView.showShopListError(-9);
                            }
                        });
                        return;
                    }
                    // Parsing runs in the callback before runOnView, and the resulting list goes
                    // to showShopList as it is.
                    final List fromJsonArray = GsonUtils.fromJsonArray(jsonText, ShopInfoBean.class);
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showShopList(fromJsonArray);
                        }
                    });
                }
            });
        }

        /**
         * Uses the same error mapping as loadGoodsMap, but passes the model's typed list to
         * showShopList without conversion.
         */
        @Override
        public void loadShopInfo(int goodsType) {
            this.goodsModel.loadShopInfo(goodsType, new ApiCallback<List<ShopInfoBean>>() {
                @Override
                public void onError(final ApiException apiException) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showShopListError(apiException.getCode());
                        }
                    });
                }

                @Override
                public void onSuccess(final List<ShopInfoBean> list) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showShopList(list);
                        }
                    });
                }
            });
        }

        /**
         * All five arguments are forwarded in order. Failures go to showGoodsNumError rather than
         * showShopListError, and the returned number list goes to showGoodsNumList.
         */
        @Override
        public void sendGoodsMessage(int goodsId, int goodsNum, int goods_receive_user_id, String message_extern, int vip) {
            this.goodsModel.sendGoodsMessage(goodsId, goodsNum, goods_receive_user_id, message_extern, vip, new ApiCallback<List<GoodsNumInfoBean>>() {
                @Override
                public void onError(final ApiException apiException) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showGoodsNumError(apiException.getCode());
                        }
                    });
                }

                @Override
                public void onSuccess(final List<GoodsNumInfoBean> list) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showGoodsNumList(list);
                        }
                    });
                }
            });
        }

        @Override
        public void loadGoodsNumByShop(final ShopInfoBean shopInfoBean, final int goodsNum) {
            // The query uses the shop's own id and vipLock value. The bean and goodsNum are passed back to
            // showGoodsShop so the view knows which shop the list belongs to.
            this.goodsModel.loadGoodsNumInfo(shopInfoBean.getGoodsShopId(), goodsNum, shopInfoBean.vipLock(), new ApiCallback<List<GoodsNumInfoBean>>() {
                @Override
                public void onError(final ApiException apiException) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            // Errors go to showVipGoodsError, the same method loadGoodsNumInfo
                            // uses.
                            shopView.showVipGoodsError(apiException.getCode());
                        }
                    });
                }

                @Override
                public void onSuccess(final List<GoodsNumInfoBean> list) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showGoodsShop(shopInfoBean, goodsNum, list);
                        }
                    });
                }
            });
        }

        /**
         * Makes the same model call as loadGoodsNumByShop but with caller-supplied ids; the list
         * goes to showVipGoods with no shop bean attached.
         */
        @Override
        public void loadGoodsNumInfo(int goodsId, int goodsNum, int vip) {
            this.goodsModel.loadGoodsNumInfo(goodsId, goodsNum, vip, new ApiCallback<List<GoodsNumInfoBean>>() {
                @Override
                public void onError(final ApiException apiException) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showVipGoodsError(apiException.getCode());
                        }
                    });
                }

                @Override
                public void onSuccess(final List<GoodsNumInfoBean> list) {
                    RoomShopPresenter.this.runOnView(new BasePresenter.ViewAction<RoomShopContracts.ShopView>() {
                        @Override
                        public void invoke(RoomShopContracts.ShopView shopView) {
                            shopView.showVipGoods(list);
                        }
                    });
                }
            });
        }

        public RoomShopPresenter(RoomShopContracts.ShopView shopView) {
            super(shopView);
        }
    }
}
