/*
 * A list of app entries plus two integer switches, loaded once from the settings store under a
 * fixed key and cached in a volatile singleton. getInstance replaces a missing config or list with
 * empty ones. If the list is empty, it seeds three built-in entries, each completed by
 * fillDefaultActions with actions indexed 1 to 5. findConfigByKey searches that cached list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class OpenAppConfig {

    public static volatile OpenAppConfig instance;

    @ConfigKey("open_app_config_list")
    public ArrayList<AppConfigItem> openAppConfigs = new ArrayList<>();

    @ConfigKey("auth_open_app_with_fragment_open")
    public int openWithFragment = 0;

    @ConfigKey("auto_remove_fragment_when_empty")
    public int autoRemoveFragment = 1;

    public static OpenAppConfig getInstance() {
        if (instance == null) {
            synchronized (OpenAppConfig.class) {
                if (instance == null) {
                    // A stored config with a non-empty list is used as loaded, and
                    // fillDefaultActions is not applied to its entries.
                    OpenAppConfig config = OpenSettingsManager.getInstance()
                            .loadSetting("open_douyin_config", OpenAppConfig.class);
                    if (config == null) {
                        config = new OpenAppConfig();
                    }
                    if (config.openAppConfigs == null) {
                        config.openAppConfigs = new ArrayList<>();
                    }
                    if (config.openAppConfigs.size() == 0) {
                        config.openAppConfigs.add(createDouyinConfig());
                        config.openAppConfigs.add(createDouyinLiteConfig());
                        config.openAppConfigs.add(createDouyinHtsConfig());
                    }
                    instance = config;
                }
            }
        }

        return instance;
    }

    public static AppConfigItem createDouyinConfig() {
        AppConfigItem douyin = new AppConfigItem();
        douyin.name = "抖音";
        douyin.type = 1;
        douyin.key = "douyin";
        douyin.flag = 1;
        douyin.packageName = "com.ss.android.ugc.aweme";
        fillDefaultActions(douyin);
        return douyin;
    }

    public static AppConfigItem createDouyinHtsConfig() {
        AppConfigItem douyinHts = new AppConfigItem();
        douyinHts.name = "抖火";
        douyinHts.type = 1;
        douyinHts.key = "dyhts";
        douyinHts.flag = 3;
        douyinHts.packageName = "com.ss.android.ugc.live";
        fillDefaultActions(douyinHts);
        // Only this entry changes action 1's visibility, to 0; its other actions keep the
        // defaults.
        douyinHts.getAction(1).visibility = 0;
        return douyinHts;
    }

    public static AppConfigItem createDouyinLiteConfig() {
        AppConfigItem douyinLite = new AppConfigItem();
        douyinLite.name = "抖极";
        douyinLite.type = 1;
        douyinLite.key = "douyinLite";
        douyinLite.flag = 2;
        douyinLite.packageName = "com.ss.android.ugc.aweme.lite";
        fillDefaultActions(douyinLite);
        // Only this entry gives action 1 a delay of 10.
        douyinLite.getAction(1).delay = 10;
        return douyinLite;
    }

    /**
     * Adds any of actions 1 to 5 that getAction does not find, and fills in text only where it is
     * null. Existing text is kept, and the actions list must already exist.
     */
    public static void fillDefaultActions(AppConfigItem douyin) {
        for (int i = 1; i <= 5; i++) {
            AppConfigItem.Action action = douyin.getAction(i);
            if (action == null) {
                action = new AppConfigItem.Action();
                action.index = i;
                douyin.actions.add(action);
            }
            if (action.text == null) {
                action.text = ActionTexts.textFor(i);
            }
        }
    }

    public static AppConfigItem findConfigByKey(String key) {
        ArrayList<AppConfigItem> configs = getInstance().openAppConfigs;
        for (AppConfigItem config : configs) {
            // TextUtils.equals treats two nulls as equal. The first matching entry wins, and null
            // is returned when none matches.
            if (TextUtils.equals(config.key, key)) {
                return config;
            }
        }
        return null;
    }



}
