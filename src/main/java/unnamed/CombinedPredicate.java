/*
 * Wraps two stored predicates as one, delegating test to PredicateCombinators.testBoth with both
 * of them; and, negate and or hand this instance to the matching PredicateCombinators helpers, so
 * composed results keep nesting around it.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate<T> implements Predicate<T> {
    public final Predicate<? super T> first;
    public final Predicate<? super T> second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object obj) {
        // The object is passed through unchanged together with the two predicates in field order,
        // first then second.
        return PredicateCombinators.testBoth(this.first, this.second, obj);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
