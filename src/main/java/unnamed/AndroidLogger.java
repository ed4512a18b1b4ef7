package unnamed;

import android.util.Log;

/**
 * Each level forwards tag and message unchanged to the matching android.util.Log method.
 */
public final class AndroidLogger implements Logger10 {

    @Override
    public void warn(@NonNull2 String tag, @NonNull2 String msg) {
        // Both tag and msg are checked before anything is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.w(tag, msg);
    }

    @Override
    public void verbose(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.v(tag, msg);
    }

    @Override
    public void info(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i(tag, msg);
    }

    @Override
    public void debug(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }


    /**
     * Only tag is checked here; msg and tr may be null and go to Log.e as given.
     */
    @Override
    public void error(@NonNull2 String tag, @Nullable3 String msg, @Nullable3 Throwable tr) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.e(tag, msg, tr);
    }

}
