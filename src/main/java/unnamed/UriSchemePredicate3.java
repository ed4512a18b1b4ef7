/*
 * A predicate holding a fixed allowedValue and testing each input, cast to Uri, with
 * IntentSanitizer.Builder.OooO0oO. Its and, negate and or methods delegate to PredicateDefaults so
 * it can be composed with other predicates.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate3 implements Predicate {
    public final String allowedValue;

    public UriSchemePredicate3(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Passing anything that is not a Uri throws ClassCastException at the cast.
        return IntentSanitizer.Builder.OooO0oO(this.allowedValue, (Uri) obj);
    }
}
