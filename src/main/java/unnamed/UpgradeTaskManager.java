package unnamed;

/** The app upgrade info: the "app_android" static resource, stored as UpgradeTable. */
public final class UpgradeTaskManager {
    private static final UpgradeTaskManager INSTANCE = new UpgradeTaskManager();

    public static UpgradeTaskManager getInstance() {
        return INSTANCE;
    }

    /** Requests it again; HomeActivity.checkUpgrade and AboutAppActivity read the stored row. */
    public void refresh() {
        AttrManager.getInstance().loadResourceType("app_android");
    }
}
