package unnamed;

import com.callerex.skwy.common.bean.ChannelTabItemBean;

import java.util.Map;

/**
 * Per-channel (app store) adapter chosen by ProviderFactory.getVendorAdapter: feature flags, the
 * room-password level gate and the channel's tab config (null when the channel has none).
 */
public interface ChannelConfigSource {
    /** Show the permission description dialog next to the system permission prompt. */
    boolean isPermissionDescEnabled();

    /** Password rooms may be entered by invitation (AppRouter). */
    boolean isVip();

    /** Password rooms (passwordState 1) may be shown in lists and profiles. */
    boolean isEnabled();

    /** The user may lock a room with a password. */
    boolean isRoomPasswordEnabled();

    Map<String, ChannelTabItemBean> getChannelTabs();
}
