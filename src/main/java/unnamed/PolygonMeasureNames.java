package unnamed;

public final class PolygonMeasureNames {
    @NonNull2
    public static final String NAME = "PolygonMeasure";

    /**
     * Returns the same value as NAME.
     */
    public static final String getName() {
        return NAME;
    }
}
