/*
 * Supplies a fixed channel configuration: every feature flag reports true and no tab map is given.
 */
package unnamed;

import com.callerex.skwy.common.bean.ChannelTabItemBean;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class DefaultChannelTabPolicy implements ChannelConfigSource {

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
        return true;
    }

    @Nullable
    @Override
    public Map<String, ChannelTabItemBean> getChannelTabs() {
        // Callers must handle a null map, since this policy defines no channel tabs.
        return null;
    }
}
