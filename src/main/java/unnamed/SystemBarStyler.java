/*
 * Makes the window draw edge to edge behind the system bars and sets both bar colours from the
 * given style objects. Each inverse flag both selects the colour and flips the light-bar
 * appearance of that bar's icons.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;

/** Applies system bar styles on SDK 26 and above. */
@RequiresApi(26)
public final class SystemBarStyler implements u61 {
    @Override
    @j11
    public void OooO00o(
            @NotNull oy7 statusBarStyle,
            @NotNull oy7 navigationBarStyle,
            @NotNull Window window,
            @NotNull View view,
            boolean statusBarIsInverse,
            boolean navigationBarIsInverse) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.OooO0oO(statusBarIsInverse));
        window.setNavigationBarColor(navigationBarStyle.OooO0oO(navigationBarIsInverse));

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // A false inverse flag requests light bars with dark icons; true gives light icons.
        controller.setAppearanceLightStatusBars(!statusBarIsInverse);
        controller.setAppearanceLightNavigationBars(!navigationBarIsInverse);
    }
}
