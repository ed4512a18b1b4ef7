/*
 * Carries a luck result as a serializable pair of a LuckInfoBean list and a luckTimes count, read
 * and written only through plain getters and setters.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.voiceroom.bean.LuckInfoBean;

import java.io.Serializable;
import java.util.List;

public class UserLuckGoodsInfoBean implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1865991696719091181L;
    /**
     * luckList : [{"goodsNo":9,"isLuck":1,"price":1000}]
     * luckTimes : 11
     */

    private List<LuckInfoBean> luckList;
    private int luckTimes;

    public List<LuckInfoBean> getLuckList() {
        return luckList;
    }

    public int getLuckTimes() {
        return luckTimes;
    }

    public void setLuckList(List<LuckInfoBean> luckList) {
        this.luckList = luckList;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }


}
