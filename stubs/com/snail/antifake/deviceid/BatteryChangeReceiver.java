// Stand-in for the antifake library's BatteryChangeReceiver: keeps the last battery level and charging state it was sent.
package com.snail.antifake.deviceid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryChangeReceiver extends BroadcastReceiver {
    private int level = -1;
    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;

    @Override
    public void onReceive(Context context, Intent intent) {
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    public int getLevel() {
        return level;
    }

    public boolean isDischarging() {
        return status == BatteryManager.BATTERY_STATUS_DISCHARGING || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING;
    }
}
