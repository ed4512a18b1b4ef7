/*
 * Hands a bound service's binder to whoever waits for it: `serviceConnection` puts the `IBinder`
 * it receives into `binderQueue`, where another thread can take it once binding starts.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class LenovoDeviceIdConnection {
    public Context context;
    /**
     * Capacity 1, so `put` in `onServiceConnected` blocks while an earlier binder is still waiting
     * to be taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public LenovoDeviceIdConnection(Context context) {
        this.context = context;
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                Logger3.debug("LenovoDeviceIDHelper", "onServiceConnected");
                binderQueue.put(iBinder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
