/*
 * Exposes a non-null Descriptor through a single getter.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface LayerProvider {
    @NonNull
    Descriptor getLayer();
}
