/*
 * Holds the payment parameters returned for one order: the values a WeChat payment call needs, the
 * Alipay order, invoke and pay-now strings, the account balances and a QR code link. Each field is
 * stored and read through plain setters and getters that keep whatever they are given, including
 * null, with no validation or conversion. Amounts come in two shapes: body and agreementNo are
 * strings that the field comments mark as fen, while balance, currentPrice and rewardBalance are
 * ints.
 */
package com.callerex.skwy.userCenter.bean;

public class PayOrderBean {
    /**
     * 微信AppID
     */
    private String appid;

    /**
     * 微信商户号
     */
    private String partnerid;

    /**
     * 预支付订单号
     */
    private String prepayid;

    /**
     * 随机字符串
     */
    private String noncestr;

    /**
     * 微信时间戳
     */
    private String timestamp;

    /**
     * 签名
     */
    private String sign;

    /**
     * 商户订单号
     */
    private String out_trade_no;

    /**
     * 支付钱
     */
    private String body;//单位: 分

    /**
     * 支付宝订单
     */
    private String orderNo;//用于支付包的

    /**
     * 钱（支付宝）
     */
    private String agreementNo;//单位: 分

    /**
     * 支付宝
     */
    private String invokeParam;
    /**
     * 支付宝
     */
    private String invokeMode;

    /**
     * 余额
     */
    private int balance;
    /**
     * 当前需要支付的数量(单位分)
     */
    private int currentPrice;
    /**
     * 奖励余额
     */
    private int rewardBalance;
    //支付宝唤起支付
    private String payNowParam;


    /**
     * 获取二维码图片
     */
    private String codeUrl;



    /**
     * This is a String even though it holds an amount, so callers must parse it before doing
     * arithmetic; a non-numeric or null value fails at that parse, not here.
     */
    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAppid() {
        return appid;
    }

    /**
     * An int field, so an order that was never given a balance reads as 0 rather than null.
     */
    public int getBalance() {
        return balance;
    }

    public String getBody() {
        return body;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    /**
     * Counted in fen, so 1999 here stands for 19.99 yuan.
     */
    public int getCurrentPrice() {
        return currentPrice;
    }



    /**
     * invokeMode and invokeParam are kept as raw strings; this class does not interpret them.
     */
    public String getInvokeMode() {
        return invokeMode;
    }

    public String getInvokeParam() {
        return invokeParam;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayNowParam() {
        return payNowParam;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public int getRewardBalance() {
        return rewardBalance;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Plain assignment; zero or negative values are stored as given.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }


    public void setInvokeMode(String invokeMode) {
        this.invokeMode = invokeMode;
    }

    public void setInvokeParam(String invokeParam) {
        this.invokeParam = invokeParam;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayNowParam(String payNowParam) {
        this.payNowParam = payNowParam;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setRewardBalance(int rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Lists the thirteen String fields from appid to payNowParam. It leaves out codeUrl, balance,
     * currentPrice and rewardBalance, so log lines built from it won't show those values.
     */
    @Override
    public String toString() {
        return "PayOrderBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", body='" + body + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", agreementNo='" + agreementNo + '\'' +
                ", invokeParam='" + invokeParam + '\'' +
                ", invokeMode='" + invokeMode + '\'' +
                ", payNowParam='" + payNowParam + '\'' +
                '}';
    }
}
