/*
 * Enumerates command identifiers, each paired with a fixed string code that is exposed through the
 * public code field and through getCode.
 */
package unnamed;

public enum Command {
    UNKNOWN_FUNCODE("UNKNOWN"),//未知命令
    ORDER_INIT("B001"),//初始化指令
    VOUCHER_GET("B002"),
    PREPAY_TRANS("B002"),
    SK001("SK001"),
    EXCEPTION_SK("SK002"),
    QUERY_SK001_RESULT("SK003"),
    QUERY_TRADE_RESULT("MQ001"),
    ;
    public String code;

    Command(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
