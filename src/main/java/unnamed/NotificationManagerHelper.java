/*
 * Manages notifications and notification channels for a named package by one of two paths. When
 * the framework path is enabled, calls go by reflection to the system notification service fetched
 * in init and act for the stored package; otherwise they use the app's own NotificationManager.
 * init must run first, because it sets the shared static context, the support flag and the service
 * object; getInstance and isEnabled call it. Channel ids join the package and a short id with a
 * pipe-separated format on the framework path and an underscore-separated one otherwise.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public class NotificationManagerHelper {
    public static Context appContext;
    public static boolean frameworkSupported;
    public static Object notificationService;
    /**
     * Caches one helper per package, keyed by the package name's hashCode; getInstance creates and
     * stores a helper the first time a key is requested.
     */
    public static WeakHashMap<Integer, NotificationManagerHelper> instances = new WeakHashMap<>();

    /**
     * Filled lazily by getDefaultChannelId.
     */
    public String defaultChannelId;
    public String packageName;

    /**
     * Returns -1 below Android N, where PackageManager.getPackageUid with int flags is
     * unavailable, or when the lookup throws, e.g. for a package that is not installed; callers
     * skip their service call on -1. Reads appContext, so init must have run.
     */
    public static int getPackageUid2(String pkg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                PackageManager pm = appContext.getPackageManager();
                return pm.getPackageUid(pkg, 0);
            } catch (Exception ignore) {
            }
        }
        return -1;
    }

    public NotificationManagerHelper(String pkg) {
        this.packageName = pkg;
    }

    /**
     * Calls init first so the static context and service exist before the helper is used; a later
     * call for the same package reuses the cached helper while its entry remains in the map.
     */
    public static NotificationManagerHelper getInstance(Context context, String pkg) {
        init(context);
        NotificationManagerHelper instance;
        int hashKey = pkg.hashCode();
        instance = instances.get(hashKey);
        if (instance == null) {
            instance = new NotificationManagerHelper(pkg);
            instances.put(hashKey, instance);
        }
        return instance;
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Context getContext() {
        return appContext;
    }

    public String getPackageName2() {
        return packageName;
    }

    /**
     * Calls the public no-argument getList on the object by reflection and casts the result
     * unchecked; returns null for null input or any reflective failure.
     */
    public static <T> T unwrapList(Object listSlice) {
        if (listSlice != null) {
            Method method;
            try {
                method = listSlice.getClass().getMethod("getList", null);
                return (T) method.invoke(listSlice);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Builds a ParceledListSlice around the list through its List constructor, found by
     * reflection; any lookup or construction failure is thrown to the caller.
     */
    public static Object newParceledListSlice(List<?> list) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> clz = Class.forName("android.content.pm.ParceledListSlice");
        Constructor<?> constructor = clz.getConstructor(List.class);
        return constructor.newInstance(list);
    }

    /**
     * On the framework path the channels come from the service for the package's uid, and stay
     * null if the uid is -1; otherwise the app's own channels are read. When the platform check
     * passes, only ids starting with the current format's prefix are kept, e.g. for package a.b on
     * the framework path the prefix is mipush|a.b|. Errors are logged and whatever result was
     * reached is returned, possibly null.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public List<NotificationChannel> getNotificationChannels2() {
        String pkg = packageName;
        String format = null;
        List<NotificationChannel> result = null;
        try {
            if (isFrameworkChannelEnabled()) {
                int uid = getPackageUid2(pkg);
                if (uid != -1) {
                    format = "mipush|%s|%s";
                    Object listSlice = ReflectionHelper.callMethod(notificationService, "getNotificationChannelsForPackage", pkg, uid, false);
                    result = unwrapList(listSlice);
                }
            } else {
                format = "mipush_%s_%s";
                result = getNotificationManager().getNotificationChannels();
            }
            if (PermissionChecker2.isPlatformSupported() && result != null) {
                List<NotificationChannel> tmp = new ArrayList<>();
                String prefix = formatIfNotEmpty(format, pkg, "");
                for (NotificationChannel channel : result) {
                    if (channel.getId().startsWith(prefix)) {
                        tmp.add(channel);
                    }
                }
                result = tmp;
            }
        } catch (Exception e) {
            logDebug("getNotificationChannels error " + e);
        }
        return result;
    }

    /**
     * On the framework path the target package is first stored in the notification extras; from
     * Android Q the post uses notifyAsPackage for the stored package, earlier a plain notify.
     * Every exception is swallowed, so a failed post is not reported.
     */
    public void notify(int id, Notification notification) {
        String pkg = packageName;
        NotificationManager nm = getNotificationManager();
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (isFrameworkChannelEnabled()) {
                Bundle extras = notification.extras;
                extras.putString("xmsf_target_package", pkg);
                if (sdk >= Build.VERSION_CODES.Q) {
                    nm.notifyAsPackage(pkg, null, id, notification);
                } else {
                    nm.notify(id, notification);
                }
            } else {
                nm.notify(id, notification);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * On the framework path the service's cancelNotificationWithTag is called by reflection with a
     * null tag and the user id from UserIdHelper; from Android R the arguments also carry the
     * calling context's package. Otherwise the local NotificationManager cancels the id. Errors
     * are logged, not thrown.
     */
    public void cancel2(int id) {
        String pkg = packageName;
        try {
            if (isFrameworkChannelEnabled()) {
                int uid = UserIdHelper.getUserId();
                String contextPkg = getContext().getPackageName();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ReflectionHelper.callInstanceMethod(notificationService, "cancelNotificationWithTag", pkg, contextPkg, null, id, uid);
                } else {
                    ReflectionHelper.callInstanceMethod(notificationService, "cancelNotificationWithTag", pkg, null, id, uid);
                }
                logDebug("cancel succ:" + id);
            } else {
                NotificationManager nm = getNotificationManager();
                nm.cancel(id);
            }
        } catch (Exception e) {
            logDebug("cancel error" + e);
        }
    }

    /**
     * On the framework path the single channel is wrapped in a ParceledListSlice and created for
     * the package's uid, with nothing created when the uid is -1; otherwise the channel is created
     * for the app itself.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel2(NotificationChannel channel) {
        String pkg = packageName;
        try {
            if (isFrameworkChannelEnabled()) {
                int uid = getPackageUid2(pkg);
                if (uid != -1) {
                    Object listSlice = newParceledListSlice(Arrays.asList(channel));
                    ReflectionHelper.callInstanceMethod(notificationService, "createNotificationChannelsForPackage", pkg, uid, listSlice);
                }
            } else {
                getNotificationManager().createNotificationChannel(channel);
            }
        } catch (Exception e) {
            logDebug("createNotificationChannel error" + e);
        }
    }

    /**
     * isSystem, not the framework switch, picks the path: true updates the package's channel
     * through the service, false delegates to createNotificationChannel2, which checks the switch
     * itself and may still use the service.
     */
    public void updateNotificationChannel(NotificationChannel channel, boolean isSystem) {
        String pkg = packageName;
        try {
            if (isSystem) {
                int uid = getPackageUid2(pkg);
                if (uid != -1) {
                    ReflectionHelper.callInstanceMethod(notificationService,
                            "updateNotificationChannelForPackage",
                            pkg, uid, channel);
                }
            } else {
                createNotificationChannel2(channel);
            }
        } catch (Exception e) {
            logDebug("updateNotificationChannel error " + e);
        }
    }

    /**
     * On the framework path the id must equal a full channel id in the filtered list from
     * getNotificationChannels2; otherwise the local manager looks it up. Returns null when nothing
     * matches or on a logged error.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannel getNotificationChannel2(String id) {
        NotificationChannel notificationChannel = null;
        try {
            if (isFrameworkChannelEnabled()) {
                List<NotificationChannel> channels = getNotificationChannels2();
                if (channels != null) {
                    for (NotificationChannel channel : channels) {
                        if (id.equals(channel.getId())) {
                            notificationChannel = channel;
                            break;
                        }
                    }
                }
            } else {
                notificationChannel = getNotificationManager().getNotificationChannel(id);
            }
        } catch (Exception e) {

            logDebug("getNotificationChannel error" + e);
        }
        return notificationChannel;
    }

    /**
     * An empty or null id maps to the default channel id; a given id gets the package prefix only
     * when the context passes isServiceContext, otherwise it is returned unchanged.
     */
    public String resolveChannelId(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return getDefaultChannelId();
        } else {
            if (PermissionChecker2.isServiceContext(getContext())) {
                channelId = getPrefixedId(channelId);
            }
            return channelId;
        }
    }

    /**
     * Applies the current format to this helper's package, e.g. id x for package a.b gives
     * mipush|a.b|x on the framework path and mipush_a.b_x otherwise.
     */
    public final String getPrefixedId(String id) {
        return buildChannelId(this.packageName, id);
    }

    /**
     * True only when the id starts with this package's prefix in the current format; empty or null
     * ids give false.
     */
    public boolean isOwnChannel(String channelId) {
        if (!TextUtils.isEmpty(channelId)) {
            return channelId.startsWith(getPrefixedId(""));
        }
        return false;
    }

    /**
     * Only in a service context does it ask the service by reflection for the active notifications
     * of the context's own package. Returns null outside that context, on any throwable, or when
     * the reply is not a StatusBarNotification array.
     */
    public final StatusBarNotification[] getActiveNotifications() {
        StatusBarNotification[] result = null;
        if (PermissionChecker2.isServiceContext(getContext())) {
            try {
                String contextPkg = getContext().getPackageName();
                Object value = ReflectionHelper.callMethod(notificationService, "getActiveNotifications", contextPkg);
                if (value instanceof StatusBarNotification[]) {
                    result = (StatusBarNotification[]) value;
                }
            } catch (Throwable t) {
                logDebug("getAllNotifications error " + t);
            }
        }
        return result;
    }


    /**
     * Cached on first use, so it keeps the format the switch selected at that moment.
     */
    public String getDefaultChannelId() {
        if (TextUtils.isEmpty(defaultChannelId)) {
            defaultChannelId = getPrefixedId("default");
        }
        return defaultChannelId;
    }

    /**
     * Framework path: the service returns the package's active notifications for the user id from
     * UserIdHelper, unwrapped from its list slice. Otherwise the app's own active notifications
     * are filtered to those whose target package, read by NotificationActions, equals this
     * package. The fallback returns null when the app has no active notifications at all and an
     * empty list when some exist but none match.
     */
    public List<StatusBarNotification> getAppActiveNotifications() {
        String pkg = packageName;
        NotificationManager nm = getNotificationManager();
        List<StatusBarNotification> result = null;
        try {
            if (isFrameworkChannelEnabled()) {
                int uid = UserIdHelper.getUserId();
                if (uid != -1) {
                    Object value = ReflectionHelper.callMethod(notificationService, "getAppActiveNotifications", pkg, uid);
                    result = unwrapList(value);
                }
            } else {
                StatusBarNotification[] notifications = nm.getActiveNotifications();
                if (notifications != null && notifications.length > 0) {
                    result = new ArrayList<>();
                    for (StatusBarNotification notification : notifications) {
                        Notification notif = notification.getNotification();
                        String pkgForNotification = NotificationActions.getTargetPackage(notif);
                        if (pkg.equals(pkgForNotification)) {
                            result.add(notification);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            logDebug("getActiveNotifications error " + t);
        }
        return result;
    }

    public String chooseByEnabled(String trueValue, String falseValue) {
        if (isFrameworkChannelEnabled()) {
            return trueValue;
        } else {
            return falseValue;
        }
    }

    /**
     * The body runs only while appContext is null, so later calls are ignored whatever context
     * they pass. Support is probed by a reflective isSystemConditionProviderEnabled call, a null
     * reply counting as false, and the service handle is fetched only when support is found.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
            NotificationManager nm = getNotificationManager();
            Boolean fwkSupport = (Boolean) ReflectionHelper.callMethod(nm, "isSystemConditionProviderEnabled", "xmsf_fake_condition_provider_path");

            logDebug("fwk is support.init:" + fwkSupport);

            frameworkSupported = fwkSupport == null ? false : fwkSupport;
            if (frameworkSupported) {
                notificationService = ReflectionHelper.callMethod(nm, "getService");
            }
        }
    }

    /**
     * False when the platform check fails, when the config switch is off (it defaults to on), or
     * when init found no framework support; true only if all three pass. Reads appContext, so init
     * must have run.
     */
    public static boolean isFrameworkChannelEnabled() {
        boolean result = true;
        if (!PermissionChecker2.isPlatformSupported()) {
            return false;
        }
        OcConfigStore ocConfigStore = OcConfigStore.getInstance(appContext);
        if (!ocConfigStore.getOcBoolean(ConfigKey.NotificationBelongToAppSwitch.getKey(), true)) {
            return false;
        }

        if (!frameworkSupported) {
            result = false;
        }
        return result;
    }

    public static boolean isEnabled(Context context) {
        init(context);
        return isFrameworkChannelEnabled();
    }

    public static String buildChannelId(String pkg, String channelId) {
        // For package a.b and id x this gives mipush|a.b|x when enabled and mipush_a.b_x
        // otherwise.
        String fmt = isFrameworkChannelEnabled() ? "mipush|%s|%s" : "mipush_%s_%s";
        return formatIfNotEmpty(fmt, pkg, channelId);
    }

    public static String formatIfNotEmpty(String format, String arg1, String arg2) {
        // A null or empty format yields an empty result instead of being formatted.
        return TextUtils.isEmpty(format) ? "" : String.format(format, arg1, arg2);
    }

    public static void logDebug(String msg) {
        AppLogger.log("NMHelper:" + msg);
    }

    /**
     * Rewrites a pipe-format id for pkg into the underscore format, e.g. mipush|a.b|x with pkg a.b
     * becomes mipush_a.b_x; empty ids and ids without that prefix come back unchanged.
     */
    public static String convertChannelId(String channelId, String pkg) {
        if (!TextUtils.isEmpty(channelId)) {
            String prefix = formatIfNotEmpty("mipush|%s|%s", pkg, "");
            if (channelId.startsWith(prefix)) {
                String realChannelId = channelId.replace(prefix, "");
                channelId = formatIfNotEmpty("mipush_%s_%s", pkg, realChannelId);
            }
        }
        return channelId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NotificationManagerHelper{");
        builder.append(this.packageName);
        builder.append('}');
        return builder.toString();
    }
}
