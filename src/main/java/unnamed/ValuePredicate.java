/*
 * Predicate that tests values against one fixed expected object, delegating equality and the and,
 * or and negate combinators to PredicateUtils.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {

    public final Object expected;

    public ValuePredicate(final Object match) {
        this.expected = match;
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
    public final boolean test(Object t) {
        // Null handling and the meaning of equal are those of PredicateUtils.isEqual; expected is
        // fixed at construction.
        return PredicateUtils.isEqual(expected, (Object) t);
    }
}
