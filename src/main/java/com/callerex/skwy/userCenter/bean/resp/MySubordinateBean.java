/*
 * Models a paged, serializable list of subordinate users with their commission figures. The outer
 * object holds paging numbers and a list of ListBean rows, and each row carries commission
 * amounts, a creation time and a nested UserBean with profile, activity and level data. All three
 * classes are plain holders with getters and setters, so any value not supplied stays at its Java
 * default.
 */
package com.callerex.skwy.userCenter.bean.resp;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.io.Serializable;
import java.util.List;

public class MySubordinateBean implements Serializable {
    /**
     * An explicit version id keeps serialized instances readable while the field layout stays
     * compatible; both nested classes also implement Serializable, so the whole tree can be
     * written out.
     */
    private static final long serialVersionUID = -1865991696719091181L;

    /**
     * ext : null
     * index : 1
     * length : 2
     * list : [{"commission":0,"createTime":1548750547000,"parentCommission":0,"subCommission":0,
     * "user":{"userId":10063,"headPic":"","nickName":"用户10063","sex":1,"city":"","userType":0,
     * "supperAdmin":false,"lastActiveTime":0,"levelList":[{"level":1,"levelType":1}],
     * "surfing":1,"birthday":1550892720000,"online":true}},{"commission":0,
     * "createTime":1550823311000,"parentCommission":0,"subCommission":0,
     * "user":{"userId":10060,"headPic":"","nickName":"用户10060","sex":1,"city":"",
     * "userType":0,"supperAdmin":false,"lastActiveTime":0,"levelList":[{"level":0
     * ,"levelType":0},{"level":0,"levelType":1}],"surfing":0,"birthday":1550954115000
     * ,"online":true}}]
     * total : 2
     * commission : 0
     * parentCommission : 0
     * subCommission : 0
     */

    private Object ext;
    /**
     * index, length and total are stored as given, with no check that list.size() matches length
     * or that index is in range.
     */
    private int index;
    private int length;
    private int total;
    /**
     * Null until setList is called, so callers iterating it must handle that case.
     */
    private List<ListBean> list;

    /**
     * Returns ext untyped, so callers must cast it; serializing this bean throws
     * NotSerializableException if ext holds an object that is not Serializable.
     */
    public Object getExt() {
        return ext;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Stores the list reference itself, so later changes to that list are visible through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable with its own version id so that rows survive serialization of the outer bean.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 4867171962581318557L;
        /**
         * commission : 0
         * createTime : 1548750547000
         * parentCommission : 0
         * subCommission : 0
         * user : {"userId":10063,"headPic":"","nickName":"用户10063","sex":1,"city":"",
         * "userType":0,"supperAdmin":false,"lastActiveTime":0,"levelList":[{"level":1,
         * "levelType":1}],"surfing":1,"birthday":1550892720000,"online":true}
         */

        private int commission;
        /**
         * Kept as a long because millisecond values such as 1548750547000 exceed the int limit of
         * 2147483647.
         */
        private long createTime;
        private int parentCommission;
        private int subCommission;
        /**
         * Null until setUser is called.
         */
        private UserBean user;

        public int getCommission() {
            return commission;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getParentCommission() {
            return parentCommission;
        }

        public int getSubCommission() {
            return subCommission;
        }

        public UserBean getUser() {
            return user;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setParentCommission(int parentCommission) {
            this.parentCommission = parentCommission;
        }

        public void setSubCommission(int subCommission) {
            this.subCommission = subCommission;
        }

        /**
         * Stores the given UserBean by reference without copying, so the row and the caller share
         * one object.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

    }

    /**
     * Profile of a subordinate user. It is a static nested class, so it can be built without an
     * outer instance and serialized on its own.
     */
    public static class UserBean implements Serializable {
        private static final long serialVersionUID = -3958957090157410606L;
        /**
         * userId : 10063
         * headPic :
         * nickName : 用户10063
         * sex : 1
         * city :
         * userType : 0
         * supperAdmin : false
         * lastActiveTime : 0
         * levelList : [{"level":1,"levelType":1}]
         * surfing : 1
         * birthday : 1550892720000
         * online : true
         */

        private int userId;
        private String headPic;
        private String nickName;
        private int sex;
        private String city;
        private int userType;
        private boolean supperAdmin;
        private long lastActiveTime;
        private int surfing;
        /**
         * A long value like createTime; nothing here converts it to a date.
         */
        private long birthday;
        private boolean online;
        /**
         * Null until setLevelList is called. The list is kept by reference, so changes the caller
         * makes after setting it show through getLevelList.
         */
        private List<UserLevelBean> levelList;

        public long getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getHeadPic() {
            return headPic;
        }

        public long getLastActiveTime() {
            return lastActiveTime;
        }

        public List<UserLevelBean> getLevelList() {
            return levelList;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSex() {
            return sex;
        }

        public int getSurfing() {
            return surfing;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public boolean isOnline() {
            return online;
        }

        public boolean isSupperAdmin() {
            return supperAdmin;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setLastActiveTime(long lastActiveTime) {
            this.lastActiveTime = lastActiveTime;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSupperAdmin(boolean supperAdmin) {
            this.supperAdmin = supperAdmin;
        }

        public void setSurfing(int surfing) {
            this.surfing = surfing;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
