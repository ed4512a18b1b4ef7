/*
 * Payment channels, each bound to a fixed string code, such as "12" for ALIPAY.
 */
package unnamed;

public enum PayChannel {
    UPMP("20"),ALIPAY("12"),WECHAT_WAPORBANK_PAY("13"),WECHAT_PLUGIN_PAY("1310"),BAIDU_PAY("50"),QQ_PAY("25");

    public String code;

    private PayChannel(String code){
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

}
