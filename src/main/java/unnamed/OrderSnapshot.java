package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

/**
 * Snapshot of one order. Every reference field may be null.
 */
public final class OrderSnapshot {

    /**
     * Defaults to construction time in milliseconds. setCreatedAt can override it.
     */
    public long createdAt = System.currentTimeMillis(); //创建时间

    @jq4
    public String token; //令牌

    @jq4
    public UserInfo userInfo;

    @jq4
    public UserInfo partnerInfo;

    @jq4
    public SystemRocketLaunchData rocketLaunchData;

    @jq4
    public GoodsTable goods;

    public long expireTime;

    public int count;

    @jq4
    public Boolean enabled;

    public int status;

    /**
     * False for both a null and an empty token.
     */
    public final boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    public final boolean hasRocketLaunchData() {
        return rocketLaunchData != null;
    }

    @jq4
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(@jq4 UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @jq4
    public final UserInfo getPartnerInfo() {
        return this.partnerInfo;
    }

    @qo4
    public final String toKey() {
        // Joins goods id, user id, partner id and count with "#". Missing goods give 0 but missing
        // users give "null", so count 3 with nothing set yields "0#null#null#3". Status, token,
        // expiry and creation time are left out, so snapshots differing only there share a key.
        return (this.goods != null ? this.goods.goodsId : 0) + "#" + (this.userInfo != null ? this.userInfo.getUserId() : null) + "#" + (this.partnerInfo != null ? this.partnerInfo.getUserId() : null) + "#" + this.count;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @jq4
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@jq4 String token) {
        this.token = token;
    }

    public final void setPartnerInfo(@jq4 UserInfo partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @jq4
    public final GoodsTable getGoods() {
        return this.goods;
    }

    public final void setGoods(@jq4 GoodsTable goods) {
        this.goods = goods;
    }

    @jq4
    public final SystemRocketLaunchData getRocketLaunchData() {
        return this.rocketLaunchData;
    }

    public final void setRocketLaunchData(@jq4 SystemRocketLaunchData rocketLaunchData) {
        this.rocketLaunchData = rocketLaunchData;
    }

    @jq4
    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(@jq4 Boolean enabled) {
        this.enabled = enabled;
    }

}
