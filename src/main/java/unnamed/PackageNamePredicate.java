/*
 * Predicate over component names that accepts one when IntentSanitizer.Builder.matchesPackage
 * finds it matches the stored package name. The and, negate and or combinators delegate to
 * PredicateUtils, so this test can be combined with other predicates.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PackageNamePredicate implements Predicate<ComponentName> {
    /**
     * Set once at construction; every test compares against this same value.
     */
    public final String packageName;

    public PackageNamePredicate(String packageName) {
        this.packageName = packageName;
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
    public final boolean test(ComponentName componentName) {
        return IntentSanitizer.Builder.matchesPackage(packageName, componentName);
    }
}
