/*
 * Copies three entries of a raw string map into fields and offers the status both as text and as a
 * parsed int.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" paid), result and memo.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves every field null, so getResultStatusCode then returns 0.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Parses the status text: "4000" gives 4000, while null or text that is not a plain int, such
     * as "9 000", gives 0.
     */
    public int getResultStatusCode() {
        try {
            return resultStatus == null ? 0 : Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
