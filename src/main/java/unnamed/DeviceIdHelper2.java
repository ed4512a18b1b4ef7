/*
 * Lazily created, process-wide holder that collects device identifiers into a parameter map. The
 * constructor keeps the application context and a Labeled delegate from IdProviderFactory, and
 * records the factory's providerType at that moment. getLabel returns the delegate's label only
 * when PermissionChecker2 allows it, and an empty string otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class DeviceIdHelper2 implements  Labeled {
    public volatile static DeviceIdHelper2 instance = null;
    public Context appContext;
    public Labeled delegate;

    public int idType;
    public DeviceIdHelper2(Context context) {
        appContext = context.getApplicationContext();
        delegate = IdProviderFactory.create(context);
        idType = IdProviderFactory.providerType;
        AppLogger.log("create id manager is: " + idType);
    }

    /**
     * Double-checked locking on the volatile instance: only the first caller's context is used,
     * and later contexts are ignored.
     */
    public static DeviceIdHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdHelper2.class) {
                if (instance == null) {
                    instance = new DeviceIdHelper2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public void clearIds() { }

    /**
     * A null map is ignored, and each id is put only when it is non-empty. Because the vaid, udid
     * and aaid getters return null here, only oaid can appear unless they are overridden.
     * oaid_type is always written.
     */
    public void fillIds(Map<String, String> map) {
        if (map == null) {
            return;
        }
        String udid = getUdid();
        if (!TextUtils.isEmpty(udid)) {
            map.put("udid", udid);
        }
        String oaid = getLabel();
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }
        String vaid = getVaid();
        if (!TextUtils.isEmpty(vaid)) {
            map.put("vaid", vaid);
        }
        String aaid = getAaid();
        if (!TextUtils.isEmpty(aaid)) {
            map.put("aaid", aaid);
        }
        map.put("oaid_type", String.valueOf(idType));
    }

    
    public String getVaid() {
        return null;
    }

    
    public String getUdid() {
        return null;
    }

    
    public String getAaid() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public String getLabel() {
        if (PermissionChecker2.hasPermission(appContext)) {
            return nullToEmpty(delegate.getLabel());
        }
        return "";
    }
}
