/*
 * Extension-style helpers that launch an ActivityResultLauncherBase without a real input. launch
 * passes null to a Void launcher and launchUnit passes UnitObject.instance, each forwarding the
 * optional ActivityOptionsCompat to launchWithOptions. The default-argument variants read bit 1 of
 * mask as "option omitted" and replace the option with null.
 */
package unnamed;
import kotlin.jvm.JvmName;

import androidx.core.app.ActivityOptionsCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLaunchers {
    public static final void launch(@NotNull ActivityResultLauncherBase<Void> activityResultLauncherBase,
                                    @Nullable ActivityOptionsCompat option) {
        activityResultLauncherBase.launchWithOptions(null, option);
    }

    public static void launch$default(ActivityResultLauncherBase activityResultLauncherBase,
                                      ActivityOptionsCompat option, int mask, Object arg) {
        // Example: mask 1 discards the given option and launches with null, mask 0 keeps it; arg
        // is not read.
        if ((mask & 1) != 0) {
            option = null;
        }
        launch(activityResultLauncherBase, option);
    }

    @JvmName(name = "launchUnit")
    public static final void launchUnit(@NotNull ActivityResultLauncherBase<UnitObject> activityResultLauncherBase,
                                        @Nullable ActivityOptionsCompat option) {
        activityResultLauncherBase.launchWithOptions(UnitObject.instance, option);
    }

    public static void launchUnit$default(ActivityResultLauncherBase activityResultLauncherBase,
                                          ActivityOptionsCompat option, int mask, Object arg) {
        // Same bit rule as launch$default, but the launch goes to the UnitObject launcher.
        if ((mask & 1) != 0) {
            option = null;
        }
        launchUnit(activityResultLauncherBase, option);
    }
}
