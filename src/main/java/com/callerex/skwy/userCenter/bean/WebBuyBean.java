/*
 * Holds one purchase's bag id, amount and serial number as strings plus an int vip, with getters,
 * setters and a toString.
 */
package com.callerex.skwy.userCenter.bean;

public class WebBuyBean {
    /**
     * The fields are package-private, so classes in this package can read them directly without
     * the getters.
     */
    String bagId;     //背包Id
    String money;     //购買的金額
    String recharge_no;   //流水单号
    int vip;

    public String getBagId() {
        return bagId;
    }

    public String getMoney() {
        return money;
    }

    public String getRecharge_no() {
        return recharge_no;
    }

    public int getVip() {
        return vip;
    }

    public void setBagId(String bagId) {
        this.bagId = bagId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRecharge_no(String recharge_no) {
        this.recharge_no = recharge_no;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // Quotes the string fields, so an unset bagId prints as bagId='null' and an empty one as
        // bagId=''.
        return "WebBuyBean{" +
                "bagId='" + bagId + '\'' +
                ", money='" + money + '\'' +
                ", recharge_no='" + recharge_no + '\'' +
                ", vip=" + vip +
                '}';
    }
}
