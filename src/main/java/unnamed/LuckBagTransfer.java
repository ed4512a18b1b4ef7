/*
 * Holds one luck-bag transfer: who sent it, who receives it and the goods list, all stored as the
 * given references without copying.
 */
package unnamed;

import com.callerex.skwy.gift.bean.LuckBagListBean;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.List;

/**
 * 福袋信息
 */
public class LuckBagTransfer {
    public UserInfo sender;     //用户信息
    public UserInfo receiver;     //用户信息
    public List<LuckBagListBean> goods;  //reward列表

    public LuckBagTransfer(UserInfo sender, UserInfo receiver, List<LuckBagListBean> goods) {
        this.sender = sender;
        this.receiver = receiver;
        this.goods = goods;
    }

}
