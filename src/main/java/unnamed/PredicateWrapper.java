/*
 * Wraps another predicate so it can serve as a Predicate<T>. test passes each value, with the
 * stored delegate, to PredicateUtils.evaluate. and, or and negate build their results through
 * PredicateUtils, with this wrapper as the left operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicateWrapper<T> implements Predicate<T> {
    /**
     * Typed with ? super T so a predicate over a supertype can be wrapped.
     */
    public final Predicate<? super T> delegate;

    public PredicateWrapper(Predicate<? super T> delegate2) {
        this.delegate = delegate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(T value) {
        return PredicateUtils.evaluate(this.delegate, value);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<T> and(Predicate<? super T> other) {
        return PredicateUtils.and(this, other);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<T> negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<T> or(Predicate<? super T> other) {
        return PredicateUtils.or(this, other);
    }
}
