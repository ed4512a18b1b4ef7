/*
 * Recycles Glide resources, posting the recycle to a main-looper handler when asked to delay or
 * when a recycle is already running.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

/**
 * A handler that will recycle or defer recycling resources on the main thread.
 */
public class RecycleHandler {
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new RecycleCallback());

    public boolean recycling;

    /**
     * Synchronized is reentrant, so a recycle that calls recycleOrPost again on the same thread
     * sees recycling set and posts the nested call instead of recycling inside it.
     */
    public synchronized void recycleOrPost(final Resource<?> resource, final boolean delayed) {
        if (recycling || delayed) {
            handler.obtainMessage(RecycleCallback.MSG_RECYCLE, resource).sendToTarget();
        } else {
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {

        public static final int MSG_RECYCLE = 1;

        @Override
        public boolean handleMessage(final Message message) {
            if (message.what == MSG_RECYCLE) {
                final Resource<?> resource = (Resource<?>) message.obj;
                resource.recycle();
                return true;
            }
            return false;
        }
    }
}
