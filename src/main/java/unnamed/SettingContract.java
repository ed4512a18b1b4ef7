package unnamed;

/** Clearing the image cache from the settings pages (SettingActivity, YoungSettingActivity). */
public interface SettingContract {
    interface View {
        void onClearCacheSuccess();

        void onClearCacheFailed(int code, String msg);
    }

    interface Presenter {
        void clearCache();
    }
}
