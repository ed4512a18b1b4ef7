/*
 * Encrypts a string value with CipherUtil using freshly sampled key characters, then stores it
 * through PrefsUtils.putStringMap under the given name and tag. A blank name or tag, or a null
 * context, makes the call do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefsReporter {

    /**
     * Synchronized on the class, so concurrent calls run one at a time. Any Throwable from
     * encryption or storage is swallowed, so callers get no signal that nothing was written.
     */
    public static synchronized void reportEvent(Context context, String name, String tag, String data) {
        if (TextUtil.isBlank(name) || TextUtil.isBlank(tag) || null == context) {
            return;
        }
        try {
            String charStr = CipherUtil.sampleKeyChars();
            data = CipherUtil.encrypt(charStr, data);
            Map<String, String> map = new HashMap<>();
            map.put(tag, data);
            PrefsUtils.putStringMap(context, name, map);
        }
        catch (Throwable ignore) {
        }
    }

}
