/*
 * Implements the system bar style strategy, but applyStyle only checks that its four object
 * arguments are non-null, throwing if one is. It changes nothing on the window or view and ignores
 * both light flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SystemBarStyler2 implements SystemBarStyleStrategy {

    @Override
    public void applyStyle(@NotNull BarStyle statusBarStyle, @NotNull BarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean isLightStatusBar, boolean isLightNavigationBar) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
