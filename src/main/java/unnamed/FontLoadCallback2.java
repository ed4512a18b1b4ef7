package unnamed;

import android.graphics.Typeface;
import androidx.annotation.RestrictTo;

/**
 * Font callback that passes the loaded typeface, or the fallback one on failure, to a listener
 * unless it has been cancelled.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontLoadCallback2 extends FontLoadCallback {

    /**
     * Receives the typeface chosen by {@link FontLoadCallback2}.
     */
    public interface TypefaceListener {

        /**
         * A callback to serve {@link Typeface} when it's fetched successfully.
         * Note: This will also be run when failed to fetch the {@link Typeface}
         * and the fallback {@link Typeface} is returned.
         */
        void onFontLoaded(Typeface typeface);

    }

    public final Typeface typeface;
    public final TypefaceListener callback;
    public boolean cancelled;

    public FontLoadCallback2(TypefaceListener listener, Typeface fallbackTypeface) {
        // The fallback is kept so the failure path has something to deliver.
        typeface = fallbackTypeface;
        callback = listener;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontAvailabilitySupported) {
        applyFont(typeface);
    }

    @Override
    public void onFontRequestFailed(int reason) {
        // This passes the field, the fallback typeface, not a loaded one. The reason code is
        // ignored.
        applyFont(typeface);
    }

    /**
     * Prevent this callback from running when the font is fetched.
     */
    public void cancel() {
        // Once this is set, neither a success nor a failure reaches the listener.
        cancelled = true;
    }

    public final void applyFont(Typeface typeface) {
        // The same gate covers both paths, so a cancelled callback never calls the listener.
        if (!cancelled) {
            callback.onFontLoaded(typeface);
        }
    }

}
