/*
 * Looks up the phone's device identifier through three fallback routes and stops at the first one
 * that yields a non-empty string. The first two routes reach the telephony service through the
 * hidden ServiceManager by reflection. One of them sends a raw binder transaction built from the
 * stub's descriptor and transaction code; the other calls getDeviceId on the proxy object. The
 * third route gets the proxy from TelephonyManager. Each route catches its own failures and
 * returns an empty string, so callers get "" instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceIdUtils {
    /**
     * Tries the raw binder route first, then the reflective proxy call, then TelephonyManager. The
     * result can still be empty. It can also be null if the last route's call returns null,
     * because that value is returned without a check.
     */
    public static String getDeviceId(final Context context) {
        String deviceId = getDeviceIdViaBinder(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdFromServiceManager(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getDeviceIdFromTelephony(context);
            }
        }
        return deviceId;
    }

    public static String getDeviceIdViaBinder(Context context) {
        String imei = "";
        IBinder binder;
        Object iPhoneSubInfo;

        // Any failure in the service lookup lands in the outer catch and gives "". Examples are a
        // missing class or method, or a null binder.
        try {
            Class<?> phoneClass = Class.forName("android.os.ServiceManager");
            Method getService = phoneClass.getDeclaredMethod("getService", String.class);
            getService.setAccessible(true);
            binder = (IBinder) getService.invoke(null, "phone");

            final Class<?> stubClass = Class.forName("com.android.internal.telephony.ITelephony$Stub");
            Method asInterface = stubClass.getDeclaredMethod("asInterface", IBinder.class);
            asInterface.setAccessible(true);
            iPhoneSubInfo = asInterface.invoke(null, binder);
            Method m2;
            // The overload that takes the caller's package name is tried first. If the proxy has
            // no such method, the lookup throws and imei is reset to "".
            try {
                m2 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId", String.class);
                if (m2 != null) {
                    // The reflective lookup only checks that the method exists. The call itself
                    // goes through transactString on the raw binder, using the descriptor and
                    // transaction code that ReflectionHelper reads from the stub.
                    imei = transactString(context.getPackageName(), binder, ReflectionHelper.getInterfaceDescriptor(iPhoneSubInfo), ReflectionHelper.getTransactionCode(iPhoneSubInfo, "TRANSACTION_getDeviceId"));
                }
            } catch (Exception e) {
                imei = "";
            }
            // The no-argument overload is tried next. When it exists, its result is assigned to
            // imei even if the package-name call already gave a value. Both calls use the same
            // TRANSACTION_getDeviceId code and differ only in whether the package name is written
            // into the parcel.
            try {
                m2 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId");
                if (m2 != null) {
                    imei = transactString("", binder, ReflectionHelper.getInterfaceDescriptor(iPhoneSubInfo), ReflectionHelper.getTransactionCode(iPhoneSubInfo, "TRANSACTION_getDeviceId"));
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {
            imei = "";
        }
        return imei;
    }

    /**
     * Uses the same service lookup as the binder route, but invokes getDeviceId on the proxy
     * object by reflection instead of building a parcel.
     */
    public static String getDeviceIdFromServiceManager(Context context) {
        try {
            Class<?> cl = Class.forName("android.os.ServiceManager");
            Method m = cl.getDeclaredMethod("getService", String.class);
            m.setAccessible(true);
            final IBinder binder = (IBinder) m.invoke(null, "phone");
            final Class<?> stubClass = Class.forName("com.android.internal.telephony.ITelephony$Stub");
            final Method m1 = stubClass.getDeclaredMethod("asInterface", IBinder.class);
            m1.setAccessible(true);
            final Object iPhoneSubInfo = m1.invoke(null, binder);
            Method m2;
            // A missing package-name overload is ignored here so that the no-argument overload
            // below is still tried. An exception from that second call falls to the outer catch
            // and gives "".
            try {
                m2 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId", String.class);
                if (m2 != null) {
                    return (String) m2.invoke(iPhoneSubInfo, context.getPackageName());
                }
            } catch (Exception e) {

            }
            m2 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId");
            if (m2 != null) {
                return (String) m2.invoke(iPhoneSubInfo);
            }
        } catch (Exception e1) {

        }

        return "";
    }

    public static String getDeviceIdFromTelephony(final Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getITelephony is a hidden TelephonyManager method, hence setAccessible. The asBinder
            // method is looked up but never invoked; if the lookup fails, the outer catch returns
            // "".
            final Method iTelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
            iTelephony.setAccessible(true);
            final Object iPhoneSubInfo = iTelephony.invoke(tm);
            final Method iPhoneSubInfoMethod = iPhoneSubInfo.getClass().getDeclaredMethod("asBinder");
            iPhoneSubInfoMethod.setAccessible(true);
            Method m1;
            try {
                m1 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId", String.class);
                if (m1 != null) {
                    return (String) m1.invoke(iPhoneSubInfo, context.getPackageName());
                }
            } catch (Exception e) {

            }
            m1 = iPhoneSubInfo.getClass().getDeclaredMethod("getDeviceId");
            if (m1 != null) {
                return (String) m1.invoke(iPhoneSubInfo);
            }
        } catch (Exception e1) {

        }
        return "";
    }

    /**
     * Writes the interface token, plus the string argument only when parameter is non-empty, then
     * makes a synchronous transaction with flags 0. readException rethrows any exception the
     * remote side wrote into the reply, and that exception reaches the caller.
     */
    public static String transactString(String parameter,
                                         IBinder binder, String descriptor, int code)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (!TextUtils.isEmpty(parameter)) {
                data.writeString(parameter);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
