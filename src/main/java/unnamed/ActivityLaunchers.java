package unnamed;

import androidx.core.app.ActivityOptionsCompat;

public final class ActivityLaunchers {
    public static final void launch(@NonNull2 ActivityResultLauncherBase<Void> activityResultLauncherBase,
                                    @Nullable3 ActivityOptionsCompat option) {
        activityResultLauncherBase.launchWithOptions(null, option);
    }

    public static void launch$default(ActivityResultLauncherBase activityResultLauncherBase,
                                      ActivityOptionsCompat option, int mask, Object arg) {
        if ((mask & 1) != 0) {
            option = null;
        }
        launch(activityResultLauncherBase, option);
    }

    @JvmMethodName(name = "launchUnit")
    public static final void launchUnit(@NonNull2 ActivityResultLauncherBase<UnitObject> activityResultLauncherBase,
                                        @Nullable3 ActivityOptionsCompat option) {
        activityResultLauncherBase.launchWithOptions(UnitObject.INSTANCE, option);
    }

    public static void launchUnit$default(ActivityResultLauncherBase activityResultLauncherBase,
                                          ActivityOptionsCompat option, int mask, Object arg) {
        if ((mask & 1) != 0) {
            option = null;
        }
        launchUnit(activityResultLauncherBase, option);
    }
}
