/*
 * Unchecked exception carrying a message and an optional cause; the masked constructor with bit 2
 * set drops the cause to null.
 */
package top.zibin.luban.compression;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompressionException extends RuntimeException {
   public CompressionException(@NotNull String message, @Nullable Throwable cause) {
      super(message, cause);
   }

   // Default-argument constructor: mask bit 2 defaults the cause to null
   public CompressionException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : cause);
   }
}
