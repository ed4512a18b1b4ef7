/*
 * Immutable holder for one value of any type, null included, exposed as a public final field.
 */
package unnamed;
import kotlin.jvm.JvmField;
import androidx.annotation.Nullable;

/**
 * 包装任意值（包括 null）的 holder
 */
public final class ValueHolder4 {
    @JvmField
    @Nullable
    public final Object value;

    public ValueHolder4(@Nullable Object value) {
        this.value = value;
    }
}
