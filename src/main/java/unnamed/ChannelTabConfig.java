/*
 * Supplies channel settings from the app-wide channel config held by AttrManager. Three flags are
 * fixed to true, the room-password flag depends on the user's level, and the tab map is read from
 * a nested section of the config. Each lookup walks the config, then its nested channel data, then
 * the wanted field, and stops at the first null.
 */
package unnamed;

import com.callerex.skwy.common.bean.ChannelConfigBean;
import com.callerex.skwy.common.bean.ChannelConfigData;
import com.callerex.skwy.common.bean.ChannelTabItemBean;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class ChannelTabConfig implements ChannelConfigSource {

    @Override
    public boolean isPermissionDescEnabled() {
        return true;
    }

    @Override
    public boolean isVip() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * If the config, the nested section or the item is missing, the feature stays enabled.
     * Otherwise the level from LevelUtil.getLevel must reach getMinLevel_1: with a minimum of 5,
     * level 5 passes and level 4 does not.
     */
    @Override
    public boolean isRoomPasswordEnabled() {
        ChannelConfigBean config = AttrManager.getInstance().getChannelConfig();
        if (config == null) return true;
        ChannelConfigData douyin = config.getDouyin();
        if (douyin == null) return true;
        ChannelTabItemBean roomPassword = douyin.getRoom_password_enable_new();
        if (roomPassword == null) return true;
        int level = LevelUtil.getLevel(
                UserManager.getInstance().getUserLevels(), 1);
        return level >= roomPassword.getMinLevel_1();
    }

    @Nullable
    @Override
    public Map<String, ChannelTabItemBean> getChannelTabs() {
        // Returns null rather than an empty map when any step is missing, so callers must check
        // for null.
        ChannelConfigBean config = AttrManager.getInstance().getChannelConfig();
        if (config == null) return null;
        ChannelConfigData douyin = config.getDouyin();
        if (douyin == null) return null;
        Map<String, ChannelTabItemBean> tabs = douyin.getTab();
        return tabs == null ? null : tabs;
    }
}
