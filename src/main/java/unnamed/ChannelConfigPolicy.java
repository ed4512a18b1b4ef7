/*
 * Answers channel feature questions for the app. Three flags are fixed constants. The
 * room-password flag and the tab map are read from the oppo section of the channel config held by
 * AttrManager, and return false or null whenever any level of that config is missing.
 */
package unnamed;

import com.callerex.skwy.common.bean.ChannelConfigBean;
import com.callerex.skwy.common.bean.ChannelConfigData;
import com.callerex.skwy.common.bean.ChannelTabItemBean;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * 渠道配置策略实现类
 */
public final class ChannelConfigPolicy implements ChannelConfigSource {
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
        return false;
    }

    @Override
    public boolean isRoomPasswordEnabled() {
        ChannelConfigBean channelConfigBean = AttrManager.getInstance().getChannelConfig();
        if (channelConfigBean == null) {
            return false;
        }
        ChannelConfigData oppo = channelConfigBean.getOppo();
        if (oppo != null) {
            ChannelTabItemBean roomPasswordEnableNew = oppo.getRoom_password_enable_new();
            if (roomPasswordEnableNew != null) {
                // The flag is on only when the user's level from LevelUtil.getLevel(..., 1) is at
                // least getMinLevel_1. For example, level 5 against a minimum of 5 gives true, and
                // against 6 gives false.
                return LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 1) >= roomPasswordEnableNew.getMinLevel_1();
            }
        }
        return false;
    }

    @Nullable
    @Override
    public Map<String, ChannelTabItemBean> getChannelTabs() {
        // A null result can mean no config, no oppo section or no tab map, and callers cannot tell
        // which.
        ChannelConfigBean channelConfigBean = AttrManager.getInstance().getChannelConfig();
        if (channelConfigBean == null) {
            return null;
        }
        ChannelConfigData oppo = channelConfigBean.getOppo();
        if (oppo != null) {
            Map<String, ChannelTabItemBean> tab = oppo.getTab();
            if (tab != null) {
                return tab;
            }
        }
        return null;
    }
}
