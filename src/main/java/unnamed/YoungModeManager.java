/*
 * Keeps the young mode switch, the chosen age and a daily usage counter in preferences through
 * SpHelper, mirrored in static fields that are loaded when the class initialises. Turning the mode
 * on logs out of RongYunManager and exits the audio room, while turning it off reconnects; both
 * post YoungModeOpenEvent on EventBus. Usage minutes grow by one per call and open
 * YoungUseTipActivity once they reach the limit.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Bundle;

import com.callerex.skwy.young.activity.YoungUseTipActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class YoungModeManager {
   @NonNull
   public static final YoungModeManager instance = new YoungModeManager();
   /**
    * INSTANCE and Companion refer to the same single object, so all three names are
    * interchangeable.
    */
   public static final YoungModeManager INSTANCE = instance;
   public static final YoungModeManager Companion = instance;
   public static boolean enabled;
   @NonNull
   public static String age = "1";
   public static final int timeLimitMinutes = 40;

   static {
      enabled = SpHelper.getBoolean("YOUNG_MODEL_STATE", false);
      // The stored age replaces the initial "1" when the class loads.
      age = SpHelper.getString$default("YOUNG_AGE_", null, 2, null);
   }

   private YoungModeManager() {
   }

   public static void setEnabled(@Nullable Boolean state) {
      if (state != null) {
         // Passing the current value again does nothing, so events and connection changes fire
         // only on a real change; a null state is ignored.
         if (Intrinsics.areEqual(Boolean.valueOf(enabled), state)) {
            return;
         }

         if (state.booleanValue()) {
            instance.openYoungMode();
         } else {
            instance.closeYoungMode();
         }
      }

   }

   /**
    * Returns true while the count stays under 40 and false once the tip screen is started; with
    * increase false it only checks the saved count. Example: saved 39 with increase true gives 40,
    * which opens the tip page with page type 1.
    */
   public final boolean accumulateUseTime(@NonNull ActivityRouter router, boolean increase) {
      Intrinsics.checkNotNullParameter(router, "router");
      int savedMinutes = SpHelper.getInt("YOUNG_USE_TIME", 0);
      int latestMinutes = savedMinutes;
      if (increase) {
         latestMinutes = savedMinutes + 1;
         SpHelper.putInt("YOUNG_USE_TIME", latestMinutes);
      }

      AppLogger.info("YoungHomeActivity_", "本地数据：" + savedMinutes + "分钟，最新数据：" + latestMinutes + "分钟");
      if (latestMinutes >= timeLimitMinutes) {
         Bundle bundle = new Bundle();
         bundle.putInt("INTENT_PAGE_TYPE", 1);
         router.startActivityWithData(YoungUseTipActivity.class, bundle);
         return false;
      } else {
         AppLogger.info("YoungHomeActivity_", "未达到弹出时长，继续累加");
         return true;
      }
   }

   public final void closeYoungMode() {
      AppLogger.info("YoungHomeActivity_", "青少年模式已关闭");
      SpHelper.putBoolean("YOUNG_MODEL_STATE", false);
      enabled = false;
      EventBus.getDefault().post(new YoungModeOpenEvent());
      RongYunManager.getInstance().connect();
   }

   /**
    * Returns -1 when the tip was already passed today, 0 during night time, otherwise the milliseconds until
    * 22:00.
    */
   public final long getNightTipDelay() {
      long lastTipTime = SpHelper.getLong$default("YOUNG_NIGHT_TIP_LAST_TIME", 0L, 2, null);
      long currentTime = System.currentTimeMillis();
      if (TimeFormatter.happenedToday(lastTipTime)) {
         return -1L;
      } else if (TimeFormatter.isNightTime(currentTime)) {
         return 0L;
      } else {
         // 79,200,000 ms is 22 hours, so adding it to the start of today gives 22:00; at 20:00
         // this yields 7,200,000 ms.
         return TimeFormatter.getTodayStartMillis() + 79200000L - currentTime;
      }
   }

   public final boolean isOpenedToday() {
      String todayDate = TimeFormatter.formatDate(System.currentTimeMillis());
      String savedDate = SpHelper.getString("BEGINHEALTHYANDONEOPEN_ONEOPENAPP", "");
      // Both dates come from the same formatter, so equal strings mean saveOpenDate already ran
      // today.
      return todayDate.equals(savedDate);
   }

   public final void openYoungMode() {
      SpHelper.putBoolean("YOUNG_MODEL_STATE", true);
      enabled = true;
      age = SpHelper.getString$default("YOUNG_AGE_", null, 2, null);
      AppLogger.info("YoungHomeActivity_", "青少年模式已开启,AGE=" + age);
      EventBus.getDefault().post(new YoungModeOpenEvent());
      RongYunManager.getInstance().logout2();
      AudioRoomManager2.getInstance().exitRoom();
   }

   @NonNull
   public final String getAge() {
      return age;
   }

   public final void saveOpenDate() {
      String today = TimeFormatter.formatDate(System.currentTimeMillis());
      Intrinsics.checkNotNull(today);
      SpHelper.putString("BEGINHEALTHYANDONEOPEN_ONEOPENAPP", today);
   }

   public final void setAge(@Nullable String newAge) {
      String ageText = newAge;
      if (newAge == null) {
         // A null age falls back to 9, and 岁 is then stripped so only the number is stored, e.g.
         // "12岁" becomes "12".
         ageText = "9";
      }

      ageText = StringsKt.replace(ageText, "岁", "", false);
      age = ageText;
      SpHelper.putString("YOUNG_AGE_", ageText);
      EventBus.getDefault().post(new YoungAgeChangeEvent());
      AppLogger.info("YoungHomeActivity_", "青少年年龄修改成功,AGE=" + age);
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public static boolean isYoungMode() {
      return enabled;
   }

   public static boolean isTipShown() {
      return instance.isOpenedToday();
   }

   public static void markTipShown() {
      instance.saveOpenDate();
   }

}
