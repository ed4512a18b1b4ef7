package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Passes each value to IntentSanitizer.Builder's static check and returns its result.
 */
public final /* synthetic */ class IntentSanitizerPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        return IntentSanitizer.Builder.OooOOOO(value);
    }
}
