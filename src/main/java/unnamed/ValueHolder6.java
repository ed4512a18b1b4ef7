/*
 * Holds one optional KSerializer for T in a public final field, which JvmField exposes to Java
 * directly.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmField;

public final class ValueHolder6<T> {
   @JvmField
   @Nullable
   public final KSerializer<T> source;

   public ValueHolder6(@Nullable KSerializer<T> source) {
      this.source = source;
   }
}
