package unnamed;

/**
 * Both fields are final and set once, and either may be null.
 */
public class LookupPair {
    @Nullable4
    public final ThemeConfig first;
    @Nullable4
    public final Quadruple second;

    public LookupPair(@Nullable4 ThemeConfig themeConfig, @Nullable4 Quadruple quadruple) {
        this.first = themeConfig;
        this.second = quadruple;
    }
}
