/*
 * Builds scroll predicate chains by wrapping a base predicate in extra layers, adding a layer only
 * for a nonzero size adjustment inherited from SizeBase.
 */
package unnamed;
import androidx.annotation.NonNull;

public class ChainFactory extends SizeBase {
    @Override
    @NonNull
    public ScrollPredicate createChain() {
        ScrollPredicate chain = new DefaultScrollPredicate();
        // Height wraps first, so when both values are nonzero the width predicate is the outermost
        // layer.
        if (additionalHeight != 0) {
            chain = new HeightScrollPredicate(chain, additionalHeight);
        }
        if (extraWidth != 0) {
            chain = new WidthScrollPredicate(chain, extraWidth);
        }
        return chain;
    }

    @Override
    @NonNull
    public ScrollPredicate createSimpleChain() {
        ScrollPredicate chain = new SizeLimitCheck();
        if (additionalHeight != 0) {
            chain = new AgeThresholdFilter(chain, additionalHeight);
        }
        return chain;
    }
}
