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
}
