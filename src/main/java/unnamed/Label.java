/*
 * Marker object: toString wraps its text in angle brackets, and castUnlessSelf maps this very
 * instance to null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmField;

public final class Label {
    @JvmField
    @NotNull
    public final String text;

    public Label(@NotNull String text) {
        this.text = text;
    }

    @Override
    @NotNull
    public String toString() {
        return "<" + this.text + '>';
    }

    /**
     * Compares by identity and casts without a check, so a wrong T fails only where the caller
     * uses the result.
     */
    public final <T> T castUnlessSelf(@Nullable Object value) {
        return (T)(value == this ? null : value);
    }
}
