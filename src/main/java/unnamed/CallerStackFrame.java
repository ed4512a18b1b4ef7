package unnamed;

@SinceKotlin(version = "1.3")
public interface CallerStackFrame {
   @Nullable3
   StackTraceElement getStackTraceElement();

   @Nullable3
    CallerStackFrame getCallerFrame();
}
