/*
 * Turns goods records into gift panel beans through one shared instance. convertGoods picks
 * ContractInfo or GiftInfo by GiftItemHelper.isSpecialMedal on the goods type and copies the
 * goods, send id, price and label into it. The panel methods walk GiftPanelManager's gift list,
 * look each item's goods up in GoodsManager by type and id, and convert them with price 0.
 * createGiftInfo adds time-limit and VIP-level data to one conversion.
 */
package unnamed;

import com.callerex.skwy.db.table.GiftTable;
import java.util.ArrayList;
import java.util.List;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.ContractInfo;
import com.callerex.skwy.gift.bean.GiftInfo;

/**
 * Builds gift panel beans from goods table entries: a ContractInfo for special medals, else a GiftInfo.
 */
public class StartupTasks {
    private static final StartupTasks instance = new StartupTasks();

    public static StartupTasks getInstance() {
        return instance;
    }

    /**
     * Null goods give null; labelId is set only when it is non-empty, so a null or "" label leaves
     * the bean's own default.
     */
    public BaseGiftPanelBean convertGoods(GoodsTable goods, int goodsSendId, int goodsPrice, String labelId) {
        if (goods == null) {
            return null;
        }
        GiftInfo info = GiftItemHelper.INSTANCE.isSpecialMedal(goods.goodsType) ? new ContractInfo() : new GiftInfo();
        info.setGoodsInfo(goods);
        info.setGoodsSendId(goodsSendId);
        info.setGoodsPrice(goodsPrice);
        if (labelId != null && !labelId.isEmpty()) {
            info.setLabelId(labelId);
        }
        return info;
    }

    /** Every gift of the loaded gift panel whose goods are known, in panel order. */
    public List<BaseGiftPanelBean> getNormalGifts() {
        List<BaseGiftPanelBean> gifts = new ArrayList<>();
        for (GiftTable table : GiftPanelManager.getInstance().getGiftList()) {
            // Panel tables without a goods list are skipped rather than failing.
            if (table.goods == null) continue;
            for (GiftTable.GiftItemData item : table.goods) {
                BaseGiftPanelBean bean = convertGoods(GoodsManager.getInstance().getGoods(item.goodsType, item.goodsId), item.goodsSendId, 0, item.labelId);
                // When GoodsManager has no goods for the item, convertGoods gets null, returns
                // null and the item is dropped.
                if (bean != null) gifts.add(bean);
            }
        }
        return gifts;
    }

    /** The gift panel entry whose goodsSendId is giftId, or null when the loaded panel has none. */
    public BaseGiftPanelBean getGiftPanelBean(int giftId) {
        for (GiftTable table : GiftPanelManager.getInstance().getGiftList()) {
            if (table.goods == null) continue;
            for (GiftTable.GiftItemData item : table.goods) {
                // The first entry with a matching send id decides; if its goods lookup gives null,
                // null is returned without looking at later entries.
                if (item.goodsSendId == giftId) {
                    return convertGoods(GoodsManager.getInstance().getGoods(item.goodsType, item.goodsId), item.goodsSendId, 0, item.labelId);
                }
            }
        }
        return null;
    }

    public GiftInfo createGiftInfo(GoodsTable goods, int goodsSendId, int goodsPrice, String labelId,
                                   int timeLimitGoods, long startTime, long endTime, int vipLevel) {
        // The cast holds because convertGoods returns only a GiftInfo, a ContractInfo (assignable
        // to GiftInfo) or null.
        GiftInfo info = (GiftInfo) convertGoods(goods, goodsSendId, goodsPrice, labelId);
        if (info != null) {
            info.setTimeLimit(timeLimitGoods, startTime, endTime);
            info.setVipUseLevel(vipLevel);
        }
        return info;
    }
}
