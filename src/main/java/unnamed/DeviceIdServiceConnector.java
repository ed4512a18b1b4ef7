/*
 * Hands the IBinder from an Android service binding to whoever waits on binderQueue.
 * serviceConnection logs the connection and puts the binder into the queue, and a disconnection
 * does nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class DeviceIdServiceConnector {
    /**
     * Holds at most one binder, so a second put blocks until the first one is taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public Context context;
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                Logger3.debug("HWDeviceIDHelper", "onServiceConnected");
                binderQueue.put(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    public DeviceIdServiceConnector(Context context) {
        this.context = context;
    }


}
