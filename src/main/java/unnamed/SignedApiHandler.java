/*
 * Performs one signed server request. The first argument is encoded, encrypted with the
 * PaymentKeys public key and posted, and the reply is parsed into a map. The reply is accepted
 * only if its signature verifies against that same key, and its responseCode then picks
 * buildSuccess or buildFailure. Any throwable ends in buildErrorResponse.
 */
package unnamed;

import com.ipaynow.plugin.utils.StringUtils;

import java.util.HashMap;

public final class SignedApiHandler extends BaseTransformer {

    public SignedApiHandler(RequestTask requestTask) {
        super(requestTask);
    }

    @Override
    public final String getSignedBody(String... voids) {
        return null;
    }

    @Override
    public final PayResponse execute(String... voids) {
        try {
            // Only the first argument is used. Calling with no arguments throws, and the catch
            // below turns that into an error response.
            String sign = voids[0];
            SdkLogger.log("调用了SK001接口");
            String encrypt = SignCodec.encodeRequest(sign);
            SdkLogger.log(encrypt);
            String desSource = RsaEncryptor2.encrypt(PaymentKeys.getPublicKey(), encrypt.getBytes());
            SdkLogger.log("请求的原始报文 = " + desSource);
            String result = postEncrypted(ServerAddresses.getServerAddress(), desSource);
            // A null or blank reply stops here with the generic error response, before any
            // parsing.
            if (StringUtils.isBlank(result)) {
                return buildErrorResponse();
            }
            HashMap<String, String> params = SignCodec.parseResponse(result);
            String stringBuilder1 = SignCodec.buildSignContent(params);
            SdkLogger.log("验签的报文 = " + stringBuilder1);
            // The response is rejected when its signature does not verify
            boolean signSucess = SignVerifier.verify(stringBuilder1, params.get("signature"), PaymentKeys.getPublicKey());
            if (!signSucess) {
                PayErrorCode errorCode = PayErrorCode.PE011;
                return buildError(errorCode.name(), errorCode.getMessage());
            }
            SdkLogger.log("收到的报文 = " + result);
            String code = params.get("responseCode");
            // Any responseCode other than the SUCCESS code goes to buildFailure.
            if (!StringUtils.isEquals(ResultCode.SUCCESS.getCode(), code)) {
                return buildFailure(params);
            }
            return buildSuccess(params);

        } catch (Throwable e) {
            // The error is reported to PayResultHandler and CrashCapture before falling through to
            // the generic error response.
            PayResultHandler.getInstance().handleError(e);
            e.printStackTrace();
            Thread.currentThread();
            CrashCapture.captureCrash(e);
        }
        return buildErrorResponse();
    }
}
