package unnamed;

import com.callerex.skwy.userCenter.bean.GiftWallInfo;

/** EventBus event: a gift wall entry changed in the gift detail views (unlock level, marking). */
public class GiftWallInfoEvent {
    public final GiftWallInfo giftWallInfo;

    public GiftWallInfoEvent(GiftWallInfo giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }
}
