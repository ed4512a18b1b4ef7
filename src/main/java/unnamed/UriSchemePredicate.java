/*
 * A Predicate over Uri that stores one string. test passes that string and the Uri to a static
 * helper on IntentSanitizer.Builder and returns its answer, while and, or and negate build
 * combined predicates through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate<Uri> {
    public final String pattern;

    public UriSchemePredicate(String str) {
        this.pattern = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Uri uri) {
        return IntentSanitizer.Builder.OooOOO(pattern, uri);
    }
}
