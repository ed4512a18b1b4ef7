package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.shop.activity.NewShopHomeActivity;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ActivityHomeBinding;

/**
 * Most flags here return fixed constants and read no state, so changing one changes every place
 * that consults this HomeUiDelegate.
 */
public class HomeActivityConfig implements HomeUiDelegate {




    public HomeActivityConfig() {
    }

    @Override
    public boolean applyBadge(TextView view, int userId) {
        return true;
    }

    @Override
    public void bindUserName(TextView textView, UserInfo userInfo, boolean isNeedCompany) {
        int github = TimeFormatter.getAge(userInfo.getBirthday());

        // An age of 0 or less clears the text instead of showing age, birthday and city.
        if (github <= 0) {
            textView.setText("");
        } else {
            // Ages from 1 to 17 are shown as 18; for example, 15 displays as 18.
            if (github < 18) {
                github = 18;
            }

            // The age is passed as a boxed Integer, the single argument of the age format string.
            String twitter = String.format(SkwyCommonUtils.getResString(R.string.skwy_age_d), Integer.valueOf(github));
            String user = TimeFormatter.formatBirthday(userInfo.getBirthday());

            // The city is appended only when it is non-empty. This gives "age·birthday" or
            // "age·birthday·city", with no trailing separator.
            if (TextUtils.isEmpty(userInfo.getCity())) {
                textView.setText(twitter + "·" + user);
            } else {
                textView.setText(twitter + "·" + user + "·" + userInfo.getCity());
            }
        }
    }

    @Override
    public boolean isCameraOn() {
        return true;
    }


    @Override
    public boolean isPromoActive() {
        return true;
    }

    @Override
    public BaseFragment getPromotionInfo() {
        return new RoomUserCardSlice();
    }
    @Override
    public boolean isFirstLaunch() {
        return true;
    }

    @Override
    public int getColorForLevel(int userSex) {
        // Only userSex 1 gets the first color; any other value, including 0, gets the second.
        if (userSex == 1) {
            return SkwyCommonUtils.getResColor(R.color.skwy_c_32c5ff);
        }
        return SkwyCommonUtils.getResColor(R.color.skwy_c_ff3dc8);
    }

    @Override
    public boolean isMessageQueueEmpty() {
        return true;
    }

    @Override
    public boolean isGuestAccount() {
        return true;
    }


    @Override
    public boolean isHomeVisible() {
        return true;
    }


    @Override
    public void attachActivity(HomeActivity activity) {
        activity.applyStatusBarStyle(105);
    }

    @Override
    public String getIconUrl(int userSex) {
        return SkwyCommonUtils.getSelfRelationText(userSex);
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public boolean isNotificationsOn() {
        return true;
    }

    @Override
    public boolean isLiveAudio() {
        return false;
    }

    @Override
    public int getTabTitleRes(int userSex) {
        // This returns a color resource ID, not a resolved color value as getColorForLevel does.
        if (userSex == 1) {
            return R.color.skwy_c_52c4f9;
        }
        return R.color.skwy_c_fb5b9e;
    }

    @Override
    public boolean isVoiceEnabled() {
        return true;
    }

    @Override
    public boolean isStickyEnabled() {
        return true;
    }

    @Override
    public BaseBindingFragment3 getUserConfig() {
        return HomeMineFragment.Companion.newInstance();
    }

    @Override
    public boolean isRedPacketShown() {
        return true;
    }

    @Override
    public boolean isSplashDone() {
        return true;
    }

    @Override
    public boolean isSignedToday() {
        return false;
    }

    @Override
    public void refreshHome() {
        // Any Exception from the quick-login setup is printed and swallowed, so refreshHome does
        // not throw it to the caller.
        try {
            AliAuthManager.getInstance().setupQuickLoginUi();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getUnreadCount() {
        return 8;
    }

    @Override
    public boolean isReconnecting() {
        return false;
    }

    @Override
    public BaseBindingFragment3 getRoomConfig() {
        return RoomConfigFragment.newInstance();
    }

    @Override
    public boolean isWalletBound() {
        return true;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public boolean isMicOn() {
        return true;
    }
    @Override
    public void showBanner(Context context, int userId, int applyType) {
        Bundle bundle = new Bundle();
        // The user id goes in as a String, while page type and apply type go in as ints.
        bundle.putInt("DATA_PAGE_TYPE", 11536);
        bundle.putString("DATA_USER_ID", String.valueOf(userId));
        bundle.putInt("DATA_APPLY_TYPE", applyType);
        AppRouter.openActivityWithBundle(context, UserDetailActivity.class, bundle);
    }
    @Override
    public boolean isBindingReady(ActivityHomeBinding binding) {
        return false;
    }
    @Override
    public boolean isVipUser() {
        return false;
    }

    @Override
    public boolean isTabSelected() {
        return true;
    }

    @Override
    public boolean isUpdateRequired() {
        return true;
    }

    @Override
    public boolean isInRoom() {
        return true;
    }

    @Override
    public boolean isRoomOwner() {
        return true;
    }

    @Override
    public void applyTextStyle(TextView view, int userId, int userSex) {
        // Both branches set enabled, so a previous enabled state never carries over into the view.
        if (FriendManager3.getInstance().isRecentlyApplied(userId)) {
            view.setEnabled(false);
            view.setText(R.string.skwy_already_apply);
        } else {
            view.setEnabled(true);
            view.setText(VestBagManager.getInstance().getService().getTabLabel(userSex));
        }
    }
    @Override
    public boolean isDebugMode() {
        return true;
    }

    @Override
    public String getTabLabel(int userSex) {
        return SkwyCommonUtils.getPeerRelationText(userSex);
    }

    @Override
    public void resetState() {
        SkwyCommonUtils.startActivityFromCurrent(NewShopHomeActivity.class);
    }
    @Override
    public boolean isSeatLocked() {
        return true;
    }

    @Override
    public BaseBindingFragment3 getRoomInfo() {
        return MessageHomeFragment.newInstance();
    }

    @Override
    public boolean isHintShown() {
        return true;
    }

    @Override
    public boolean isPrivateMode() {
        return true;
    }

    @Override
    public boolean isFollowing() {
        return false;
    }

    @Override
    public boolean isGiftPanelOpen() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isAudioMuted() {
        return true;
    }

    @Override
    public boolean isBadgeVisible() {
        return false;
    }



    @Override
    public boolean isDarkMode() {
        return true;
    }

    @Override
    public UserInfoListener createPopup(Context context) {
        return new UserCardDialog(context);
    }

    @Override
    public boolean isRecording() {
        return true;
    }

    @Override
    public float getVolumeLevel() {
        return .40f;
    }
}
