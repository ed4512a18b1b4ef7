// Stand-in for the Xiaomi push SDK's push service: it connects nowhere here, so it has no connection; queued jobs run
// on the main thread.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class XMPushService extends Service {
    /** A job for the service's queue (obfuscated name o0Oo0oo): OooO00o() describes it, OooO0O0() runs it. */
    public abstract static class o0Oo0oo {
        public final int type;

        public o0Oo0oo(int type) {
            this.type = type;
        }

        public abstract String OooO00o();

        public abstract void OooO0O0();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(o0Oo0oo job) {
        handler.post(job::OooO0O0);
    }

    /** The current connection: none. */
    public <T> T a_17() {
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
