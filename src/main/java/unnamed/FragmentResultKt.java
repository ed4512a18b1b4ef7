/*
 * Static helpers that set, clear and listen for fragment results, keyed by a request string, on
 * the fragment's parent fragment manager. setFragmentResultListener sends each delivered key and
 * bundle through invokeListener into a two-argument function; the other helpers only check their
 * arguments and delegate.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultKt {
    /**
     * This uses the parent manager, the same one setFragmentResultListener registers with, so it
     * removes the listener set there for this key.
     */
    public static final void clearFragmentResultListener(@NotNull Fragment fragment, @NotNull String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        (fragment.getParentFragmentManager()).clearFragmentResultListener(requestKey);
    }

    public static final void clearFragmentResult(@NotNull Fragment fragment, @NotNull String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        (fragment.getParentFragmentManager()).clearFragmentResult(requestKey);
    }

    public static final void setFragmentResult(@NotNull Fragment fragment, @NotNull String requestKey, @NotNull Bundle result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        (fragment.getParentFragmentManager()).setFragmentResult(requestKey, result);
    }

    /**
     * The manager's key and bundle pass unchanged as the function's two arguments, and its
     * UnitObject result is dropped.
     */
    public static final void invokeListener(BinaryFunction<? super String, ? super Bundle, UnitObject> function, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(requestKey, "p0");
        Intrinsics.checkNotNullParameter(result, "p1");
        function.invoke(requestKey, result);
    }

    public static final void setFragmentResultListener(@NotNull Fragment fragment, @NotNull String requestKey, @NotNull final BinaryFunction<? super String, ? super Bundle, UnitObject> listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(listener, "listener");
        (fragment.getParentFragmentManager()).setFragmentResultListener(requestKey, fragment, (key, bundle) -> {
            invokeListener(listener, key, bundle);
        });
    }
}
