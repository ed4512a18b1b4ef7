/*
 * Sends a "__register" event to Umeng analytics, carrying the Android ID, OAID and IMEI from
 * OaidStore. It goes through a shared instance that is created on first request.
 */
package unnamed;

import com.app.SkwyApp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsReporter {

    /**
     * 上传注册事件
     */
    public void reportRegisterEvent() {
        // The three identifiers form the event's attribute map.
        Map<String, String> map = new HashMap<>();
        map.put("android_id", OaidStore.INSTANCE.getAndroidId());
        map.put("oaid", OaidStore.INSTANCE.getOaid());
        map.put("imei", OaidStore.INSTANCE.getImei());
        MobclickAgent.onEvent(SkwyApp.instance, "__register", map);
    }

    public static AnalyticsReporter instance;

    public static AnalyticsReporter getInstance() {
        if (instance == null) {
            instance = new AnalyticsReporter();
        }
        return instance;
    }

}
