package unnamed;

import com.callerex.skwy.common.bean.ChannelTabItemBean;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * Every flag is on, and no tab map is given.
 */
public final class DefaultChannelTabPolicy implements ChannelConfigSource {

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isTabVisible() {
        return true;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Nullable
    @Override
    public Map<String, ChannelTabItemBean> getChannelTabs() {
        // Always null, so callers must handle missing tabs.
        return null;
    }
}
