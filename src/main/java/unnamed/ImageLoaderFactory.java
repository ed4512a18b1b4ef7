package unnamed;

public final class ImageLoaderFactory implements OpenHelper.Factory {
    @Override
    @NonNull2
    public OpenHelper create(@NonNull2 OpenHelper.Configuration configuration) {
        // Each call builds a new DefaultOpenHelper from all five configuration fields.
        Intrinsics.OooOOOo(configuration, "configuration");
        return new DefaultOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
