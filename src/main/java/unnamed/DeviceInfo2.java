/*
 * Gathers device identifiers and hardware properties through static methods, most reading system
 * properties by name through PropertiesGet and the rest delegating to helper classes or
 * TelephonyManager. A single battery receiver is kept in a static field shared by the whole
 * process; battery level and charging state only report real values between
 * registerBatteryReceiver and unregisterBatteryReceiver.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.snail.antifake.deviceid.BatteryChangeReceiver;
import com.snail.antifake.jni.PropertiesGet;

public class DeviceInfo2 {

    /**
     * Null until registerBatteryReceiver runs and again after unregisterBatteryReceiver; the
     * battery getters check for null.
     */
    public static BatteryChangeReceiver batteryReceiver;


    public static String getDeviceId(Context context) {
        return DeviceIdHelper.getDeviceId(context);
    }
    public static String getUniqueId(Context context) {
        return DeviceIdUtil.getDeviceId2(context);
    }

    @SuppressLint("MissingPermission")
    public static String getSerial() {
        // From API 26 the platform serial is used; below that the ro.serialno property is tried
        // first, falling back to Build.SERIAL when it is empty.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                return Build.getSerial();
            }
            String serial = PropertiesGet.getString("ro.serialno");
            if (TextUtils.isEmpty(serial)) {
                return Build.SERIAL;
            }
            return serial;
        } catch (Exception e) {
            // 读取失败时返回空串
        }
        // Reached whenever any step above throws, so callers get an empty string instead of an
        // exception.
        return "";
    }

    public static String getHardware() {
        return  PropertiesGet.getString("ro.hardware");
    }

    public static void startRequest(DeviceRequest.Callback callback){
        new  DeviceRequest().start(callback);
    }
    public static String getBoard() {
        return  PropertiesGet.getString("ro.product.board");
    }

    public static String getBootloader() {
        return  PropertiesGet.getString("ro.bootloader");
    }

    public static String getBrand() {
        return  PropertiesGet.getString("ro.product.brand");
    }

    public static String getModel() {
        return  PropertiesGet.getString("ro.product.model");
    }

    public static String getWifiMac(Context context) {
        return NetworkInfoUtils.getDeviceMacAddress(context);
    }

    public static String getCpuAbi() {
        return PropertiesGet.getString("ro.product.cpu.abi");
    }

    public static String getDevice() {
        return PropertiesGet.getString("ro.product.device");
    }

    public static String getManufacturer() {
        return PropertiesGet.getString("ro.product.manufacturer");
    }

    public static String getSubscriberId2(Context context) {
        // Unlike getSerial, nothing here catches exceptions, so any exception from the platform
        // call reaches the caller.
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telManager.getSubscriberId();
    }

    public static int getBatteryLevel() {
        // Returns -1 when no receiver is registered, so callers can tell "unknown" from a real
        // level.
        return batteryReceiver != null ? batteryReceiver.getLevel() : -1;
    }

    public static boolean isBatteryCharging() {
        // Reports false when unregistered, so an absent receiver is never read as charging.
        return batteryReceiver != null && !batteryReceiver.isDischarging();
    }

    public static void registerBatteryReceiver(Context context) {
        // The null check makes repeated calls register only one receiver, on the context given by
        // the first call.
        if (batteryReceiver == null) {
            batteryReceiver = new BatteryChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, intentFilter);
        }
    }

    public static boolean checkEnvironment(Context context){
        return DeviceCheckUtils.isEmulator(context);
    }
    public static void unregisterBatteryReceiver(Context context) {
        if (batteryReceiver != null) {
            context.unregisterReceiver(batteryReceiver);
            // Clearing the field lets a later registerBatteryReceiver create and register a fresh
            // receiver.
            batteryReceiver = null;
        }
    }
}
