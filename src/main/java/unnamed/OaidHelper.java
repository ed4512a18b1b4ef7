/*
 * Reads a device identifier in two ways, each exposed as a Labeled source. The outer class binds
 * to the open-device identifier service in the com.huawei.hwid package; a worker thread queries
 * the binder, stores the id and tracking flag, unbinds and wakes callers blocked in getLabel. The
 * nested MdidSdkOaidHelper loads an mdid SDK by reflection, registers itself as a proxy listener
 * and receives the supplier in invoke; its getters wait on a shared lock and re-run initialization
 * up to three times when no answer comes. Each wait is capped at three seconds and is skipped on
 * the main thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 华为Oaid获取
 */
public class OaidHelper implements Labeled {

    /**
     * Static and shared by all instances; set only by isHuaweiServiceAvailable from the package's
     * version code, and reported by isEnabled.
     */
    public static boolean supported = false;
    /**
     * 0 before binding, 1 while a bound request is pending, 2 once the result arrived or binding
     * failed; waitForOaid blocks only in state 1.
     */
    public volatile int bindState = 0;
    public volatile String oaid = null;
    public volatile boolean limitTracking = false;
    public Context context;
    public ServiceConnection connection;
    /**
     * Monitor on which waitForOaid waits and the worker thread notifies.
     */
    public final Object lock = new Object();
    public volatile String oaidCache = null;

    public static class OpenDeviceIdentifierProxy {

        /**
         * Hand-written binder call: writes the interface token, sends transaction 1 and reads a
         * string after rethrowing any remote exception; both parcels are recycled even on failure.
         */
        public static String getOaidFromBinder(IBinder remote) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(
                        "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                remote.transact(1, _data, _reply, 0);
                _reply.readException();
                String result = _reply.readString();
                return result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        public static boolean isLimitTrackingFromBinder(IBinder remote) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken(
                        "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                remote.transact(2, _data, _reply, 0);
                _reply.readException();
                boolean result = (0 != _reply.readInt());
                return result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }
    }

    /**
     * Binding starts at construction, so the id is requested before anyone calls getLabel.
     */
    public OaidHelper(Context context) {
        this.context = context;
        bindOpenDeviceService();
    }

