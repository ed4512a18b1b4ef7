package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.HomeActivity;

import hwc.app.build.databinding.ActivityHomeBinding;

/**
 * Home screen state and actions behind one interface. The HomeActivity is handed over through
 * attachActivity.
 */
public interface HomeUiDelegate {
    void attachActivity(HomeActivity activity);

    void refreshHome();

    String getDisplayName();

    BaseBindingSlice getPromotionInfo();

    BaseBindingFragment2 getUserConfig();

    BaseBindingFragment2 getRoomConfig();

    BaseBindingFragment2 getRoomInfo();

    boolean isLiveAudio();

    boolean isFirstLaunch();

    boolean isSplashDone();

    boolean isAutoPlay();

    boolean isUpdateRequired();

    boolean isSignedToday();

    boolean isBadgeVisible();

    boolean isGuestAccount();

    boolean isVipUser();

    boolean isSeatLocked();

    boolean isPromoActive();

    boolean isVoiceEnabled();

    boolean isRoomOwner();

    boolean isRedPacketShown();

    boolean isWalletBound();

    boolean isTabSelected();

    boolean isCameraOn();

    boolean isInRoom();

    boolean isDebugMode();

    boolean isHomeVisible();

    boolean isLoggedIn();

    boolean isMessageQueueEmpty();

    boolean isHintShown();

    boolean isStickyEnabled();

    boolean isGiftPanelOpen();

    boolean isMicOn();

    boolean isRecording();

    boolean isAudioMuted();

    boolean isDarkMode();

    boolean isNotificationsOn();

    boolean isFollowing();

    boolean isPrivateMode();

    boolean isReconnecting();

    boolean isOnline();

    float getVolumeLevel();

    /**
     * The int id picks one entry. Which ids are valid is decided by the implementation, not here.
     */
    String getTabLabel(int id);

    int getTabTitleRes(int id);

    int getUnreadCount();

    String getIconUrl(int id);

    int getColorForLevel(int id);

    /**
     * The focused flag comes from the caller, so one method can style the name for both states.
     */
    void bindUserName(TextView nameView, UserInfo info, boolean focused);

    boolean isBindingReady(ActivityHomeBinding binding);

    void resetState();

    UserInfoListener createPopup(Context context);

    void applyTextStyle(TextView target, int textColorRes, int iconRes);

    /**
     * Returns a boolean, so the caller learns the outcome of showing unreadCount on the indicator.
     */
    boolean applyBadge(TextView indicator, int unreadCount);

    void showBanner(Context context, int type, int position);
}
