/*
 * A Handler bound to the main Looper by both constructors, so its messages and runnables run on
 * the main thread, optionally through a Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;

public class MainThreadHandler extends Handler {
    @JvmOverloads
    public MainThreadHandler() {
        this(null);
    }


    @JvmOverloads
    public MainThreadHandler(@Nullable Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
