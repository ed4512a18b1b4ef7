/*
 * Turns payment outcomes into result maps keyed by "respCode", adding "errorCode" (the
 * PayErrorCode constant name) and "respMsg" on failure and unknown outcomes. handle passes a
 * PayResponse straight to the inherited dispatcher. buildResultMap maps small integer callback
 * codes. The static parseAlipayResult reads the "resultStatus" entry of a raw Alipay result map
 * and maps the Alipay status codes. Each call builds a new HashMap, and no state is shared between
 * the two mappers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AlipayResultHandler extends RemoteMessenger {

    /**
     * Both arguments go directly to the RemoteMessenger constructor; this class keeps no fields of
     * its own.
     */
    public AlipayResultHandler(ResultCallback3 salaryRequestActivity, Popup payQRCodeDialog) {
        super(salaryRequestActivity,payQRCodeDialog);
    }

    @Override
    public void handle(PayResponse paramResp) {
        // No mapping happens here; buildResultMap and parseAlipayResult are separate entry points.
        dispatcher.dispatch(paramResp);
    }

    /**
     * Codes 0, 2 and 7 put only a respCode (success or cancel). Codes 1, 3 and 4 give
     * CALL_MHT_FAIL with PE004, PE006 and PE010. Every other value, including 5, 6 and negatives,
     * gives CALL_MHT_UNKNOWN with PE010. For example, 3 yields respCode CALL_MHT_FAIL, errorCode
     * "PE006" and the PE006 message.
     */
    public HashMap buildResultMap(int callbackCode, String callbackMemo) {
        HashMap resultMap = new HashMap();
        switch (callbackCode) {
            case 0:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_SUCCESS.getCode());
                return resultMap;
            case 1:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                PayErrorCode alipayClientNotFound = PayErrorCode.PE004;
                resultMap.put("errorCode", alipayClientNotFound.name());
                resultMap.put("respMsg", alipayClientNotFound.getMessage());
                return resultMap;
            case 2:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_CANCEL.getCode());
                return resultMap;
            case 3:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                PayErrorCode alipayPayFailed = PayErrorCode.PE006;
                resultMap.put("errorCode", alipayPayFailed.name());
                resultMap.put("respMsg", alipayPayFailed.getMessage());
                return resultMap;
            case 4:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                PayErrorCode alipayUnknown = PayErrorCode.PE010;
                resultMap.put("errorCode", alipayUnknown.name());
                resultMap.put("respMsg", alipayUnknown.getMessage());
                return resultMap;
            case 7:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_CANCEL.getCode());
                return resultMap;
            default:
                resultMap.put("respCode", PayCallbackCode.CALL_MHT_UNKNOWN.getCode());
                PayErrorCode alipayOpenError = PayErrorCode.PE010;
                resultMap.put("errorCode", alipayOpenError.name());
                resultMap.put("respMsg", alipayOpenError.getMessage());
                return resultMap;
        }
    }

    /**
     * Returns null when the input map is null; otherwise it always returns a map with a respCode.
     * Every key is cast to String, so a non-String key throws ClassCastException. Status defaults
     * to "0" when no "resultStatus" key is present, so a map without that key falls to the unknown
     * branch.
     */
    public static HashMap parseAlipayResult(Map alipayResultMap) {
        // Logging happens before the null check, so a null input is logged as well.
        SdkLogger.log(alipayResultMap);
        HashMap resultMap = null;
        String resultStatus = "0";
        if (alipayResultMap != null) {
            resultMap = new HashMap();
            Set point = alipayResultMap.keySet();
            for (Object key : point) {
                if (TextUtils.equals((String) key, "resultStatus")) {
                    resultStatus = (String) alipayResultMap.get(key);
                } else if (TextUtils.equals((String) key, "result")) {
                    alipayResultMap.get(key);
                } else if (TextUtils.equals((String) key, "memo")) {
                    alipayResultMap.get(key);
                }

            }
            // Integer.valueOf throws NumberFormatException if the status text is not numeric, and
            // also if the "resultStatus" value is null. Mapping: 9000 is success; 8000 and 4000
            // are failures with PE004; 6001 is cancel with no error fields; 6002 is a failure with
            // PE002; anything else is unknown with PE010. For example, "6002" yields
            // CALL_MHT_FAIL, errorCode "PE002" and the PE002 message.
            switch (Integer.valueOf(resultStatus).intValue()) {
                case 9000:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_SUCCESS.getCode());
                    break;
                case 8000:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                    PayErrorCode alipayProcessing = PayErrorCode.PE004;
                    resultMap.put("errorCode", alipayProcessing.name());
                    resultMap.put("respMsg", alipayProcessing.getMessage());
                    break;
                case 4000:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                    PayErrorCode alipayRequestParamError = PayErrorCode.PE004;
                    resultMap.put("errorCode", alipayRequestParamError.name());
                    resultMap.put("respMsg", alipayRequestParamError.getMessage());
                    break;
                case 6001:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_CANCEL.getCode());
                    break;
                case 6002:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_FAIL.getCode());
                    PayErrorCode alipayNetworkError = PayErrorCode.PE002;
                    resultMap.put("errorCode", alipayNetworkError.name());
                    resultMap.put("respMsg", alipayNetworkError.getMessage());
                    break;
                default:
                    resultMap.put("respCode", PayCallbackCode.CALL_MHT_UNKNOWN.getCode());
                    PayErrorCode alipayOpenError = PayErrorCode.PE010;
                    resultMap.put("errorCode", alipayOpenError.name());
                    resultMap.put("respMsg", alipayOpenError.getMessage());
                    break;
            }

        }
        return resultMap;
    }

}
