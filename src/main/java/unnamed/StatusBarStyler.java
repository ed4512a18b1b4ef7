package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class StatusBarStyler implements SystemBarStyleStrategy {

    @Override
    @MainThread
    public void applyStyle(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean isDark, boolean isXiaomiXmsF) {
        // Content draws behind the system bars, so layouts must apply window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Translucent status bar and navigation bar
        window.addFlags(67108864);
        window.addFlags(134217728);
    }
}
