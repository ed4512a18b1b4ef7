/*
 * Holds one static helper, choose, which compares a nullable Boolean with true through Kotlin's
 * Intrinsics.areEqual to pick a value.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

//按照条件返回两个值中的一个
//如果条件为null则返回否则值
public final class ConditionalUtils {
   public static final <T> T choose(@Nullable Boolean condition, T whenTrue, T whenFalse) {
      return Intrinsics.areEqual(condition, true) ? whenTrue : whenFalse;
   }
}