    private void bindOpenDeviceService() {
        connection = new ServiceConnectionImpl();
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");

        boolean bindResult = false;
        try {
            bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {

        }
        bindState = bindResult ? 1 : 2;
        // After a failed bind the connection is released right away; bindState 2 lets waiters
        // return without blocking.
        if (!bindResult) {
            unbindService();
        }
    }

    public class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {
            // Binder transactions run on a new thread; afterwards it always unbinds and marks the
            // request done, even if either call threw, leaving oaid as it was.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = OpenDeviceIdentifierProxy.getOaidFromBinder(service);
                        limitTracking = OpenDeviceIdentifierProxy.isLimitTrackingFromBinder(service);
                    } catch (Exception e) {
                    } finally {
                        unbindService();
                        // State is set to 2 before taking the lock, so a caller that rechecks
                        // under the lock either sees 2 and skips waiting or is already waiting and
                        // gets this notify.
                        bindState = 2;
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }).start();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    public final void unbindService() {
        if (null != connection) {
            try {
                context.unbindService(connection);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns whether the com.huawei.hwid package is a system app, and as a side effect sets the
     * static supported flag when its version code reaches the fixed minimum. A missing package
     * throws inside and yields false, leaving supported unchanged.
     */
    public static boolean isHuaweiServiceAvailable(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo("com.huawei.hwid", PackageManager.GET_META_DATA);
            boolean bSystemApp = ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            supported = pi.versionCode >= 20602000;
            return bSystemApp;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Reflects only the static flag, so it stays false until isHuaweiServiceAvailable has run on a
     * recent enough package.
     */
    @Override
    public boolean isEnabled() {
        return supported;
    }

    /**
     * May return null: when called on the main thread, after binding failed, when the query threw,
     * or after the three-second wait times out.
     */
    @Override
    public String getLabel() {
        waitForOaid("getOAID");
        return oaid;
    }

    public final void waitForOaid(String event) {
        // Waits only while a request is pending and only off the main thread; the state is
        // rechecked under the lock so a notify sent in between is not missed, and the wait is
        // capped at 3000 ms.
        if (bindState == 1 && Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (lock) {
                try {
                    AppLogger.info("huawei's " + event + " wait...");
                    if (bindState == 1) {
                        lock.wait(3000);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public static class MdidSdkOaidHelper implements Labeled, InvocationHandler {
        public class IdInfo {
            public Boolean isSupported = null;
            public String vaid = null;
            public String oaid = null;
            public String aaid = null;
            public String udid = null;

            /**
             * Any non-empty id forces isSupported true; the info counts as a result whenever
             * isSupported is non-null, so a supplier answering false with no ids is still stored,
             * making isEnabled return false.
             */
            public boolean hasIdentifier() {
                boolean hasId = !TextUtils.isEmpty(vaid) || !TextUtils.isEmpty(oaid)
                        || !TextUtils.isEmpty(aaid) || !TextUtils.isEmpty(udid);
                if (hasId) {
                    isSupported = true;
                }
                return isSupported != null;
            }
        }

        public static final String[][] SUPPLIER_CLASS_NAMES = {
                {"com.bun.supplier.IIdentifierListener", "com.bun.supplier.IdSupplier"},
                {"com.bun.miitmdid.core.IIdentifierListener", "com.bun.miitmdid.supplier.IdSupplier"}
        };

        /**
         * Returns null when the method is missing, the call throws, or it returns null; the cast
         * is unchecked, so the caller's expected type must match.
         */
        public static <T> T invokeReflectively(Method method, Object owner, Object... arguments) {
            if (method != null) {
                try {
                    T val = (T) method.invoke(owner, arguments);
                    if (val != null) {
                        return val;
                    }
                } catch (Throwable t) {
                }
            }
            return null;
        }

        public static void logDebug(String log) {
            AppLogger.debug("mdid:" + log);
        }

        public static Class<?> loadClassSafely(Context context, String className) {
            try {
                return ClassLoaderUtils.loadClass(context, className);
            } catch (Throwable t) {
            }
            return null;
        }

        public static Method getMethodSafely(Class<?> target, String methodName, Class<?>... paramTypes) {
            if (target == null) return null;

            Method method = null;
            try {
                method = target.getMethod(methodName, paramTypes);
            } catch (Throwable ignored) {
            }
            return method;
        }

        /**
         * MdidSdk
         */
        public Class mdidSdkClass = null;
        /**
         * InitSdk
         */
        public Method initSdkMethod = null;
        public Class supplierListenerClass = null;
        public Method getVaidMethod = null;
        /**
         * IdSupplier.getOAID
         */
        public Method getOaidMethod = null;
        public Method getIdMethod = null;
        public Method versionMethod = null;
        public Method isSupportedMethod = null;
        public Method shutDownMethod = null;

        public final Object lock = new Object();
        public volatile int retryCount = 0;
        public volatile long initTimestamp = 0L;
        public volatile IdInfo idInfo = null;
        public Context appContext;

        public MdidSdkOaidHelper(Context context) {
            this.appContext = context.getApplicationContext();

            findSdkClasses(context);
            initSdk(context);
        }

        /**
         * Uses the first listener/supplier pair whose classes both load; if none does, the values
         * from the last pair remain, and any missing class leaves the dependent methods null.
         */
        public final void findSdkClasses(Context context) {
            Class mdidSdk = loadClassSafely(context, "com.bun.miitmdid.core.MdidSdk");
            Class idListener = null;
            Class idSupplier = null;

            for (int i = 0; i < SUPPLIER_CLASS_NAMES.length; i++) {
                String listener = SUPPLIER_CLASS_NAMES[i][0];
                String supplier = SUPPLIER_CLASS_NAMES[i][1];

                idListener = loadClassSafely(context, listener);
                idSupplier = loadClassSafely(context, supplier);
                if (idListener != null && idSupplier != null) {
                    logDebug("found class in index " + i);
                    break;
                }
            }


            this.mdidSdkClass = mdidSdk;
            this.initSdkMethod = getMethodSafely(mdidSdk, "InitSdk", Context.class, idListener);

            this.supplierListenerClass = idListener;
            this.getOaidMethod = getMethodSafely(idSupplier, "getOAID");
            this.isSupportedMethod = getMethodSafely(idSupplier, "isSupported");
            this.shutDownMethod = getMethodSafely(idSupplier, "shutDown");
        }

        /**
         * Builds a dynamic proxy of the listener interface backed by this handler, instantiates
         * the SDK entry class and calls InitSdk with it. initTimestamp records the start time,
         * negated on any failure, including a missing class or method.
         */
        public final void initSdk(Context context) {
            long startTime = SystemClock.elapsedRealtime();
            // a negative timestamp marks a failed init
            long initRet = startTime;
            if (supplierListenerClass != null) {
                try {
                    ClassLoader listenerLoader = supplierListenerClass.getClassLoader();
                    if (listenerLoader == null) {
                        listenerLoader = context.getClassLoader();
                    }
                    Object listener = Proxy.newProxyInstance(listenerLoader,
                            new Class[]{supplierListenerClass}, this);

                    Object idlManager = mdidSdkClass.newInstance();
                    initSdkMethod.invoke(idlManager, context, listener);
                } catch (Throwable ex) {
                    initRet = -startTime;
                    logDebug("call init sdk error:" + ex);
                }
            } else {
                initRet = -startTime;
            }
            initTimestamp = initRet;
        }


        private void notifyWaiters() {
            synchronized (lock) {
                try {
                    lock.notifyAll();
                } catch (Exception notifyEx) {
                }
            }
        }

        /**
         * Returns at once if a result exists. Otherwise, if more than 3 s passed since init or the
         * last callback and fewer than three retries ran, it reinitializes; e.g. init at 1000 ms
         * and a call at 5000 ms give a delta of 4000, so a retry runs and the new delta is near 0.
         * It then waits up to 3 s unless init failed, the delta still exceeds 3 s, or it runs on
         * the main thread.
         */
        private void awaitIdInfo(String tag) {
            if (idInfo != null) return;

            final int maxRetry = 3;
            final long retryMs = 3000L;
            final long waitMs = 3000L;

            long initVal = initTimestamp;
            long initDelta = SystemClock.elapsedRealtime() - Math.abs(initVal);
            int curRetry = retryCount;

            if (initDelta > retryMs && curRetry < maxRetry) {
                synchronized (lock) {
                    // Only the thread that still sees the same timestamp and count retries, so
                    // concurrent callers do not reinitialize twice.
                    if (initTimestamp == initVal && retryCount == curRetry) {
                        logDebug("retry, current count is " + curRetry);
                        ++retryCount;
                        initSdk(appContext);
                        initVal = initTimestamp;
                        initDelta = SystemClock.elapsedRealtime() - Math.abs(initVal);
                    }
                }
            }
            if (idInfo != null || initVal < 0 || initDelta > waitMs || Looper.myLooper() == Looper.getMainLooper()) {
                return;
            }

            synchronized (lock) {
                // Rechecked under the lock because invoke stores the result before notifying.
                if (idInfo == null) {
                    try {
                        logDebug(tag + " wait...");
                        lock.wait(waitMs);
                    } catch (Exception ex) {
                    }
                }
            }
        }

        public static boolean isPrimitiveWrapper(Object value) {
            return value instanceof Boolean || value instanceof Character
                    || value instanceof Byte || value instanceof Short
                    || value instanceof Integer || value instanceof Long
                    || value instanceof Float || value instanceof Double;
        }

        @Override
        public boolean isEnabled() {
            awaitIdInfo("isSupported");
            return idInfo != null && Boolean.TRUE.equals(idInfo.isSupported);
        }

        /**
         * Handles every call made on the listener proxy: refreshes initTimestamp, probes each
         * non-null, non-boxed argument as a supplier for oaid and isSupported, shuts the supplier
         * down, and keeps only the first usable result. Waiters are notified whether or not a
         * result was found, and null is returned to the SDK.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            initTimestamp = SystemClock.elapsedRealtime();

            if (args != null) {
                IdInfo thisIdInfo = new IdInfo();

                for (Object supplier : args) {
                    if (supplier == null) continue;
                    if (isPrimitiveWrapper(supplier)) continue;

                    thisIdInfo.oaid = invokeReflectively(getOaidMethod, supplier);
                    thisIdInfo.isSupported = invokeReflectively(isSupportedMethod, supplier);
                    invokeReflectively(shutDownMethod, supplier);

                    if (thisIdInfo.hasIdentifier()) {
                        logDebug("has get succ, check duplicate:" + (idInfo != null));
                        synchronized (OaidHelper.class) {
                            if (idInfo == null) {
                                idInfo = thisIdInfo;
                            }
                        }
                        break;
                    }
                }
            }
            notifyWaiters();

            return null;
        }

        @Override
        public String getLabel() {
            awaitIdInfo("getOAID");
            return idInfo == null ? null : idInfo.oaid;
        }



    }
}
