/*
 * Listens for connectivity broadcasts, logs each one and refreshes the shared
 * NetworkUtils2.networkState. It posts a NetworkStateEvent on the default EventBus only when the
 * connected flag differs from the last value this receiver recorded.
 */
package com.callerex.skwy.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.greenrobot.eventbus.EventBus;
import unnamed.AppLogger;
import unnamed.NetworkStateEvent;
import unnamed.NetworkUtils2;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Starts as true, so a first CONNECTIVITY_ACTION that finds no connection posts an event,
     * while a first one that finds a connection posts nothing.
     */
    public boolean lastConnected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        AppLogger.log("PaoJiaoRongYun", "接受到网络状态改变广播：" + intent.getAction());
        AppLogger.log("PaoJiaoRongYun", "网络是否连接：" + (NetworkUtils2.isConnected() ? "TRUE" : "FALSE"));
        // Refreshed for every broadcast with a non-null action, before the switch checks which
        // action it is.
        NetworkUtils2.networkState = NetworkUtils2.getNetworkState();
        String action = intent.getAction();
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                boolean connected = NetworkUtils2.isConnected();
                // Repeated broadcasts with an unchanged state are dropped here, so subscribers see
                // only transitions.
                if (this.lastConnected != connected) {
                    this.lastConnected = connected;
                    EventBus.getDefault().post(new NetworkStateEvent(connected));
                }
                break;
        }
    }
}
