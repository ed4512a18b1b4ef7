/*
 * Builds short strings for debug output: a class's simple name, an identity hash in hex, and a
 * readable label for a coroutine continuation that falls back to class name plus identity hash
 * when the continuation's own string form throws.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

@SourceDebugExtension({"SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n"})
public final class DebugStringsKt {
   @NotNull
   public static final String simpleClassName(@NotNull Object value) {
      return value.getClass().getSimpleName();
   }

   @NotNull
   public static final String identityHexString(@NotNull Object value) {
      return Integer.toHexString(System.identityHashCode(value));
   }

   @NotNull
   public static final String toDebugString(@NotNull Continuation<?> continuation) {
      Object debugString;
      // Stack-frame continuations already describe themselves, so their toString is used as is.
      if (continuation instanceof CoroutineStackFrame) {
         debugString = continuation.toString();
      } else {
         Object result;
         try {
            // The concatenation calls the continuation's toString, which can throw; the catch
            // turns that into a failure result instead of letting it propagate.
            result = Result.boxValue(continuation + "@" + identityHexString(continuation));
         } catch (Throwable error) {
            result = Result.boxValue(new Result.Failure(error));
         }

         String fallback;
         if (Result.exceptionOrNull(result) != null) {
            // Uses the class name rather than toString, so building the fallback cannot throw
            // again; it reads as the full class name, then @, then the hex identity hash.
            fallback = continuation.getClass().getName() + '@' + identityHexString(continuation);
         } else {
            fallback = (String)result;
         }

         debugString = fallback;
      }

      return (String)debugString;
   }
}
