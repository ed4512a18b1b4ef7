/*
 * Room open-helper factory that wraps the helper made by another factory in SQLiteCopyOpenHelper,
 * so a database can be copied in from a prepackaged source before the delegate opens it. The three
 * nullable sources are kept as given and passed unchanged to every create call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.SQLiteCopyOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopyingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Nullable
    public final String databaseName;
    @Nullable
    public final File databaseFile;
    @Nullable
    public final Callable<InputStream> inputStreamCallable;
    @NotNull
    public final SupportSQLiteOpenHelper.Factory delegate;

    public CopyingOpenHelperFactory(@Nullable String databaseName, @Nullable File databaseFile, @Nullable Callable<InputStream> inputStreamCallable, @NotNull SupportSQLiteOpenHelper.Factory mDelegate) {
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;
        this.inputStreamCallable = inputStreamCallable;
        this.delegate = mDelegate;
    }

    @Override
    @NotNull
    public SupportSQLiteOpenHelper create(@NotNull SupportSQLiteOpenHelper.Configuration configuration) {
        // The delegate helper is built first from the same configuration; databaseName fills the
        // asset-path position, and the callback's version tells the copy helper the target schema
        // version.
        return new SQLiteCopyOpenHelper(configuration.context, this.databaseName, this.databaseFile, this.inputStreamCallable, configuration.callback.version, this.delegate.create(configuration));
    }
}
