/*
 * Holds one order's state in public, mutable fields, which the accessors read and write directly
 * with no validation or copying. toKey combines the goods, both users and the count into an
 * identity string.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderSnapshot {

    /**
     * Set when the object is built. setCreatedAt can replace it afterwards.
     */
    public long createdAt = System.currentTimeMillis(); //创建时间

    @Nullable
    public String token; //令牌

    @Nullable
    public UserInfo userInfo;

    @Nullable
    public UserInfo partnerInfo;

    @Nullable
    public SystemRocketLaunchData rocketLaunchData;

    @Nullable
    public GoodsTable goods;

    public long expireTime;

    public int count;

    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    public Boolean enabled;

    public int status;

    /**
     * TextUtils.isEmpty treats both null and an empty string as no token.
     */
    public final boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    public final boolean hasRocketLaunchData() {
        return rocketLaunchData != null;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Nullable
    public final UserInfo getPartnerInfo() {
        return this.partnerInfo;
    }

    @NotNull
    public final String toKey() {
        // Missing parts still yield a key: no goods gives 0, and a missing user gives the text
        // null. For example, goods 12, user u1, no partner and count 2 give 12#u1#null#2. Two
        // snapshots with the same goods, users and count share a key whatever their token, status
        // or times.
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

    @Nullable
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@Nullable String token) {
        this.token = token;
    }

    public final void setPartnerInfo(@Nullable UserInfo partnerInfo) {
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

    @Nullable
    public final GoodsTable getGoods() {
        return this.goods;
    }

    public final void setGoods(@Nullable GoodsTable goods) {
        this.goods = goods;
    }

    @Nullable
    public final SystemRocketLaunchData getRocketLaunchData() {
        return this.rocketLaunchData;
    }

    public final void setRocketLaunchData(@Nullable SystemRocketLaunchData rocketLaunchData) {
        this.rocketLaunchData = rocketLaunchData;
    }

    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

}
