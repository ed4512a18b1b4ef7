package unnamed;

/** Collecting (and un-collecting) one shop goods: the result side (ShopPreviewDialog). */
public interface ShopCollectContract {

    interface ShopCollectListener {
        void onCollectSuccess(int sendGoodsId, int recordId);

        void onCollectError(int errorCode);

        /** The goods was taken out of the collection. */
        void onSendSuccess(int sendGoodsId);

        /** Taking the goods out of the collection failed. */
        void onExchangeError(int errorCode);
    }
}
