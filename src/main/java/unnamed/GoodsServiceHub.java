package unnamed;

/** Unlocking (redeeming) a goods level, e.g. a gift biography: view, presenter and request. */
public interface GoodsServiceHub {
    interface GoodsView {
        /** The level that was unlocked. */
        void onRedeemSuccess(int level);

        void onRedeemError(int code);
    }

    interface GoodsPresenter {
        void redeemGoods(int goodsId, int goodsType, int level);
    }

    interface GoodsPurchaseCallback {
        void purchaseGoods(int goodsId, int goodsType, int lockLevel, ApiCallback<Object> callback);
    }
}
