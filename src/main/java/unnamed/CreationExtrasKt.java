package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasKt {
    public static final boolean containsKey2(@NotNull CreationExtras creationExtras, @NotNull CreationExtras.Key<?> creationExtrasKey) {
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtrasKey, "key");
        return creationExtras.OooO0O0().containsKey(creationExtrasKey);
    }

    @NotNull
    public static final MutableExtras mergeExtras(@NotNull CreationExtras creationExtras, @NotNull CreationExtras creationExtras2) {
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras2, "creationExtras");
        return new MutableExtras(MapsKt.plus(creationExtras.OooO0O0(), creationExtras2.OooO0O0()));
    }

    /**
     * Copies every entry into mutableExtras in place and overwrites any existing keys.
     */
    public static final void addAllExtras(@NotNull MutableExtras mutableExtras, @NotNull CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(mutableExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras, "creationExtras");
        mutableExtras.OooO0O0().putAll(creationExtras.OooO0O0());
    }
}
