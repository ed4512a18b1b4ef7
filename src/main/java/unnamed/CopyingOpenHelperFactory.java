package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * This wraps another factory. The name, file and stream supplier are optional sources handed to
 * the copying helper.
 */
public final class CopyingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Nullable3
    public final String databaseName;
    @Nullable3
    public final File databaseFile;
    @Nullable3
    public final Callable<InputStream> inputStreamCallable;
    @NonNull2
    public final SupportSQLiteOpenHelper.Factory delegate;

    public CopyingOpenHelperFactory(@Nullable3 String databaseName, @Nullable3 File databaseFile, @Nullable3 Callable<InputStream> inputStreamCallable, @NonNull2 SupportSQLiteOpenHelper.Factory mDelegate) {
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;
        this.inputStreamCallable = inputStreamCallable;
        this.delegate = mDelegate;
    }

    @Override
    @NonNull2
    public SupportSQLiteOpenHelper create(@NonNull2 SupportSQLiteOpenHelper.Configuration configuration) {
        // The delegate helper is built first. The schema version comes from the configuration's
        // callback.
        return new CopyingSQLiteOpenHelper(configuration.context, this.databaseName, this.databaseFile, this.inputStreamCallable, configuration.callback.version, this.delegate.create(configuration));
    }
}
