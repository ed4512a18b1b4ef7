/*
 * Reports how a font request ended: a failure reason code, or the Typeface and whether the memory
 * cache supplied it.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontLoadCallback {

    public abstract void onFontRequestFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromMemoryCache);
}
