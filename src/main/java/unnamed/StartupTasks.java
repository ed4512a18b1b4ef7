package unnamed;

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

    public GiftInfo createGiftInfo(GoodsTable goods, int goodsSendId, int goodsPrice, String labelId,
                                   int timeLimitGoods, long startTime, long endTime, int vipLevel) {
        GiftInfo info = (GiftInfo) convertGoods(goods, goodsSendId, goodsPrice, labelId);
        if (info != null) {
            info.setTimeLimit(timeLimitGoods, startTime, endTime);
            info.setVipUseLevel(vipLevel);
        }
        return info;
    }
}
