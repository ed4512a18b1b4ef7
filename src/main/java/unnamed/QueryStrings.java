/*
 * String helpers for query text: question-mark placeholder lists for bound arguments, plus
 * conversion between integer lists and comma-separated strings. The join and split methods return
 * null for null input, and splitting drops any part that does not parse as an integer.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
@SourceDebugExtension({"SMAP\nStringUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringUtil.kt\nandroidx/room/util/StringUtil\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,86:1\n1603#2,9:87\n1855#2:96\n1856#2:98\n1612#2:99\n1#3:97\n*S KotlinDebug\n*F\n+ 1 StringUtil.kt\nandroidx/room/util/StringUtil\n*L\n66#1:87,9\n66#1:96\n66#1:98\n66#1:99\n66#1:97\n*E\n"})
public final class QueryStrings {
   // One shared zero-length array that callers can pass wherever an empty String array is needed.
   @JvmField
   @NotNull
   public static final String[] EMPTY_STRINGS = (String[])(new String[0]);

   // Appends count question marks separated by commas, e.g. count 3 gives ?,?,?; a count of zero
   // or less appends nothing.
   public static final void appendPlaceholders(@NotNull StringBuilder builder, int count) {
      Intrinsics.checkNotNullParameter(builder, "builder");

      for (int i = 0; i < count; i++) {
         builder.append("?");
         if (i < count - 1) {
            builder.append(",");
         }
      }
   }

   public static void noOp() {
   }

   @Nullable
   public static final String joinIntegers(@Nullable List<Integer> values) {
      String joined;
      if (values != null) {
         // Joins with commas, no prefix or suffix and no limit (-1), so [1, 2, 3] becomes 1,2,3
         // and an empty list gives an empty string.
         joined = kotlin.collections.CollectionsKt.joinToString((Iterable)values, ",", "", "", -1, "...", null);
      } else {
         joined = null;
      }

      return joined;
   }

   @NotNull
   public static final StringBuilder newStringBuilder() {
      return new StringBuilder();
   }

   @Nullable
   public static final List<Integer> splitIntegers(@Nullable String value) {
      ArrayList<Integer> result = null;
      if (value != null) {
         // Splits on every comma; an empty input yields one empty part, which then fails to parse
         // and is dropped, giving an empty list.
         Iterable parts = (Iterable)StringsKt.split(value, new char[]{','}, false, 0);
         if (parts != null) {
            Collection<Integer> numbers = new ArrayList<>();
            Iterator iterator = parts.iterator();

            while (iterator.hasNext()) {
               Object part = iterator.next();

               Integer number;
               try {
                  number = Integer.parseInt((String)part);
               } catch (NumberFormatException e) {
                  // A malformed part such as a or a value with a leading space is logged and
                  // skipped instead of failing the whole list, so 1,a,3 yields [1, 3].
                  Log.e("ROOM", "Malformed integer list", e);
                  number = null;
               }

               if (number != null) {
                  numbers.add(number);
               }
            }

            result = (ArrayList<Integer>)numbers;
         }
      }

      return result;
   }
}
