/*
 * Loads a merchant key and an RSA key once, when the class is initialised. It loads a native
 * library and reads two named entries through NativeUtils. If any step throws, the error goes to
 * PayResultHandler and both keys keep their initial empty values.
 */
package unnamed;

import com.ipaynow.plugin.utils.NativeUtils;

/**
 * 支付密钥管理（从JNI加载）
 */
public final class PaymentKeys {
    public static final String merchantKey;
    public static final String rsaKey;

    static {
        String rsa = "";
        String mk = "";
        try {
            System.loadLibrary("plugin_phone");
            mk = NativeUtils.getContent("MK");
            rsa = NativeUtils.getContent("RSAK");
        } catch (Throwable e) {
            PayResultHandler.getInstance().handleError(e);
        }
        // The fields are assigned after the try block, so each final field is set exactly once
        // whichever path the block takes.
        merchantKey = mk;
        rsaKey = rsa;
    }

    public static String getRsaKey() {
        // When CounterHolder.counter is 1, 2 or 3, a fixed literal is returned instead of the
        // loaded key; 0 and every other value fall through to rsaKey.
        switch (CounterHolder.counter) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1MLevZ7IPgEcx9hQANi1s/jqAYSk//uRoXBXixhMBAj/F07g/PgvFOZ79mR0E8pT1Jhyj1WN/HlahIYenieciJ1P/L8KHZoZR0hKeZ4K8g951AaZbL5B1HnrPpggZ8rNgeo0TsoK3uaWC9eSRW6zEhSR8hE/EE7CrI+eUlji8dFm3kw6MwUfbZpfH/+fePLijTMWl9KL8Nmb+kYjYtQdjiaee/IjNdjnrxlMFJ1ymXU0v4BvCn9uc7JL0PiHDwpyjtYZPX+wtimRNzOfuyXrZr/7yElKnsO3q/OmQ6cmC9qUyf0iaIGbtnVknZtVmozvFMLjxQGUK+z/hGk09pZ0SQIDAQAB";
        }
        return rsaKey;
    }

    public static String getMerchantKey() {
        return merchantKey;
    }
}
