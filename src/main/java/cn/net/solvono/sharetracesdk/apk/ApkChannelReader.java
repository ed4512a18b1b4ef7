/*
 * Looks up one value by key in channel data embedded in the installed APK. It takes the package's
 * sourceDir path and has SigningBlockReader pull the channel string from the signing block. It
 * then parses that string as a flat JSON object into a map and returns the entry for key. A
 * missing path, an absent block or malformed JSON all yield null.
 */
package cn.net.solvono.sharetracesdk.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads channel data from an APK file.
 */
public class ApkChannelReader {
    /**
     * 从apk中读取渠道
     */
    public static String getSigningValue(Context context, String key) {
        String apkPath = null;

        // Any failure to get ApplicationInfo is swallowed, which leaves apkPath null so the method
        // falls through to returning null.
        try {
            final ApplicationInfo ai = context.getApplicationInfo();

            if (ai != null)
                apkPath = ai.sourceDir;
        } catch (Throwable ignored) {
        }

        Map<String, String> channelMap = null;

        if (!TextUtils.isEmpty(apkPath)) {
            // 使用v2的方式读取渠道号
            File apkFile = new File(apkPath);
            try {
                String channelData = SigningBlockReader.readSigningBlockString(apkFile);
                if (null != channelData) {
                    final JSONObject jsonObject = new JSONObject(channelData);
                    final Iterator iterator = jsonObject.keys();
                    channelMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        final String tmpKey = iterator.next().toString();
                        // Each value is read with getString, so every entry in the map is stored
                        // as text under its own key.
                        final Object value = jsonObject.getString(tmpKey);
                        channelMap.put(tmpKey, (String) value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure discards any partly filled map, so a bad payload returns null
                // rather than partial data.
                channelMap = null;
            }
        }
        if (null != channelMap) {
            return channelMap.get(key);
        }
        return null;
    }
}
