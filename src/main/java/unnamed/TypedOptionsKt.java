/*
 * Reads whichever of the options' byte strings comes next in a BufferedSource and returns the
 * typed value at the matching index.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import okio.TypedOptions;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TypedOptionsKt {
   @Nullable
   public static final <T> T selectOption(@NotNull BufferedSource source, @NotNull TypedOptions<T> options) throws IOException {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(options, "options");
      int index = source.select(options.getOptions$okio());
      // select returns -1 when no option matches, so a miss returns null instead of throwing.
      return index == -1 ? null : options.get(index);
   }
}
