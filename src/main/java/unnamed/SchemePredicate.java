/*
 * Tests Uri values against one allowed scheme through an IntentSanitizer.Builder helper; and, or
 * and negate hand off to PredicateUtils to build combined predicates.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

// 过滤 uri 用的
public final class SchemePredicate implements Predicate {
    public final String allowedScheme;

    public SchemePredicate(String allowedScheme) {
        this.allowedScheme = allowedScheme;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public boolean test(Object o) {
        // The unchecked cast throws ClassCastException when the argument is not a Uri.
        return IntentSanitizer.Builder.OooO0oo(allowedScheme, (Uri) o);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
