/*
 * Maps success and failure to string codes, read through getCode or the public code field.
 */
package unnamed;

/**
 * 结果码
 */
public enum ResultCode {
    SUCCESS("A001"),
    FAIL("A002"),
    ;

    public String code;

    ResultCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
