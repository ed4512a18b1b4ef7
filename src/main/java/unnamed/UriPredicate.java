/*
 * Tests a Uri by returning the result of IntentSanitizer.Builder.OooOO0o for it, so that check can
 * serve as an androidx Predicate.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate<Uri> {
    @Override
    public boolean test(Uri uri) {
        return IntentSanitizer.Builder.OooOO0o(uri);
    }
}
