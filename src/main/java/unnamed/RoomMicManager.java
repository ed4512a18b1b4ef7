/*
 * Keeps room mic state in two static values read and written through plain accessors, and shows a
 * one-button notice that, once confirmed, rejoins the room AudioRoomManager2 reports as current.
 * The start, pause, stop and seekTo methods have empty bodies, and handleBackPressed returns
 * false. The nested interfaces split one set of user and room actions into three layers: a
 * controller taking plain arguments, a request layer whose methods add an ApiCallback, and a view
 * callback that receives int results or error codes.
 */
package unnamed;

import android.content.Context;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * State lives in static fields, so every instance, including INSTANCE, shares one previous mic id
 * and one flag.
 */
public final class RoomMicManager {
   /**
    * Defaults to false; in this class only setMicDownEnabled changes it.
    */
   public static boolean micDownEnabled;
   /**
    * Defaults to 0 until setPreviousMicId or updatePreviousMicId writes it.
    */
   public static int previousMicId;
   /**
    * Built with the no-argument constructor, so its activity stays null; callers share state
    * through the static fields, not through this object.
    */
   @NotNull
   public static final RoomMicManager INSTANCE = new RoomMicManager();
   /** Set only on RoomActivity's own instance (its PlaybackControl calls land here). */
   public Context activity;

   /**
    * Leaves activity null.
    */
   public RoomMicManager() {
   }

   public RoomMicManager(@NotNull Context activity) {
      this.activity = activity;
   }

   /**
    * start, pause, stop and seekTo have empty bodies, so calling them changes nothing.
    */
   public final void start() {
   }

   public final void pause() {
   }

   public final void stop() {
   }

   public final void seekTo(int position) {
   }

   /** Nothing of its own to close, so back goes on to the pages. */
   public final boolean handleBackPressed() {
      return false;
   }

   public final int getPreviousMicId() {
      return previousMicId;
   }

   public final boolean isMicDownEnabled() {
      return micDownEnabled;
   }

   public final void setMicDownEnabled(boolean enabled) {
      micDownEnabled = enabled;
   }

   public final void setPreviousMicId(int micId) {
      previousMicId = micId;
   }

   public final void showMicDownDialog(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      TitleBarDialog dialog = new TitleBarDialog(context);
      // Title, description and confirm label all come from string resources; with cancel hidden,
      // confirm is the only button.
      dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tong_zhi), SkwyCommonUtils.getResString(R.string.skwy_change_room_type_mic_down_tip));
      dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
      dialog.hideCancel();
      // onCancel does nothing, so only confirming triggers the rejoin.
      dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onConfirm(boolean confirmed) {
            // Dismisses first, then reads the current room id when the user confirms, not when the
            // dialog was shown.
            dialog.dismiss();
            int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
            // A room id of 0 or less means there is no room to rejoin, so nothing happens; e.g. id
            // 12 rejoins room 12, with 0 and an empty string as the extra arguments.
            if (roomId > 0) {
               AppRouter.joinRoom(context, roomId, 0, "");
            }
         }
      });
      dialog.show();
   }

   /**
    * Writes the same field as setPreviousMicId.
    */
   public final void updatePreviousMicId(int micId) {
      previousMicId = micId;
   }

   /** View side of room moderation: success value (showResult, showResultCode) or error code. */
   public interface MicManagerCallback {
      void showResult(int result);

      void showResultCode(int code);

      void showError(int code);
   }

   /** Room moderation and profile edits, as UserManagePresenter implements them. */
   public interface MicManagerController {
      /**
       * Most methods here share a name and parameters with a UserActions method that adds an
       * ApiCallback; banUserWithType's parameters match UserActions.banUserByType instead, and
       * banUserWithMode's match UserActions.banUserWithType.
       */
      void banUser(int userId, long banTime, String reason);

      void kickUser(int userId, long banTime, String reason);

      void muteUser(int userId, long banTime, String reason);

      void unmuteUser(int userId);

      void forbidUser(int userId, long banTime, String reason);

      void banUserWithType(int userId, long banTime, String reason, int banType);

      void setSingleType(int userId, int singleType);

      void updateRoomBackground(int userId, String roomBg);

      void updateRoomName(int userId, String roomName);

      void updateUserDesc(int userId, String userDesc);

      void updateAvatar(int userId, String picUrl);

      void updateCover(int userId, String picUrl);

      void updateUserPic(int userId, String pic, String extra);

      void updateNickName(int userId, String nickName);

      /**
       * banRoomUser and banUserInRoom take the same owner, room and duration arguments.
       */
      void banRoomUser(int ownerUserId, int roomId, long banTime);

      void banUserInRoom(int ownerUserId, int roomId, long banTime);

      void banUserWithMode(int userId, int mode, long banTime, String reason);

      void resetUser(int userId, int resetType);
   }

   /** The requests behind MicManagerController (RoomUserActionAdapter). */
   public interface UserActions {
      /**
       * Each request ends with an ApiCallback, through which its result or failure is delivered.
       */
      void updateRoomName(int userId, String roomName, ApiCallback<Object> callback);

      void updateAvatar(int userId, String picUrl, ApiCallback<Object> callback);

      void setSingleType(int userId, int singleType, ApiCallback<Object> callback);

      void updateNickName(int userId, String nickName, ApiCallback<Object> callback);

      void unmuteUser(int userId, ApiCallback<Object> callback);

      void banUserInRoom(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback);

      void updateUserPic(int userId, String pic, String extra, ApiCallback<Object> callback);

      void updateCover(int userId, String picUrl, ApiCallback<Object> callback);

      void banUser(int userId, long banTime, String reason, ApiCallback<Object> callback);

      void updateUserDesc(int userId, String userDesc, ApiCallback<Object> callback);

      void updateRoomBackground(int userId, String roomBg, ApiCallback<Object> callback);

      void muteUser(int userId, long banTime, String reason, ApiCallback<Object> callback);

      /**
       * Unlike the controller method of the same name, this one takes singleType and puts it
       * before banTime.
       */
      void banUserWithType(int userId, int singleType, long banTime, String reason, ApiCallback<Object> callback);

      void kickUser(int userId, long banTime, String reason, ApiCallback<Object> callback);

      void banUserByType(int userId, long banTime, String reason, int banType, ApiCallback<Object> callback);

      void resetUser(int userId, int resetType, ApiCallback<Object> callback);

      void banRoomUser(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback);

      void forbidUser(int userId, long banTime, String reason, ApiCallback<Object> callback);
   }
}
