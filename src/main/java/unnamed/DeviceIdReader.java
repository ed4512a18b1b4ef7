/*
 * Tries three routes to a device identifier string from the phone subscriber-info service and
 * returns the first non-empty result. getDeviceId calls them in order. The first,
 * getDeviceIdFromBinder, looks up the service binder by reflection and sends raw transactions
 * through transactString, using the descriptor and transaction code from BinderReflection. The
 * second, getDeviceIdFromServiceManager, calls getDeviceId on the stub's proxy by reflection. The
 * third, getDeviceIdFromSubscriberInfo, reaches a subscriber-info object through TelephonyManager.
 * Each route swallows every exception and then returns an empty string.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceIdReader {
    /**
     * Writes the interface token and then the name, but only when the name is non-empty, so an
     * empty name selects the no-argument form of the call. It sends the call synchronously with
     * flags 0 and reads the reply's exception header before its string, so a remote failure is
     * rethrown here. Both parcels are recycled in the finally block even when transact or
     * readException throws.
     */
    public static String transactString(String name, IBinder remote, String descriptor, int code) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result = "";
        try {
            _data.writeInterfaceToken(descriptor);
            if (!TextUtils.isEmpty(name)) {
                _data.writeString(name);
            }
            remote.transact(code, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Order matters: the raw-binder route runs first, the reflective proxy call next, and the
     * TelephonyManager route last. Only the last result is returned without the emptiness check,
     * so the caller may still get an empty string.
     */
    public static String getDeviceId(Context context) {
        String deviceId = getDeviceIdFromBinder(context);
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        deviceId = getDeviceIdFromServiceManager(context);
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        deviceId = getDeviceIdFromSubscriberInfo(context);
        return deviceId;
    }

    public static String getDeviceIdFromSubscriberInfo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // setAccessible lets invoke reach getSubscriberInfo even when it is not public.
            Method method = TelephonyManager.class.getDeclaredMethod("getSubscriberInfo");
            method.setAccessible(true);
            Object subInfo = method.invoke(manager);
            try {
                // The overload taking the package name is tried first. If it is missing or its
                // call throws, the inner catch falls through to the no-argument overload below.
                Method method2 = subInfo.getClass().getDeclaredMethod("getDeviceId", String.class);
                if (method2 != null)
                    return (String) method2.invoke(subInfo, context.getPackageName());
            } catch (Exception e) {
            }
            Method method2 = subInfo.getClass().getDeclaredMethod("getDeviceId");
            if (method2 != null)
                return (String) method2.invoke(subInfo);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDeviceIdFromServiceManager(Context context) {
        String name = "";
        try {
            Class cls = Class.forName("android.os.ServiceManager");
            Method method = cls.getDeclaredMethod("getService", String.class);
            method.setAccessible(true);
            // Looks up the binder registered as "iphonesubinfo" through ServiceManager.getService.
            // The stub's asInterface then wraps it in a proxy object whose methods are reflected
            // on below.
            IBinder remote = (IBinder) method.invoke(null, "iphonesubinfo");

            Class cls2 = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            Method method2 = cls2.getDeclaredMethod("asInterface", new Class[]{IBinder.class});
            method2.setAccessible(true);
            Object object = method2.invoke(null, new Object[]{remote});
            try {
                // Same overload order as in the subscriber-info route: with the package name
                // first, then without.
                Method method3 = object.getClass().getDeclaredMethod("getDeviceId", String.class);
                if (method3 != null)
                    return (String) method3.invoke(object, context.getPackageName());
            } catch (Exception e) {
            }
            Method method3 = object.getClass().getDeclaredMethod("getDeviceId", new Class[]{});
            if (method3 != null)
                return (String) method3.invoke(object, new Object[]{});
        } catch (Exception e) {
        }
        // name is never reassigned in this method, so every failure path returns an empty string.
        return name;
    }

    public static String getDeviceIdFromBinder(Context context) {
        String name = "";
        try {
            Class cls = Class.forName("android.os.ServiceManager");
            Method method = cls.getDeclaredMethod("getService", String.class);
            method.setAccessible(true);
            IBinder remote = (IBinder) method.invoke(null, "iphonesubinfo");

            Class cls2 = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            Method method2 = cls2.getDeclaredMethod("asInterface", new Class[]{IBinder.class});
            method2.setAccessible(true);
            Object object = method2.invoke(null, new Object[]{remote});
            try {
                // Here the reflected overload only decides which raw transaction to send. Both
                // branches use the same TRANSACTION_getDeviceId code; one writes the package name
                // after the token and the other writes nothing.
                Method method3 = object.getClass().getDeclaredMethod("getDeviceId", new Class[]{String.class});
                if (method3 != null)
                    name = transactString(context.getPackageName(), remote, BinderReflection.getDescriptor(object), BinderReflection.getTransactionCode(object, "TRANSACTION_getDeviceId"));
            } catch (Exception e) {
            }
            // This second try runs even when the first one succeeded. When the no-argument method
            // exists, its result overwrites the first; if this call throws, the earlier value is
            // kept.
            try {
                Method method4 = object.getClass().getDeclaredMethod("getDeviceId", new Class[]{});
                if (method4 != null)
                    name = transactString("", remote, BinderReflection.getDescriptor(object), BinderReflection.getTransactionCode(object, "TRANSACTION_getDeviceId"));
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return name;
    }
}
