/*
 * Holds one visitor record with profile, VIP and visit fields and exposes them through plain
 * getters and setters. It derives a single value itself: the first comma-separated item of
 * contractType. Equality and hashing use only userId together with visitTime. As a result, the
 * same user appears once per distinct visit time in hash-based collections, whatever the other
 * fields hold.
 */
package com.callerex.skwy.vip.bean;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.List;
import java.util.Objects;

public class VisitorBean {
    boolean accessHidden;
    boolean online;
    boolean onlineHidden;
    boolean useRedName;
    boolean vipState;

    long birthday;
    long userId;
    long visitTime;
    int colorfulNameId;
    int roomId;
    int roomType;
    int sex;
    int totalTimes;
    int vipType;
    int visitType;
    /**
     * Level entries for the visitor as supplied by the setter; the list is stored and returned as
     * the same reference.
     */
    List<UserLevelBean> levelList;
    String city;
    String contractType;
    String headPic;
    String height;
    String labels;
    String nickName;
    String visitText;
    String weight;

    /**
     * Set through setSelection and ignored by equals and hashCode, so changing it never alters a
     * record's identity in a set or map.
     */
    boolean selection;

    public long getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public String getContractType() {
        return contractType;
    }

    /**
     * Returns the text before the first comma, so "a,b" gives "a" and "a" gives "a". An empty
     * string splits to one empty element and returns "". A lone "," splits to an empty array,
     * because trailing empty strings are dropped, and reaches the "" fallback. contractType must
     * be non-null here.
     */
    public String getContractItemType() {
        String[] split = this.contractType.split(",");
        if (split.length > 0) {
            return split[0];
        }
        return "";
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getHeight() {
        return height;
    }

    public String getLabels() {
        return labels;
    }

    public List<UserLevelBean> getLevelList() {
        return levelList;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSex() {
        return sex;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public long getUserId() {
        return userId;
    }

    public int getVipType() {
        return vipType;
    }

    public String getVisitText() {
        return visitText;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public int getVisitType() {
        return visitType;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isAccessHidden() {
        return accessHidden;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public boolean isSelection() {
        return selection;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setAccessHidden(boolean accessHidden) {
        this.accessHidden = accessHidden;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLevelList(List<UserLevelBean> levelList) {
        this.levelList = levelList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setVisitText(String visitText) {
        this.visitText = visitText;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // VisitorBean.
        if (o == null || getClass() != o.getClass()) return false;
        VisitorBean that = (VisitorBean) o;
        // Two records are equal only when both userId and visitTime match; nickname, headPic and
        // every other field are ignored.
        return userId == that.userId && visitTime == that.visitTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal records in the same hash
        // bucket.
        return Objects.hash(userId, visitTime);
    }
}
