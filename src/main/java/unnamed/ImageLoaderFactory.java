package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory implements OpenHelper.Factory {
    @Override
    @NotNull
    public OpenHelper create(@NotNull OpenHelper.Configuration configuration) {
        // Each call builds a new DefaultOpenHelper from all five configuration fields.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new DefaultOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
