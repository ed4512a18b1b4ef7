/*
 * Holds two androidx predicates and answers test by passing both, with the tested object, to
 * PredicateUtils.testCombined. The and, negate and or methods also go through PredicateUtils, with
 * this instance as the left operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate2 implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate2(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.testCombined(this.first, this.second, obj);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
