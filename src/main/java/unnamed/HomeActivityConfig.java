/*
 * Answers a fixed set of home-screen questions for HomeUiDelegate callers. Most methods return a
 * constant true or false, a few create a new fragment, slice or dialog on each call, and the rest
 * format a user's age line, choose a color by sex code, set a button's apply state or open a
 * screen. No field is kept, so calls can come in any order and repeat without affecting one
 * another.
 */
package unnamed;

import androidx.fragment.app.Fragment;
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

public class HomeActivityConfig implements HomeUiDelegate {




    public HomeActivityConfig() {
    }

    /**
     * Leaves the view untouched and reports true for every userId.
     */
    @Override
    public boolean applyBadge(TextView view, int userId) {
        return true;
    }

    @Override
    public void bindUserInfoExtra(TextView textView, UserInfo userInfo, boolean isNeedCompany) {
        // The age comes from the birthday, and github holds the number the rest of the method
        // prints; zero or below clears the text so a reused TextView shows nothing stale.
        int github = TimeFormatter.getAge(userInfo.getBirthday());

        if (github <= 0) {
            textView.setText("");
        } else {
            // Ages from 1 to 17 are raised to 18, so an age of 16 is printed as 18 while the
            // birthday part still comes from the real date.
            if (github < 18) {
                github = 18;
            }

            // The skwy_age_d format is filled with the clamped age, and user holds the formatted
            // birthday.
            String twitter = String.format(SkwyCommonUtils.getResString(R.string.skwy_age_d), Integer.valueOf(github));
            String user = TimeFormatter.formatBirthday(userInfo.getBirthday());

            // The city is appended only when non-empty, so a missing city leaves no trailing
            // separator after the birthday.
            if (TextUtils.isEmpty(userInfo.getCity())) {
                textView.setText(twitter + "·" + user);
            } else {
                textView.setText(twitter + "·" + user + "·" + userInfo.getCity());
            }
        }
    }

    @Override
    public boolean isMessageFilterEnabled() {
        return true;
    }


    @Override
    public boolean isGoodsEnabled() {
        return true;
    }

    @Override
    public BaseBindingSlice getRoomSlice() {
        // A new RoomUserCardSlice is created per call, so callers do not share slice state.
        return new RoomUserCardSlice();
    }
    @Override
    public boolean autoShowSign() {
        return true;
    }

    @Override
    public int getSexColor(int userSex) {
        // Sex code 1 gets one resolved color; every other code, including unknown ones, gets the
        // other.
        if (userSex == 1) {
            return SkwyCommonUtils.getResColor(R.color.skwy_c_32c5ff);
        }
        return SkwyCommonUtils.getResColor(R.color.skwy_c_ff3dc8);
    }

    @Override
    public boolean isQqShareEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }


    @Override
    public boolean isQqLoginEnabled() {
        return true;
    }


    @Override
    public void onHomeCreate(HomeActivity activity) {
        // Passes the fixed style code 105 to the activity's status bar styling when the home
        // screen is created.
        activity.applyStatusBarStyle(105);
    }

    @Override
    public String getYourCpText(int userSex) {
        return SkwyCommonUtils.getSelfRelationText(userSex);
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public boolean isApplyRefreshEnabled() {
        return true;
    }

    @Override
    public boolean hasResetNameItem() {
        return true;
    }

    @Override
    public boolean hideOnlineCp() {
        return false;
    }

    @Override
    public int getTabTitleRes(int userSex) {
        // Returns a color resource id, not a resolved color as getSexColor does, so callers must
        // resolve it; code 1 maps to one id and all others to the other.
        if (userSex == 1) {
            return R.color.skwy_c_52c4f9;
        }
        return R.color.skwy_c_fb5b9e;
    }

    @Override
    public boolean isLevelEnabled() {
        return true;
    }

    @Override
    public boolean isSexVisible() {
        return true;
    }

    @Override
    public Fragment createMeFragment() {
        // Each call builds a new fragment rather than reusing one.
        return HomeMineFragment.Companion.newInstance();
    }

    @Override
    public boolean isLevelOneEnabled() {
        return true;
    }

    @Override
    public boolean isAgreeCheckEnabled() {
        return true;
    }

    @Override
    public boolean isVestBag() {
        return false;
    }

    @Override
    public void refreshHome() {
        // Any exception while setting up the quick login UI is printed and swallowed, so
        // refreshing the home screen never fails through this call.
        try {
            AliAuthManager.getInstance().setupQuickLoginUi();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getMaxPicCount() {
        return 8;
    }

    @Override
    public boolean isReconnecting() {
        return false;
    }

    @Override
    public Fragment createCpFragment() {
        return HomeMakeFriendsFragment.newInstance();
    }

    @Override
    public boolean isLevelSixEnabled() {
        return true;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public boolean isWeChatShareEnabled() {
        return true;
    }
    @Override
    public void applyUserFunc(Context context, int userId, int applyType) {
        // The bundle keys and the page type 11536 are passed unchanged; userId goes in as a
        // String, not an int.
        Bundle bundle = new Bundle();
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
    public boolean isReviewFree() {
        return false;
    }

    @Override
    public boolean isLevelThreeEnabled() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isNobleEnabled() {
        return true;
    }

    @Override
    public boolean isLevelEntryEnabled() {
        return true;
    }

    @Override
    public void applyTextStyle(TextView view, int userId, int userSex) {
        // Enabled state is set in both branches so a view disabled for a recent application is
        // re-enabled once that no longer holds; the enabled text comes from the VestBagManager
        // service by sex code.
        if (FriendManager3.getInstance().isRecentlyApplied(userId)) {
            view.setEnabled(false);
            view.setText(R.string.skwy_already_apply);
        } else {
            view.setEnabled(true);
            view.setText(VestBagManager.getInstance().getService().getApplyCpText(userSex));
        }
    }
    @Override
    public boolean isPersonalityNotifyEnabled() {
        return true;
    }

    /**
     * Uses the peer relation text, unlike getYourCpText, which uses the self relation text.
     */
    @Override
    public String getApplyCpText(int userSex) {
        return SkwyCommonUtils.getPeerRelationText(userSex);
    }

    @Override
    public void showLuckEgg() {
        SkwyCommonUtils.startActivityFromCurrent(NewShopHomeActivity.class);
    }
    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public Fragment createMessageFragment() {
        return MessageHomeFragment.newInstance();
    }

    @Override
    public boolean isRechargeEnabled() {
        return true;
    }

    @Override
    public boolean isFirstRechargeEnabled() {
        return true;
    }

    @Override
    public boolean isReviewSkipped() {
        return false;
    }

    @Override
    public boolean isWeChatLoginEnabled() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isShowVerifyResult() {
        return true;
    }

    @Override
    public boolean isVestEnabled() {
        return false;
    }



    @Override
    public boolean isDepthFriendEnabled() {
        return true;
    }

    @Override
    public UserInfoListener createUserInfoListener(Context context) {
        // A new UserCardDialog is built on each call, tied to the given context.
        return new UserCardDialog(context);
    }

    @Override
    public boolean isGlobalNotifyEnabled() {
        return true;
    }

    @Override
    public float getMaskAlpha() {
        return .40f;
    }
}
