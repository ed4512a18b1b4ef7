/*
 * Immutable pair of a nullable ThemeConfig and a nullable Quadruple, both set once in the
 * constructor.
 */
package unnamed;
import androidx.annotation.Nullable;

public class LookupPair {
    @Nullable
    public final ThemeConfig first;
    @Nullable
    public final Quadruple second;

    public LookupPair(@Nullable ThemeConfig themeConfig, @Nullable Quadruple quadruple) {
        this.first = themeConfig;
        this.second = quadruple;
    }
}
