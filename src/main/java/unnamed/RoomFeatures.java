/*
 * The room-page switches. Each is-show method answers whether an entry, tab or badge appears.
 * requestRoomListKT builds the room-list call. Two methods return string arrays of cache durations
 * and ban times.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RoomListRespBean;

/**
 * Room-page switches of the host user type (110): which entries and badges show, the room-list
 * request, cache durations and ban times.
 */
public interface RoomFeatures {
    boolean isShowRecommendTab();
    boolean isShowFollowTab();
    boolean isShowSearchEntry();
    boolean isShowLiveBadge();
    boolean isShowBanner();
    boolean isShowNoticeBar();
    boolean isShowRankEntry();
    boolean isShowGiftEntry();
    /**
     * Builds an ApiCall for the room list from the index, the refresh flag and the tag, sex and
     * type filters. The call's result wraps a RoomListRespBean in a BaseBean.
     */
    ApiCall<BaseBean<RoomListRespBean>> requestRoomListKT(int index, boolean isRefresh, String filterTagId, int filterSex, int filterType);
    boolean isShowMicQueue();
    boolean isShowGuestList();
    boolean isShowSeatInvite();
    boolean isShowTopicTag();
    boolean isShowRoomTitle();
    boolean isShowPinnedMessage();
    boolean isShowGiftWall();
    boolean isShowEmojiPanel();
    boolean isShowVoteEntry();
    boolean isShowCoinEntry();
    boolean isShowAdBanner();
    boolean isShowHeartbeat();
    String[] getCacheDurations();
    boolean isShowFansBadge();
    boolean isShowProfileCard();
    boolean isShowCountdown();
    boolean isShowVipBadge();
    boolean isShowSpeakerBadge();
    boolean isShowLuckyBag();
    boolean isShowBlindBoxEntry();
    boolean isShowRedPacket();
    boolean isShowShareButton();
    boolean isShowEventBanner();
    boolean isShowSortMenu();
    boolean isShowFilterBar();
    boolean isShowMusicPlayer();
    boolean isShowMedalWall();
    boolean isShowWelcomeCard();
    boolean isShowTagFilter();
    boolean isShowReportButton();
    /**
     * Ban times come back as strings, like getCacheDurations, and the caller parses them.
     */
    String[] getBanTime();
}
