/*
 * Holds one shared instance that lazily creates and caches three providers: a channel config
 * chosen from the app's channel string, a room permission provider chosen by the current user's
 * role, and a feature-switch provider chosen by a numeric user type. Getters create a default when
 * nothing is cached; the select methods replace the cached object, and resetCacheProvider clears
 * it so the next getCacheProvider returns a fresh default.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Provider工厂类 - 管理各种渠道适配器和房间权限提供者
 * 1.根据不同渠道提供不同的适配器
 * 2.根据房主&管理员 生成不同的权限提供者
 *
 */
public class ProviderFactory {

    public ChannelConfigSource vendorAdapter;        // 渠道适配器
    public ViewStateFlags cacheProvider;// 按房主/管理员身份选择的提供者
    public FeatureSwitches userProvider;

    public static ProviderFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 获取渠道适配器
     *
     * @return 渠道适配器
     */
    public ChannelConfigSource getVendorAdapter() {
        // The channel is read only once; the first adapter built is reused for the lifetime of
        // this instance.
        if (null != vendorAdapter) {
            return vendorAdapter;
        }
        String channel = SkwyCommonUtils.getChannel();
        // A null or empty channel gets the default policy.
        if (TextUtils.isEmpty(channel)) {
            vendorAdapter = new DefaultChannelTabPolicy();
            return vendorAdapter;
        }
        // Checks are substring matches in this order and the first hit wins, so a channel
        // containing two known keys gets the earlier one; the first two keys share one config
        // class.
        if (channel.contains("huawei")) {
            vendorAdapter = new HuaweiChannelConfig();     //HUAWEI
        } else if (channel.contains("honor")) {
            vendorAdapter = new HuaweiChannelConfig();  //HONOR
        } else if (channel.contains("xiaomi")) {
            vendorAdapter = new XiaomiChannelConfig();
        } else if (channel.contains("oppo")) {
            vendorAdapter = new ChannelConfigPolicy();
        } else if (channel.contains("baidu")) {
            vendorAdapter = new BaiduChannelConfig();
        } else if (channel.contains("samsung")) {
            vendorAdapter = new SamsungChannelConfig();
        } else if (channel.contains("vivo")) {
            vendorAdapter = new VivoChannelConfig();
        } else if (channel.contains("yingyongbao")) {
            vendorAdapter = new ChannelFeatures();
        } else if (channel.contains("meizu")) {
            vendorAdapter = new MeizuChannelConfig();
        } else if (channel.contains("douyin")) {
            vendorAdapter = new ChannelTabConfig();
        } else {
            vendorAdapter = new DefaultChannelTabPolicy();
        }
        return vendorAdapter;
    }

    /**
     * 获取权限提供者
     *
     * @return 权限提供者
     */
    public ViewStateFlags getCacheProvider() {
        if (null == cacheProvider) {
            cacheProvider = new DefaultRoomPermission();
        }
        return cacheProvider;
    }

    /**
     * 获取用户提供者
     *
     * @return 用户提供者
     */
    public FeatureSwitches getUserProvider() {
        if (null == userProvider) {
            userProvider = new DefaultFeatureSwitches();
        }
        return userProvider;
    }

    /**
     * 重置权限提供者
     */
    public void resetCacheProvider() {
        cacheProvider = null;
    }

    /**
     * 选择权限提供者
     */
    public void selectCacheProvider() {
        // The owner check runs first, so an owner who is also an admin gets the allow-all
        // provider.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            cacheProvider = new AllowAllPermissions();
        } else if (RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
            cacheProvider = new AdminRoomPermission();
        } else {
            cacheProvider = new DefaultRoomPermission();
        }
    }

    public void selectUserProvider(int userType) {
        // Only types 1, 97 and 110 get dedicated providers; any other value gets the default.
        switch (userType) {
            case 1:
                userProvider = new FeatureSwitchesForType1();
                break;
            case 97:
                userProvider = new FeatureSwitchesForType97();
                break;
            case 110:
                userProvider = new RoomFeatureConfig();
                break;
            default:
                userProvider = new DefaultFeatureSwitches();
                break;
        }
    }

    /**
     * Built when the class is initialized, before getInstance can hand it out.
     */
    public static final ProviderFactory INSTANCE = new ProviderFactory();

}
