/*
 * Supplies a non-null ProvidedValue through a single method.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ValueProvider2 {
    @NotNull
    ProvidedValue getValue();
}
