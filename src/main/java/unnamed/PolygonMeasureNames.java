/*
 * Exposes the constant name "PolygonMeasure" as a field and through a static getter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class PolygonMeasureNames {
    @NotNull
    public static final String NAME = "PolygonMeasure";

    public static final String getName() {
        return NAME;
    }
}
