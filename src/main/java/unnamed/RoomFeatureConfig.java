/*
 * Fixes the room screen's feature switches to constant answers, a few on and most off, and
 * supplies two values that need outside data: the room-list request and the patrol ban times. The
 * list request uses a domain looked up by header name and a service from ServiceHolder. The ban
 * times come from the global table held by AttrManager, which is read again on every call, not
 * cached.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.main.bean.RoomListRespBean;

public class RoomFeatureConfig extends DefaultFeatureSwitches implements RoomFeatures {
  /**
   * Of the switches in this class, only recommend tab, live badge, pinned message, emoji panel,
   * heartbeat and blind box entry return true.
   */
  @Override
  public boolean isShowRecommendTab() {
    return true;
  }

  @Override
  public boolean isShowFollowTab() {
    return false;
  }

  @Override
  public boolean isShowSearchEntry() {
    return false;
  }

  @Override
  public boolean isShowLiveBadge() {
    return true;
  }

  @Override
  public boolean isShowBanner() {
    return false;
  }

  @Override
  public boolean isShowNoticeBar() {
    return false;
  }

  @Override
  public boolean isShowRankEntry() {
    return false;
  }

  @Override
  public boolean isShowGiftEntry() {
    return false;
  }

  @Override
  public ApiCall<BaseBean<RoomListRespBean>> requestRoomListKT(int index, boolean isRefresh, String filterTagId, int filterSex, int filterType) {
    // The domain is whatever HostUrlManager holds under the voice_recommend_admin header name.
    String defaultDomain = HostUrlManager.getHeader("voice_recommend_admin");
    UserApi api = ServiceHolder.getService();
    // Requests one page of a fixed 30 rooms at the given index, passing the refresh flag and tag
    // id along.
    return api.getRoomListPage(defaultDomain, index, 30, isRefresh, filterTagId);
  }

  @Override
  public boolean isShowMicQueue() {
    return false;
  }

  @Override
  public boolean isShowGuestList() {
    return false;
  }

  @Override
  public boolean isShowSeatInvite() {
    return false;
  }

  @Override
  public boolean isShowTopicTag() {
    return false;
  }

  @Override
  public boolean isShowRoomTitle() {
    return false;
  }

  @Override
  public boolean isShowPinnedMessage() {
    return true;
  }

  @Override
  public boolean isShowGiftWall() {
    return false;
  }

  @Override
  public boolean isShowEmojiPanel() {
    return true;
  }

  @Override
  public boolean isShowVoteEntry() {
    return false;
  }

  @Override
  public boolean isShowCoinEntry() {
    return false;
  }

  @Override
  public boolean isShowAdBanner() {
    return false;
  }

  @Override
  public boolean isShowHeartbeat() {
    return true;
  }

  @Override
  public String[] getCacheDurations() {
    // one day in milliseconds
    return new String[]{String.valueOf(86400000)};
  }

  @Override
  public boolean isShowFansBadge() {
    return false;
  }

  @Override
  public boolean isShowProfileCard() {
    return false;
  }

  @Override
  public boolean isShowCountdown() {
    return false;
  }

  @Override
  public boolean isShowVipBadge() {
    return false;
  }

  @Override
  public boolean isShowSpeakerBadge() {
    return false;
  }

  @Override
  public boolean isShowLuckyBag() {
    return false;
  }

  @Override
  public boolean isShowBlindBoxEntry() {
    return true;
  }

  @Override
  public boolean isShowRedPacket() {
    return false;
  }

  @Override
  public boolean isShowShareButton() {
    return false;
  }

  @Override
  public boolean isShowEventBanner() {
    return false;
  }

  @Override
  public boolean isShowSortMenu() {
    return false;
  }

  @Override
  public boolean isShowFilterBar() {
    return false;
  }

  @Override
  public boolean isShowMusicPlayer() {
    return false;
  }

  @Override
  public boolean isShowMedalWall() {
    return false;
  }

  @Override
  public boolean isShowWelcomeCard() {
    return false;
  }

  @Override
  public boolean isShowTagFilter() {
    return false;
  }

  @Override
  public boolean isShowReportButton() {
    return false;
  }

  // ===== Patrol config =====
  @Override
  public String[] getBanTime() {
    AttrManager manager = AttrManager.getInstance();
    GlobalTable globalTable = manager.getGlobalTable();
    // With no global table yet, an empty array is returned rather than null, so callers can
    // iterate without a null check.
    if (globalTable == null) return new String[0];
    // The table converts its own patrol_ban_time field into the string array.
    return globalTable.getBanTime(globalTable.patrol_ban_time);
  }
}
