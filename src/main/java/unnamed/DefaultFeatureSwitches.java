/*
 * Fixed FeatureSwitches implementation that answers every feature query with a constant and builds
 * the room-list request. Ten of the thirty-seven isFeature methods return true: One, Four, Eleven,
 * Thirteen, Fifteen, Sixteen, TwentyOne, TwentySeven, ThirtyFive and ThirtySix. The rest return
 * false. Nothing is read at run time, so changing a switch means editing the return value here.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.bean.RoomListRespBean;

public class DefaultFeatureSwitches implements FeatureSwitches {

   @Override
   public boolean isFeatureOne() {
      return true;
   }

   @Override
   public boolean isFeatureTwo() {
      return false;
   }

   @Override
   public boolean isFeatureThree() {
      return false;
   }

   @Override
   public boolean isFeatureFour() {
      return true;
   }

   @Override
   public boolean isFeatureFive() {
      return false;
   }

   @Override
   public boolean isFeatureSix() {
      return false;
   }

   @Override
   public boolean isFeatureSeven() {
      return false;
   }

   @Override
   public boolean isFeatureEight() {
      return false;
   }

   @Override
   public boolean isFeatureNine() {
      return false;
   }

   @Override
   public boolean isFeatureTen() {
      return false;
   }

   @Override
   public boolean isFeatureEleven() {
      return true;
   }

   @Override
   public boolean isFeatureTwelve() {
      return false;
   }

   @Override
   public boolean isFeatureThirteen() {
      return true;
   }

   @Override
   public boolean isFeatureFourteen() {
      return false;
   }

   @Override
   public boolean isFeatureFifteen() {
      return true;
   }

   @Override
   public boolean isFeatureSixteen() {
      return true;
   }

   @Override
   public boolean isFeatureSeventeen() {
      return false;
   }

   @Override
   public boolean isFeatureEighteen() {
      return false;
   }

   @Override
   public boolean isFeatureNineteen() {
      return false;
   }

   @Override
   public boolean isFeatureTwenty() {
      return false;
   }

   @Override
   public boolean isFeatureTwentyOne() {
      return true;
   }

   @Override
   public boolean isFeatureTwentyTwo() {
      return false;
   }

   @Override
   public boolean isFeatureTwentyThree() {
      return false;
   }

   @Override
   public boolean isFeatureTwentyFour() {
      return false;
   }

   @Override
   public boolean isFeatureTwentyFive() {
      return false;
   }

   @Override
   public boolean isFeatureTwentySix() {
      return false;
   }

   @Override
   public boolean isFeatureTwentySeven() {
      return true;
   }

   @Override
   public boolean isFeatureTwentyEight() {
      return false;
   }

   @Override
   public boolean isFeatureTwentyNine() {
      return false;
   }

   @Override
   public boolean isFeatureThirty() {
      return false;
   }

   @Override
   public boolean isFeatureThirtyOne() {
      return false;
   }

   @Override
   public boolean isFeatureThirtyTwo() {
      return false;
   }

   @Override
   public boolean isFeatureThirtyThree() {
      return false;
   }

   @Override
   public boolean isFeatureThirtyFour() {
      return false;
   }

   @Override
   public boolean isFeatureThirtyFive() {
      return true;
   }

   @Override
   public boolean isFeatureThirtySix() {
      return true;
   }

   @Override
   public boolean isFeatureThirtySeven() {
      return false;
   }

   @Override
   public String[] getTags() {
      // Each call returns a new, empty array, so callers get a length of zero rather than null.
      return new String[0];
   }

   @Override
   public String[] getBanTime() {
      // Like getTags, this returns a new, empty array on every call.
      return new String[0];
   }

   @Override
   public ApiCall<BaseBean<RoomListRespBean>> requestRoomListKT(int index, boolean isRefresh, String filterTagId, int filterSex, int filterType) {
      // The header comes from HostUrlManager under the key "microphone_link_recommend". It is
      // passed first, ahead of the paging and filter arguments.
      String headerV2 = HostUrlManager.getHeader("microphone_link_recommend");
      // Every parameter goes to the service unchanged. The returned call is not executed here, so
      // running it is left to the caller.
      return ServiceHolder.getService().getRoomList(headerV2, index, isRefresh, filterTagId, filterSex, filterType);
   }
}
