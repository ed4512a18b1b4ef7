/*
 * Tests a Uri against a fixed scheme string by passing both to IntentSanitizer.Builder.OooO0Oo.
 * The and, or and negate combinators come from PredicateUtils, with this predicate as one operand.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate2 implements Predicate<Uri> {
    public final String scheme;

    public UriSchemePredicate2(String scheme) {
        this.scheme = scheme;
    }

    @Override public Predicate<Uri> and(Predicate<? super Uri> other) {
        return PredicateUtils.and(this, other);
    }

    @Override public Predicate<Uri> negate() {
        return PredicateUtils.negate(this);
    }

    @Override public Predicate<Uri> or(Predicate<? super Uri> other) {
        return PredicateUtils.or(this, other);
    }

    @Override public final boolean test(Uri intent) {
        return IntentSanitizer.Builder.OooO0Oo(scheme, intent);
    }
}
