/*
 * Provides a writable CreationExtras whose entries live in the map inherited from the base class.
 * Every constructor leads to the Map constructor, which copies in the given entries. set then adds
 * an entry or replaces the one under an existing key.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(@NonNull final Map<CreationExtras.Key<?>, ? extends Object> initialExtras) {
        super();
        // putAll copies the entries into this object's map, so later set calls change this object
        // and not the passed map.
        getMap$lifecycle_viewmodel_release().putAll(initialExtras);
    }

    @JvmOverloads
    public MutableExtras() {
        // Mask bit 0 set makes the default-argument constructor start from CreationExtras.Empty.
        this(null, 1, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public MutableExtras(@NonNull final CreationExtras initialExtras) {
        // Copies the other extras' current entries; later changes on either side do not show up in
        // the other.
        this(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    // Default-argument constructor: falls back to the empty extras when bit 0 of the mask is set.
    public MutableExtras(final CreationExtras initialExtras, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : initialExtras);
    }

    @Override
    @Nullable
    public <T> T get(@NonNull final CreationExtras.Key<T> key) {
        // Returns null when the key is absent. The cast is unchecked and relies on set having
        // stored a T under this key.
        return (T)getMap$lifecycle_viewmodel_release().get(key);
    }

    public final <T> void set(@NonNull final CreationExtras.Key<T> key, final T value) {
        getMap$lifecycle_viewmodel_release().put(key, value);
    }
}
