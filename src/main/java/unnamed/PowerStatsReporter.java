/*
 * Turns a PowerStats snapshot into a flat event map and sends it through TrackerProxy. report
 * copies fourteen counters, durations, times and version codes, adds a uuid derived from the
 * context, and dispatches the fifteen entries under one event name.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PowerStatsReporter {

    /**
     * The names below repeat the literals used in report; changing a field does not change the
     * keys that are sent.
     */
    public final String eventName = "power_consumption_stats";

    public final String offUpCount = "off_up_ct";

    public final String offDnCount = "off_dn_ct";

    public final String offPingCount = "off_ping_ct";

    public final String offPongCount = "off_pong_ct";

    public final String offDuration = "off_dur";

    public final String onUpCount = "on_up_ct";

    public final String onDnCount = "on_dn_ct";

    public final String onPingCount = "on_ping_ct";

    public final String onPongCount = "on_pong_ct";

    public final String onDuration = "on_dur";

    public final String startTime = "start_time";

    public final String endTime = "end_time";

    public final String xmsfVersionCode = "xmsf_vc";

    public final String androidVersionCode = "android_vc";

    public final String uuid = "uuid";

    public void report(Context context, PowerStats data) {
        // A null snapshot sends nothing at all.
        if (data == null)
            return;
        Map<String, Object> event = new HashMap<>();
        event.put("off_up_ct", data.getOffUpCount());
        event.put("off_dn_ct", data.getOffDnCount());
        event.put("off_ping_ct", data.getOffPingCount());
        event.put("off_pong_ct", data.getOffPongCount());
        event.put("off_dur", data.getOffDuration());
        event.put("on_up_ct", data.getOnUpCount());
        event.put("on_dn_ct", data.getOnDnCount());
        event.put("on_ping_ct", data.getOnPingCount());
        event.put("on_pong_ct", data.getOnPongCount());
        event.put("on_dur", data.getOnDuration());
        event.put("start_time", data.getStartTime());
        event.put("end_time", data.getEndTime());
        event.put("xmsf_vc", data.getXmsfVersionCode());
        event.put("android_vc", data.getAndroidVersionCode());
        // The uuid is computed from the context on each report rather than read from the snapshot.
        event.put("uuid", com.xiaomi.push.service.o0OoOo0.OooO0Oo(context));

        TrackerProxy.getInstance().dispatchEvent("power_consumption_stats", event);
    }
}
