/*
 * Produces a request signature for a path and its parameters, removing line breaks from the result
 * and returning an empty string when the signer gives nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.lib.sign.SignUtil;

import java.util.TreeMap;

public class SignHelper {
    public static String sign(String path, ArrayMap<String, String> params) {
        // The TreeMap copy passes the parameters to the signer in key order.
        TreeMap<String, String> map = new TreeMap<>(params);
        String sign = SignUtil.func22(path, map);
        if (!TextUtils.isEmpty(sign)) {
            return sign.replace("\n", "").replace("\r", "");
        }
        return "";
    }
}
