package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(@NonNull final Map<CreationExtrasKey<?>, ? extends Object> initialExtras) {
        super();
        // Copies the entries at construction, so later changes to the source map do not show up
        // here.
        getExtrasMap().putAll(initialExtras);
    }

    @JvmOverloads
    public MutableExtras() {
        // Mask bit 0 set makes the default-argument constructor start from EmptyExtras.
        this(null, 1, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public MutableExtras(@NonNull final CreationExtras initialExtras) {
        this(initialExtras.getExtrasMap());
    }

    // Default-argument constructor: falls back to the empty extras when bit 0 of the mask is set.
    public MutableExtras(final CreationExtras initialExtras, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.EmptyExtras.INSTANCE : initialExtras);
    }

    @Override
    @Nullable
    public <T> T get(@NonNull final CreationExtrasKey<T> key) {
        // Returns null for a missing key. The cast is unchecked; set keeps values typed to their
        // key.
        return (T)getExtrasMap().get(key);
    }

    public final <T> void set(@NonNull final CreationExtrasKey<T> key, final T value) {
        getExtrasMap().put(key, value);
    }
}
