package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public enum SchemeVariant {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD;
}
