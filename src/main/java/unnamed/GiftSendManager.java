package unnamed;

import com.callerex.skwy.db.table.GiftCastTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.List;

/**
 * Decides how the gift panel sends: a gift cast configured for the chosen gift and count (the
 * "goods cast" static resource: sending sendNum of sendId gives one cast gift) is sent as that
 * cast gift, anything else as the chosen gift itself.
 */
public final class GiftSendManager {

    public interface GiftSendCallback {
        /** No cast applies: send the chosen gift as it is. */
        void onCastFallback();

        /** Send this cast gift instead. */
        void onCast(GiftInfo castGoodsInfo, int castGoodsSendId, int castGiftNum);
    }

    private static final GiftSendManager INSTANCE = new GiftSendManager();

    private GiftSendManager() {
    }

    public static GiftSendManager getInstance() {
        return INSTANCE;
    }

    public void sendPackage(PackageInfoBean gift, int num, GiftSendCallback callback) {
        GiftCastTable table = AttrManager.getInstance().queryGiftCast();
        dispatch(table == null ? null : table.getPackageGiftCastList(), gift.getGoodsSendId(), num, callback);
    }

    public void sendGift(BaseGiftPanelBean gift, int num, GiftSendCallback callback) {
        GiftCastTable table = AttrManager.getInstance().queryGiftCast();
        dispatch(table == null ? null : table.getShopGiftCastList(), gift.getGoodsSendId(), num, callback);
    }

    private static void dispatch(List<GiftCastTable.GiftCastItemData> casts, int sendId, int num, GiftSendCallback callback) {
        if (casts != null) {
            for (GiftCastTable.GiftCastItemData cast : casts) {
                if (cast == null || cast.getSendId() != sendId || cast.getSendNum() != num) {
                    continue;
                }
                GoodsTable goods = GoodsManager.getInstance().getGoods(cast.getGoodsType(), cast.getGoodsId());
                if (goods == null) {
                    break;
                }
                GiftInfo castInfo = new GiftInfo();
                castInfo.setGoodsInfo(goods);
                castInfo.setGoodsSendId(cast.getGoodsSendId());
                callback.onCast(castInfo, cast.getGoodsSendId(), 1);
                return;
            }
        }
        callback.onCastFallback();
    }
}
