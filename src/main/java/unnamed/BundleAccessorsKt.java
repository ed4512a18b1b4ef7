/*
 * Runs a caller's block against a Bundle through a reader or writer wrapper and returns whatever
 * the block returns. Both paths first null-check the Bundle and the block, then pass the Bundle
 * through validateSource and wrap.
 */
package unnamed;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BundleAccessorsKt {
    public static final <T> T withBundleReader(@NotNull Bundle bundle, @NotNull Function1<? super BundleReader, ? extends T> block) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The Bundle is validated and wrapped before the block runs, so the block receives a
        // BundleReader rather than the raw Bundle.
        return block.invoke(BundleReader.wrap(BundleReader.validateSource(bundle)));
    }

    public static final <T> T withBundleWriter(@NotNull Bundle bundle, @NotNull Function1<? super BundleWriter, ? extends T> block) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(BundleWriter.wrap(BundleWriter.validateSource(bundle)));
    }
}
