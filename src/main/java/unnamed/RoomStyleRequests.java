/*
 * Static wrappers for room style and equity requests. Each method looks up a header string from
 * HostUrlManager by a fixed key and builds the call on the API from HttpManager's singleton. It
 * then hands that call, with the caller's ApiCallback, to CallExtKt.globalEnqueueData and returns
 * at once. Results arrive only through the callback. Each method uses its own header key, so a new
 * request needs both a key and its API method.
 */
package unnamed;

import com.callerex.skwy.theme.bean.RoomCustomStyleBean;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.theme.bean.UserEquity;

import java.util.List;

public class RoomStyleRequests {
   /**
    * The package id goes into the request, and the callback receives a RoomStyleInfo.
    */
   public static void usePackage(int roomStylePackageId, ApiCallback<RoomStyleInfo> callback) {
      String header = HostUrlManager.getHeader("use_room_style_package");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .useRoomStylePackage(header, roomStylePackageId),
              callback
      );
   }

   /**
    * Sends the whole bean as the request argument, and the callback is typed to Integer. Its
    * header key differs from the read call's key by the "use_" prefix.
    */
   public static void useCustomPackage(RoomCustomStyleBean bean, ApiCallback<Integer> callback) {
      String header = HostUrlManager.getHeader("use_room_style_custom_package");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .useRoomStyleCustomPackage(header, bean),
              callback
      );
   }

   /**
    * Takes only a room id, and the callback receives a RoomStyleInfo.
    */
   public static void getUserRoomsStyle(int roomId, ApiCallback<RoomStyleInfo> callback) {
      String header = HostUrlManager.getHeader("user_rooms_style");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .getUserRoomsStyle(header, roomId),
              callback
      );
   }

   /**
    * No arguments beyond the header, and the result is a UserEquity.
    */
   public static void getUserEquity(ApiCallback<UserEquity> callback) {
      String header = HostUrlManager.getHeader("user_equity");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .getUserEquity(header),
              callback
      );
   }

   /**
    * The read counterpart of useCustomPackage, keyed by room id, and it returns a
    * RoomCustomStyleBean.
    */
   public static void getRoomCustomStyle(int roomId, ApiCallback<RoomCustomStyleBean> callback) {
      String header = HostUrlManager.getHeader("room_style_custom_package");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .getRoomStyleCustomPackage(header, roomId),
              callback
      );
   }

   /**
    * Returns a single RoomDecorateHotBean.
    */
   public static void getEquityPurchaseLevelInfo(ApiCallback<RoomDecorateHotBean> callback) {
      String header = HostUrlManager.getHeader("room_equity_purchase_level_info");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .getRoomEquityPurchaseLevelInfo(header),
              callback
      );
   }

   /**
    * Returns a list, and its header key lacks the "_info" suffix used by the method above.
    */
   public static void getEquityPurchaseLevels(ApiCallback<List<UnlockRoomStyleBean>> callback) {
      String header = HostUrlManager.getHeader("room_equity_purchase_level");
      CallExtKt.globalEnqueueData(
              HttpManager.getInstance()
                      .getApi()
                      .getRoomEquityPurchaseLevel(header),
              callback
      );
   }
}
