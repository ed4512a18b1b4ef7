/*
 * fail forwards the message to j17.OooO00o and returns that call's Void result.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class FailureHelperKt {

    @NotNull
    @wp5
    public static final Void fail(@NotNull String message) {
        return j17.OooO00o(message);
    }

}
