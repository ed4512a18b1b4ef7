/*
 * Predicate that pairs a Class with a nested Predicate and passes both, with the tested object, to
 * IntentSanitizer.Builder.OooO0o0, returning that helper's answer. and, negate and or delegate to
 * PredicateUtils, with this instance as one operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassFilterPredicate implements Predicate {
    public final Class clazz;
    public final Predicate predicate;

    public ClassFilterPredicate(Class cls, Predicate predicate) {
        this.clazz = cls;
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The if/return pair only forwards the helper's boolean result.
        if (IntentSanitizer.Builder.OooO0o0(this.clazz, this.predicate, obj)) {
            return true;
        }
        return false;
    }
}
