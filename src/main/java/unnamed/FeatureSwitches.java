package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RoomListRespBean;

/**
 * Per-user-type switches chosen by ProviderFactory.selectUserProvider: on/off flags, the tag and
 * ban-time lists, and the room-list request for that user type.
 */
public interface FeatureSwitches {
    boolean isFeatureOne();
    boolean isFeatureTwo();
    boolean isFeatureThree();
    boolean isFeatureFour();
    boolean isFeatureFive();
    boolean isFeatureSix();
    boolean isFeatureSeven();
    boolean isFeatureEight();
    boolean isFeatureNine();
    boolean isFeatureTen();
    boolean isFeatureEleven();
    boolean isFeatureTwelve();
    boolean isFeatureThirteen();
    boolean isFeatureFourteen();
    boolean isFeatureFifteen();
    boolean isFeatureSixteen();
    boolean isFeatureSeventeen();
    boolean isFeatureEighteen();
    boolean isFeatureNineteen();
    boolean isFeatureTwenty();
    boolean isFeatureTwentyOne();
    boolean isFeatureTwentyTwo();
    boolean isFeatureTwentyThree();
    boolean isFeatureTwentyFour();
    boolean isFeatureTwentyFive();
    boolean isFeatureTwentySix();
    boolean isFeatureTwentySeven();
    boolean isFeatureTwentyEight();
    boolean isFeatureTwentyNine();
    boolean isFeatureThirty();
    boolean isFeatureThirtyOne();
    boolean isFeatureThirtyTwo();
    boolean isFeatureThirtyThree();
    boolean isFeatureThirtyFour();
    boolean isFeatureThirtyFive();
    boolean isFeatureThirtySix();
    boolean isFeatureThirtySeven();
    String[] getTags();
    String[] getBanTime();
    ApiCall<BaseBean<RoomListRespBean>> requestRoomListKT(int index, boolean isRefresh, String filterTagId, int filterSex, int filterType);

    // The names callers ask by. What a user type may do beyond an ordinary user's rights is not in the
    // implementations' switches above, so every type answers as an ordinary user: its own actions are allowed,
    // the powers of admins and managers are not.
    default boolean hasPermission() { return true; }
    default boolean hasChatPermission() { return true; }
    default boolean hasMicPermission() { return true; }
    default boolean hasRoomPermission() { return true; }
    default boolean isLoggedIn() { return true; }
    default boolean isEnabled() { return true; }
    default boolean isEditEnabled() { return true; }
    default boolean isFollowPermitted() { return true; }
    default boolean isHeadPortraitEnabled() { return true; }
    default boolean isVisitTraceEnabled() { return true; }
    default boolean isRoomLockEnabled() { return true; }
    default boolean isLocalUser() { return true; }
    default boolean isAdmin() { return false; }
    default boolean isSuperAdmin() { return false; }
    default boolean isSupperAdmin() { return isSuperAdmin(); }
    default boolean isPatrolManager() { return false; }
    default boolean isOfficialManager() { return false; }
    default boolean isPasswordExempt() { return false; }
    default boolean canBanUser() { return false; }
    default boolean canBanUserVoice() { return false; }
    default boolean canBanMicUp() { return false; }
    default boolean canKickUser() { return false; }
    default boolean canSendRuleWarning() { return false; }
    default boolean isSystemPermissionEnabled() { return false; }
    default boolean isManagerRoomEnabled() { return false; }
    default boolean isBanRoomEnabled() { return false; }
    default boolean isResetRoomBgEnabled() { return false; }
    default boolean isResetRoomNameEnabled() { return false; }
    default boolean isMicEditEnabled() { return false; }
    default boolean isRoomOwnerOpEnabled() { return false; }
    default boolean isScreenRecordAllowed() { return false; }
    // gates the moment-moderation controls (ban, reset background, batch delete) in PostListActivity
    default boolean isRealNameGiftGet() { return false; }
}
