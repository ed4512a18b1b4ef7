/*
 * Answers channel feature questions: three flags are fixed to true, and the room password flag and
 * tab map are read from AttrManager's channel config. Both readers walk config, then its
 * yingyongbao entry, then the specific item, and stop at the first null, which gives false or
 * null; the flag also needs the user's level.
 */
package unnamed;

import com.callerex.skwy.common.bean.ChannelConfigBean;
import com.callerex.skwy.common.bean.ChannelConfigData;
import com.callerex.skwy.common.bean.ChannelTabItemBean;

import java.util.Map;
import androidx.annotation.Nullable;

/**
 * 从渠道配置中读取功能开关与 Tab 配置，多级判空。
 */
public final class ChannelFeatures implements ChannelConfigSource {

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

    @Override
    public boolean isRoomPasswordEnabled() {
        ChannelConfigBean channelConfig = AttrManager.getInstance().getChannelConfig();
        if (channelConfig == null) {
            return false;
        }
        ChannelConfigData yingyongbao = channelConfig.getYingyongbao();
        if (yingyongbao == null) {
            return false;
        }
        ChannelTabItemBean enableNew = yingyongbao.getRoom_password_enable_new();
        if (enableNew == null) {
            return false;
        }
        // The value LevelUtil yields for the user's levels with argument 1 is compared inclusively
        // with getMinLevel_1, so a level of 3 passes a minimum of 3 and fails a minimum of 4.
        int level = LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 1);
        return level >= enableNew.getMinLevel_1();
    }

    @Override
    @Nullable
    public Map<String, ChannelTabItemBean> getChannelTabs() {
        ChannelConfigBean channelConfig = AttrManager.getInstance().getChannelConfig();
        if (channelConfig == null) {
            // A null result does not tell callers which level of the config was missing.
            return null;
        }
        ChannelConfigData yingyongbao = channelConfig.getYingyongbao();
        if (yingyongbao == null) {
            return null;
        }
        Map<String, ChannelTabItemBean> tab = yingyongbao.getTab();
        if (tab == null) {
            return null;
        }
        return tab;
    }
}
