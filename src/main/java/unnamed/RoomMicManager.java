package unnamed;

import android.content.Context;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * State lives in static fields, so every instance, including INSTANCE, shares one room type and
 * one flag.
 */
public final class RoomMicManager {
   public static boolean micDownEnabled;
   public static int roomType;
   @NotNull
   public static final RoomMicManager INSTANCE = new RoomMicManager();

   public final int getRoomType() {
      return roomType;
   }

   public final boolean isMicDownEnabled() {
      return micDownEnabled;
   }

   public final void setMicDownEnabled(boolean enabled) {
      micDownEnabled = enabled;
   }

   public final void setRoomType(int type) {
      roomType = type;
   }

   /**
    * The notice has only a confirm button. Confirming dismisses it, then calls joinRoom with the
    * current room id, 0 and an empty string.
    */
   public final void showMicDownDialog(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      TitleBarDialog dialog = new TitleBarDialog(context);
      dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tong_zhi), SkwyCommonUtils.getResString(R.string.skwy_change_room_type_mic_down_tip));
      dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
      dialog.hideCancel();
      dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onConfirm(boolean confirmed) {
            dialog.dismiss();
            int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
            // Ids of 0 or less skip the join.
            if (roomId > 0) {
               AppRouter.joinRoom(context, roomId, 0, "");
            }
         }
      });
      dialog.show();
   }

   /**
    * Writes the same field as setRoomType.
    */
   public final void setRoomTypeCode(int type) {
      roomType = type;
   }
}
