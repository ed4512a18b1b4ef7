/*
 * Holds whether an operation succeeded, together with a message about the outcome.
 */
package unnamed;

/**
 * 结果：是否成功及附带的消息
 */

public class ApiResult {
    public boolean success;

    public String message;

    public ApiResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
