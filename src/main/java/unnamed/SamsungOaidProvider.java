/*
 * Asks another app's service for a label string. getDisplayName binds to the component named in
 * the intent, waits up to five seconds for its binder, reads getLabel through the
 * DeviceIdInterface stub and unbinds in finally. It returns null if the bind is refused or if any
 * step throws.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements ContextLabelProvider {
    @Override
    public String getDisplayName(Context context) {
        OaidServiceConnection conn = new OaidServiceConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        // false means nothing was bound, so there is nothing to unbind.
        if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            try {
                // If the wait times out, takeBinder returns null, service is then null, and the
                // exception from getLabel is caught and gives null.
                DeviceIdInterface service = DeviceIdInterface.Stub.asInterface(conn.takeBinder());
                return service.getLabel();
            } catch (Exception e) {
                return null;
            } finally {
                context.unbindService(conn);
            }
        } else {
            return null;
        }
    }

    /**
     * Hands the binder from the service callback to the waiting caller through a blocking queue.
     */
    public static final class OaidServiceConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>();

        public IBinder takeBinder() throws InterruptedException {
            // Makes takeBinder single-use: a second call throws IllegalStateException.
            if (bound) {
                throw new IllegalStateException();
            }

            bound = true;
            // Blocks for up to 5 seconds. The connection callback arrives on the main thread, so a
            // caller on the main thread would always time out.
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
