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

/**
 * 华为Oaid获取
 */
public class OaidHelper implements Labeled {

    public static boolean supported = false;
    /**
     * 0 before binding, 1 while a bind is pending, 2 once binding failed or the query finished.
     */
    public volatile int bindState = 0;
    public volatile String oaid = null;
    public volatile boolean limitTracking = false;
    public Context context;
    public ServiceConnection connection;
    public final Object lock = new Object();
    public volatile String oaidCache = null;

    public static class OpenDeviceIdentifierProxy {

        public static String getOaidFromBinder(IBinder remote) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                // The token must match the descriptor the remote side checks; readException
                // rethrows a remote failure before the reply is read.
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
                // Any nonzero int means tracking is limited.
                boolean result = (0 != _reply.readInt());
                return result;
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }
    }

    /**
     * Binding starts as soon as the helper is created.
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
        // An exception from bindService counts as a failed bind.
        bindState = bindResult ? 1 : 2;
    }

    public class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {
            // The blocking binder calls run on a new thread, not on the main thread that delivers
            // this callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        oaid = OpenDeviceIdentifierProxy.getOaidFromBinder(service);
                        limitTracking = OpenDeviceIdentifierProxy.isLimitTrackingFromBinder(service);
                    } catch (Exception e) {
                    } finally {
                        // Runs even when a call fails, so waiters wake early; in that case oaid
                        // stays null.
                        unbindService();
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

    public static boolean isHuaweiServiceAvailable(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo("com.huawei.hwid", PackageManager.GET_META_DATA);
            boolean bSystemApp = ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            // supported is set only here, so isEnabled reports false until this check has run; a
            // missing package returns false and leaves it unchanged.
            supported = pi.versionCode >= 20602000;
            return bSystemApp;
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public boolean isEnabled() {
        return supported;
    }

    @Override
    public String getLabel() {
        // May return null if the wait times out or the query failed.
        waitForOaid("getOAID");
        return oaid;
    }

    public final void waitForOaid(String event) {
        // Waits only while a bind is pending and never on the main thread; gives up after 3000 ms,
        // possibly with oaid still null.
        if (bindState == 1 && Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (lock) {
                try {
                    Logger6.info("huawei's " + event + " wait...");
                    lock.wait(3000);
                } catch (Exception e) {
                }
            }
        }
    }
}
