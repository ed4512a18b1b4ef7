/*
 * On each broadcast it logs the intent action and then waits five seconds on the main handler.
 * After the wait it reloads the first-recharge state without forcing it, shows the entry view and
 * runs app initialization again. Last, it flushes the cache, but only when checkCreateTime accepts
 * the signed-in user's createTime.
 */
package com.callerex.skwy.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callerex.skwy.main.view.GrandCeremonyRedView;

import unnamed.CacheFlusher;
import unnamed.AppInitializer;
import unnamed.AppHandlers;
import unnamed.AppLogger;
import unnamed.TimeFormatter;
import unnamed.UserManager;

public class DateChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        AppLogger.log("DateChangedReceiver_", "日期发生变更,action:" + intent.getAction());
        // The work is posted with a 5000 ms delay on the main-thread handler, so it runs after
        // onReceive has returned and not inside it.
        AppHandlers.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //检查首充状态
                UserManager.getInstance().loadFirstRechargeState(false);
                GrandCeremonyRedView.showEntry();
                AppInitializer.initialize();
                // The flush depends only on the result of checkCreateTime for the current user's
                // createTime.
                if (TimeFormatter.checkCreateTime(UserManager.getInstance().getSelfUser().createTime)) {
                    CacheFlusher.INSTANCE.flush();
                }
            }
        }, 5000);


    }
}
