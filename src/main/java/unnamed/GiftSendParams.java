/*
 * Holds the arguments for one gift send: the gift, the array of receiving users and two integer
 * settings, stored as given without checks.
 */
package unnamed;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;

public class GiftSendParams {
    public BaseGiftPanelBean gift;
    public UserInfo[] receivers;
    public int index;
    public int notice;

    public GiftSendParams(BaseGiftPanelBean gift, UserInfo[] receivers, int index, int notice) {
        this.gift = gift;
        this.receivers = receivers;
        this.index = index;
        this.notice = notice;
    }
}
