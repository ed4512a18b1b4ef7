/*
 * Wraps one ComponentName in an androidx Predicate that matches by equality, and builds and, or
 * and negate results through PredicateUtils so that instances can be combined.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {
    public final ComponentName component;

    public ComponentPredicate(ComponentName componentName) {
        this.component = componentName;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object o) {
        // The argument is cast to ComponentName first, so an object of any other type throws
        // ClassCastException instead of returning false.
        return this.component.equals((ComponentName) o);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
