/*
 * The contract through which the home screen gets its per-variant parts: the fragments and room
 * slice it shows, many boolean switches for features and states, display text, colours, resources
 * and counts, and hooks that style text views, set badges, bind user extras and run user actions.
 * Callers depend only on these signatures, so an implementation decides every behaviour and value.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.widget.TextView;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.HomeActivity;

import hwc.app.build.databinding.ActivityHomeBinding;

/**
 * Every member is abstract with no default, so each implementation must supply all of them.
 */
public interface HomeUiDelegate {
    void onHomeCreate(HomeActivity activity);

    void refreshHome();

    String getDisplayName();

    BaseBindingSlice getRoomSlice();

    Fragment createMeFragment();

    Fragment createCpFragment();

    Fragment createMessageFragment();

    boolean hideOnlineCp();

    boolean autoShowSign();

    boolean isAgreeCheckEnabled();

    boolean isApplyRefreshEnabled();

    boolean isAvailable();

    boolean isVestBag();

    boolean isVestEnabled();

    boolean isEnabled();

    boolean isReviewFree();

    boolean isFeatureEnabled();

    boolean isGoodsEnabled();

    boolean isLevelEnabled();

    boolean isLevelEntryEnabled();

    boolean isLevelOneEnabled();

    boolean isLevelSixEnabled();

    boolean isLevelThreeEnabled();

    boolean isMessageFilterEnabled();

    boolean isNobleEnabled();

    boolean isPersonalityNotifyEnabled();

    boolean isQqLoginEnabled();

    boolean isLoggedIn();

    boolean isQqShareEnabled();

    boolean isRechargeEnabled();

    boolean isSexVisible();

    boolean isWeChatLoginEnabled();

    boolean isWeChatShareEnabled();

    boolean isGlobalNotifyEnabled();

    boolean isShowVerifyResult();

    boolean isDepthFriendEnabled();

    boolean hasResetNameItem();

    boolean isReviewSkipped();

    boolean isFirstRechargeEnabled();

    boolean isReconnecting();

    boolean isOnline();

    float getMaskAlpha();

    String getApplyCpText(int id);

    int getTabTitleRes(int id);

    int getMaxPicCount();

    String getYourCpText(int id);

    int getSexColor(int id);

    void bindUserInfoExtra(TextView nameView, UserInfo info, boolean focused);

    /**
     * Receives the home binding and returns a boolean about it, so the caller can check before
     * using the binding.
     */
    boolean isBindingReady(ActivityHomeBinding binding);

    void showLuckEgg();

    UserInfoListener createUserInfoListener(Context context);

    void applyTextStyle(TextView target, int textColorRes, int iconRes);

    /**
     * Takes the unread count and returns a boolean result of applying it to the indicator view.
     */
    boolean applyBadge(TextView indicator, int unreadCount);

    void applyUserFunc(Context context, int type, int position);
}
