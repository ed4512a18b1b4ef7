/*
 * Builds ScrollPredicate chains from the inherited additionalHeight and extraWidth values, adding
 * an offset wrapper only for a value that is non-zero.
 */
package unnamed;
import androidx.annotation.NonNull;

public class FilterChainProvider extends SizeBase implements FilterProvider {
    @Override // unnamed.FilterProvider
    @NonNull
    public ScrollPredicate createAltFilter() {
        ScrollPredicate exchangeLimitChecker = new ExchangeLimitChecker();
        int height = this.additionalHeight;
        return height != 0 ? new MaxAgeFilter(exchangeLimitChecker, height) : exchangeLimitChecker;
    }

    @Override // unnamed.FilterProvider
    @NonNull
    public ScrollPredicate createFilter() {
        ScrollPredicate offsetThresholdFilter = new OffsetThresholdFilter();
        int height = this.additionalHeight;
        // The height wrapper goes on first and the width wrapper goes outside it. With height 0
        // and width 8, the result is a WidthOffsetFilter around the bare OffsetThresholdFilter.
        if (height != 0) {
            offsetThresholdFilter = new HeightOffsetFilter(offsetThresholdFilter, height);
        }
        int width = this.extraWidth;
        return width != 0 ? new WidthOffsetFilter(offsetThresholdFilter, width) : offsetThresholdFilter;
    }
}
