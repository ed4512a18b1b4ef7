/*
 * Models one purchasable membership product and computes its price and eligibility checks. The
 * base price lives in amount and the discounted unit price in discountAmount. showDiscount decides
 * which of them getShowPrice returns, and getActualTotalPrice builds on both for multi-unit
 * totals. The static helpers map integer type codes to month counts and format those counts with
 * string resources from SkwyApp.instance. The payment and product filters compare the stored
 * platformType and productType against fixed code sets.
 */
package com.callerex.skwy.vip.bean;

import com.app.SkwyApp;
import com.callerex.skwy.R;

public class MembershipBean {
    float amount;
    int discount;
    /**
     * Unit price used in place of amount whenever showDiscount is true; in a multi-unit total it
     * is charged for the first unit only.
     */
    float discountAmount;
    int discountStatus;
    int discountType;
    String externalProductId;
    int platformType;
    String productDesc;
    String productId;
    String productName;
    String productSubDesc;
    int productType;
    String discountTypeDesc;

    /**
     * True only for the codes 1, 2 and 3; every other value, including 0, is rejected.
     */
    public static boolean checkProduceType(int produceType) {
        return produceType == 1 || produceType == 2 || produceType == 3;
    }

    /**
     * With an active discount and more than one unit, only the first unit gets the discounted
     * price. For example, discountAmount 6, amount 10 and count 3 give 6 + 10*2 = 26. Otherwise
     * the result is count times getShowPrice, so one discounted unit costs discountAmount and a
     * count of 0 yields 0.
     */
    public float getActualTotalPrice(int count) {
        if (showDiscount() && count > 1) {
            return discountAmount + (amount * (count - 1));
        }
        return count * getShowPrice();
    }

    /**
     * Any multiple of 12 is shown in years, so 24 gives the year string with 2 and 0 also takes
     * the year branch with 0. Other values use the month string, so 5 gives the month string with
     * 5. SkwyApp.instance must be set before this is called.
     */
    public static String getVipMonthText(int vipMonth) {
        if (vipMonth % 12 == 0) {
            return String.format(SkwyApp.instance.getString(R.string.skwy_year_d), vipMonth / 12);
        }
        return String.format(SkwyApp.instance.getString(R.string.skwy_month_unit_d), vipMonth);
    }

    /**
     * Codes 3 and 6 map to 12 and codes 2 and 5 map to 3. Every other code, including unknown
     * ones, falls back to 1.
     */
    public static int getVipMonth(int type) {
        switch (type) {
            case 6:
            case 3:
                return 12;
            case 5:
                return 3;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    public float getAmount() {
        return amount;
    }

    public int getDiscount() {
        return discount;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public int getDiscountStatus() {
        return discountStatus;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getExternalProductId() {
        return externalProductId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSubDesc() {
        return productSubDesc;
    }

    public int getProductType() {
        return productType;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountStatus(int discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setExternalProductId(String externalProductId) {
        this.externalProductId = externalProductId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSubDesc(String productSubDesc) {
        this.productSubDesc = productSubDesc;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Pay type 3 accepts platform codes 3, 11 and 13, and pay type 2 accepts 2, 10, 14 and 16. Any
     * other pay type always returns false.
     */
    public boolean checkPayType(int payType) {
        if (payType == 3) {
            if (platformType == 3 || platformType == 11 || platformType == 13) {
                return true;
            }
        }
        if (payType == 2) {
            if (platformType == 2 || platformType == 10 || platformType == 14 || platformType == 16) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MembershipBean{" +
                "amount=" + amount +
                ", discount=" + discount +
                ", discountType=" + discountType +
                ", platformType=" + platformType +
                ", externalProductId='" + externalProductId + '\'' +
                ", discountAmount=" + discountAmount +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productSubDesc='" + productSubDesc + '\'' +
                ", productType=" + productType +
                ", discountStatus=" + discountStatus +
                ", discountTypeDesc='" + discountTypeDesc + '\'' +
                '}';
    }

    /**
     * Price for a single unit: discountAmount while a discount is active, otherwise amount.
     */
    public float getShowPrice() {
        if (showDiscount()) {
            return discountAmount;
        }
        return amount;
    }

    /**
     * Both discountStatus and discountType must equal 1; either one alone does not enable the
     * discount.
     */
    public boolean showDiscount() {
        return discountStatus == 1 && discountType == 1;
    }

    public String getDiscountTypeDesc() {
        return discountTypeDesc;
    }

    public void setDiscountTypeDesc(String discountTypeDesc) {
        this.discountTypeDesc = discountTypeDesc;
    }

    public boolean checkProduceType() {
        return checkProduceType(productType);
    }

    /**
     * True only when productType is 1, 2 or 3 and both payType and platformType are exactly 3.
     */
    public boolean filterProduceType(int payType) {
        return checkProduceType() && payType == 3 && platformType == 3;
    }
}
