/*
 * Singleton whose only behaviour is a toString that returns "kotlin.Unit".
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class UnitObject {
    @NotNull
    public static final UnitObject instance = new UnitObject();

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
