/*
 * Helpers over lifecycle CreationExtras that work on their internal key-to-value maps: one checks
 * for a key, one merges two extras into a new MutableExtras, and one copies entries into an
 * existing MutableExtras in place.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasKt {
    public static final boolean containsKey2(@NotNull CreationExtras creationExtras, @NotNull CreationExtras.Key<?> creationExtrasKey) {
        // Each helper first checks its arguments and throws on null before touching any map.
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtrasKey, "key");
        return creationExtras.getMap$lifecycle_viewmodel_release().containsKey(creationExtrasKey);
    }

    @NotNull
    public static final MutableExtras mergeExtras(@NotNull CreationExtras creationExtras, @NotNull CreationExtras creationExtras2) {
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras2, "creationExtras");
        // MapsKt.plus returns a new map in which keys of creationExtras2 replace equal keys of the
        // first, leaving both inputs unchanged.
        return new MutableExtras(MapsKt.plus(creationExtras.getMap$lifecycle_viewmodel_release(), creationExtras2.getMap$lifecycle_viewmodel_release()));
    }

    public static final void addAllExtras(@NotNull MutableExtras mutableExtras, @NotNull CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(mutableExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras, "creationExtras");
        // putAll overwrites values already stored under the same keys.
        mutableExtras.getMap$lifecycle_viewmodel_release().putAll(creationExtras.getMap$lifecycle_viewmodel_release());
    }
}
