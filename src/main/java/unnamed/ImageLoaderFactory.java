/*
 * Supplies the SupportSQLite factory contract with the framework open helper. Apart from the null
 * check, create hands the configuration's values to FrameworkSQLiteOpenHelper, so all helper
 * behavior comes from that class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    @Override
    @NotNull
    public androidx.sqlite.db.SupportSQLiteOpenHelper create(@NotNull androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        // Each call builds a new FrameworkSQLiteOpenHelper from all five configuration fields.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
