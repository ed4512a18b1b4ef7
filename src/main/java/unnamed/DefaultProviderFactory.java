/*
 * Returns a new NeverMatchFilter from both the primary and secondary factory methods, one instance
 * per call.
 */
package unnamed;
import androidx.annotation.NonNull;

public class DefaultProviderFactory extends SizeBase implements TwoStateProvider {
    @Override
    @NonNull
    public ScrollPredicate createPrimaryProvider() {
        return new NeverMatchFilter();
    }

    @Override
    @NonNull
    public ScrollPredicate createSecondaryProvider() {
        return new NeverMatchFilter();
    }
}
