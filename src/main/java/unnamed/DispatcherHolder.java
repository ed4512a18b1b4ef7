/*
 * Process-wide mutable holder for the LoadMoreViewHelper, which defaults to a
 * LoadMoreViewProvider; a setter call replaces it for every later getter call.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmOverloads;

public final class DispatcherHolder {

    @NotNull
    public static LoadMoreViewHelper dispatcher = new LoadMoreViewProvider();

    @NotNull
    public static final LoadMoreViewHelper getDispatcher() {
        return dispatcher;
    }

    public static final void setDispatcher(@NotNull LoadMoreViewHelper value) {
        dispatcher = value;
    }
    
    /**
     * Empty body; calling it only forces this class, and so the default dispatcher, to initialize.
     */
    @JvmOverloads
    public static void warmUp() {}

    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    
}
