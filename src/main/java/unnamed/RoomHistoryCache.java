/*
 * Static, process-wide memory of a previously visited room, so the app can return to it. cacheRoom
 * stores the room id and picture. goBack rejoins the cached room through AppRouter and then clears
 * the cache, while clearCache clears it without rejoining. Both set enabled to false, so the next
 * isRoomChanged call returns false and then re-enables checking.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RoomHistoryCache {
   @Nullable
   public static Integer cachedRoomId;
   @Nullable
   public static String cachedRoomPic;
   public static boolean sameRoom;
   @NotNull
   public static final RoomHistoryCache INSTANCE = new RoomHistoryCache();
   @NotNull
   public static final String TAG;
   public static boolean enabled;

   static {
      TAG = "RoomHistory";
      enabled = true;
   }

   public final void cacheRoom(int roomId, @NotNull String roomPic) {
      Intrinsics.checkNotNullParameter(roomPic, "roomPic");
      cachedRoomId = roomId;
      cachedRoomPic = roomPic;
      sameRoom = false;
      AppLogger.log(TAG, "cacheRoom " + cachedRoomId);
   }

   @Nullable
   public final String getCachedRoomPic() {
      return cachedRoomPic;
   }

   @NotNull
   public final String getTag() {
      return TAG;
   }

   public final void goBack() {
      AppLogger.log(TAG, "goBack " + cachedRoomId);
      Number roomIdNumber = cachedRoomId;
      if (roomIdNumber != null) {
         int roomId = roomIdNumber.intValue();
         AppRouter.joinRoomFromCurrentActivity(roomId);
      }
      cachedRoomId = null;
      cachedRoomPic = null;
      enabled = false;
      StringBuilder message = new StringBuilder().append("goBack end ");
      AppLogger.log(TAG, message.append((Object)null).toString());
   }

   public final void setCachedRoomPic(@Nullable String roomPic) {
      cachedRoomPic = roomPic;
   }

   public final void clearCache() {
      AppLogger.log(TAG, "noCacheRoomId " + cachedRoomId);
      cachedRoomId = null;
      cachedRoomPic = null;
      enabled = false;
   }

   /**
    * Reports a change only if an id is cached, it differs from the current room, enabled is true
    * and sameRoom is false. For example, cached 5 and current 7, with enabled set and sameRoom
    * unset, gives true. enabled is set to true afterwards whatever the result.
    */
   public final boolean isRoomChanged() {
      int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
      String tag = TAG;
      String message = "lastRoomId " + cachedRoomId + " ,cur = " + currentRoomId + " ,lastEnable = " + enabled + ",isSame = " + sameRoom;
      AppLogger.log(tag, message);
      Number lastRoomId = cachedRoomId;
      boolean changed;
      if (lastRoomId != null && (lastRoomId == null || lastRoomId.intValue() != currentRoomId) && enabled && !sameRoom) {
         changed = true;
      } else {
         changed = false;
      }

      enabled = true;
      return changed;
   }

   public final void setSameRoom(boolean same) {
      sameRoom = same;
   }
}
