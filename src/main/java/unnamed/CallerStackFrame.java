/*
 * Links a stack frame to its caller; the element and the caller may both be null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface CallerStackFrame {
   @Nullable
   StackTraceElement getStackTraceElement();

   @Nullable
    CallerStackFrame getCallerFrame();
}
