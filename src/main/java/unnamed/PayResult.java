/*
 * Holds process-wide payment flags and builds result strings of the form
 * resultStatus={code};memo={text};result={text}. The volatile fields make the cancel flag and last
 * memo visible across threads without locking, but each set and get stands alone. The three
 * message helpers look up a PayStatus by its own code and format its code and message with an
 * empty result.
 */
package unnamed;

public class PayResult {
    public static volatile boolean isCancelled;

    public static volatile String lastMemo;

    /**
     * formatResult(7, "busy", "") gives resultStatus={7};memo={busy};result={}. A null memo or
     * result is appended as the text "null".
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuilder builder = new StringBuilder();
        builder.append("resultStatus={").append(resultStatus).append("};");
        builder.append("memo={").append(memo).append("};");
        builder.append("result={").append(result).append("}");
        return builder.toString();
    }

    public static void setLastMemo(String lastMemo) {
        PayResult.lastMemo = lastMemo;
    }

    public static void setCancelled(boolean flag) {
        isCancelled = flag;
    }

    public static String getLastMemo() {
        return lastMemo;
    }

    public static boolean isCancelledState() {
        return isCancelled;
    }

    /**
     * 重复请求
     */
    public static String getDoubleRequestMessage() {
        // The message is whatever PayStatus.ofCode returns for this code, not read directly from
        // the DOUBLE_REQUEST constant.
        PayStatus status = PayStatus.ofCode(PayStatus.DOUBLE_REQUEST.getCode());
        return formatResult(status.getCode(), status.getMessage(), "");
    }

    /**
     * 已取消
     */
    public static String getCanceledMessage() {
        PayStatus status = PayStatus.ofCode(PayStatus.CANCELED.getCode());
        return formatResult(status.getCode(), status.getMessage(), "");
    }

    /**
     * 参数错误
     */
    public static String getParamsErrorMessage() {
        PayStatus status = PayStatus.ofCode(PayStatus.PARAMS_ERROR.getCode());
        return formatResult(status.getCode(), status.getMessage(), "");
    }
}
