package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the main looper; callback may be null.
 */
public class MainThreadHandler extends Handler {
    @JvmOverloads
    public MainThreadHandler() {
        this(null);
    }


    @JvmOverloads
    public MainThreadHandler(@Nullable3 Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
