package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarStyler2 implements SystemBarStyleStrategy {

    @Override
    public void applyStyle(@NonNull2 BarStyle statusBarStyle, @NonNull2 BarStyle navigationBarStyle, @NonNull2 Window window, @NonNull2 View view, boolean isLightStatusBar, boolean isLightNavigationBar) {
        NullChecks.checkParam(statusBarStyle, "statusBarStyle");
        NullChecks.checkParam(navigationBarStyle, "navigationBarStyle");
        NullChecks.checkParam(window, "window");
        NullChecks.checkParam(view, "view");
    }
}
