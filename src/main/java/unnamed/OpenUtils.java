/*
 * Static helpers: one removes repeated strings from an array, three report a build channel, and
 * two guard a View's visibility change. getChannel returns the normal channel constant on every
 * call, so isExternalChannel is always true and isInternalChannel always false as written.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class OpenUtils {
   private static final String LITE_CHANNEL = "chinainternal";
   private static final String NORMAL_CHANNEL = "chinaexternal";

   public static String[] removeDuplicates(String[] values) {
      try {
         if (values != null && values.length > 0) {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(values));
            HashSet<String> hashSet = new HashSet<>(list);
            // A HashSet drops repeats but keeps no order, so {"b","a","b"} comes back as two
            // elements in whatever order the set iterates.
            return hashSet.toArray(new String[0]);
         }
      } catch (Exception exception) {
         OpenLog.errorFormat("OpenUtils", exception);
      }
      // Null or empty input, or any exception, returns the same array reference that was passed
      // in.
      return values;
   }

   public static String getChannel() {
      return NORMAL_CHANNEL;
   }

   public static boolean isExternalChannel() {
      return TextUtils.equals(NORMAL_CHANNEL, getChannel());
   }

   public static boolean isInternalChannel() {
      return TextUtils.equals(getChannel(), LITE_CHANNEL);
   }

   // Accepts only VISIBLE (0), INVISIBLE (4) and GONE (8).
   public static boolean isValidVisibility(int visibility) {
      switch (visibility) {
         case 0:
         case 4:
         case 8:
            return true;
         default: {
            return false;
         }
      }
   }

   public static void setVisibilitySafely(View view, int visibility) {
      if (view == null) {
         return;
      }
      // The unchanged case returns before the validity check, so an invalid value that equals the
      // current visibility is never examined.
      if (view.getVisibility() == visibility) {
         return;
      }
      if (!isValidVisibility(visibility)) {
         return;
      }
      view.setVisibility(visibility);
   }
}
