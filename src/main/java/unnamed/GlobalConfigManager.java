package unnamed;

/** The app's global config: the "global" static resource, stored as the GlobalTable row. */
public final class GlobalConfigManager {
    private static final GlobalConfigManager INSTANCE = new GlobalConfigManager();

    public static GlobalConfigManager getInstance() {
        return INSTANCE;
    }

    /** Requests the row; AttrManager stores it and drops its cached copy when it changed. */
    public void loadConfig() {
        AttrManager.getInstance().loadResourceType("global");
    }
}
