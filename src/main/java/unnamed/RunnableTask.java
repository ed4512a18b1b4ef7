/*
 * A Runnable that runs execute and routes any thrown Exception to onError instead of letting it
 * escape run.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class RunnableTask implements Runnable{
    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception subclasses are caught; Errors still propagate out of run.
            onError(e);
        }
    }

    public abstract void execute();

    /**
     * By default onError prints the stack trace; subclasses can override it to handle failures.
     */
    public void onError(@NotNull Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }
}
