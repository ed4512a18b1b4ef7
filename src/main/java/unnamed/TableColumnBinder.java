/*
 * Data binding adapters that turn a comma-separated attribute string into TableLayout column
 * settings. parseColumnIndexes is the shared parser: it splits on SEPARATOR_PATTERN, keeps each
 * non-negative integer and returns the kept integers as keys mapped to true. collapseColumns
 * compares that set with the layout's state over the first MAX_COLUMNS columns. shrinkColumns and
 * stretchColumns accept a leading '*' for every column and otherwise mark only the listed indexes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import android.util.SparseBooleanArray;
import android.widget.TableLayout;

import java.util.regex.Pattern;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class TableColumnBinder {
   public static final int MAX_COLUMNS = 20;
   public static Pattern SEPARATOR_PATTERN;

   static {
      // A comma with any surrounding whitespace is one separator, so "1 , 3,x" splits into "1",
      // "3" and "x". Whitespace before the first entry stays attached to it and makes parseInt
      // fail for that entry.
      SEPARATOR_PATTERN = Pattern.compile("\\s*,\\s*");
   }

   // Parses a comma-separated list of column indexes; invalid or negative entries are skipped.
   public static SparseBooleanArray parseColumnIndexes(CharSequence data) {
      SparseBooleanArray columnIndexes = new SparseBooleanArray();

      if (data == null) {
         return columnIndexes;
      }

      String[] parts = SEPARATOR_PATTERN.split(data);

      for (String part : parts) {
         try {
            int columnIndex = Integer.parseInt(part);
            if (columnIndex >= 0) {
               columnIndexes.put(columnIndex, true);
            }
         } catch (NumberFormatException ignored) {
         }
      }

      return columnIndexes;
   }

   @BindingAdapter("android:collapseColumns")
   public static void collapseColumns(TableLayout tableLayout, CharSequence data) {
      SparseBooleanArray columns = parseColumnIndexes(data);

      // Only indexes 0 to 19 are visited, so a listed 25 is ignored here. Any index in that range
      // that is not listed is expanded if it is currently collapsed.
      for (int i = 0; i < MAX_COLUMNS; i++) {
         boolean isCollapsed = columns.get(i, false);
         if (isCollapsed != tableLayout.isColumnCollapsed(i)) {
            tableLayout.setColumnCollapsed(i, isCollapsed);
         }
      }
   }

   @BindingAdapter("android:shrinkColumns")
   public static void shrinkColumns(TableLayout tableLayout, CharSequence data) {
      if (data != null && data.length() > 0 && data.charAt(0) == '*') {
         tableLayout.setShrinkAllColumns(true);
      } else {
         // Shrink-all is switched off first. Columns marked shrinkable by an earlier call keep
         // that flag, because only listed indexes are set, and always to true.
         tableLayout.setShrinkAllColumns(false);
         SparseBooleanArray columns = parseColumnIndexes(data);
         int count = columns.size();

         for (int i = 0; i < count; i++) {
            int index = columns.keyAt(i);
            boolean isShrinkable = columns.valueAt(i);
            if (isShrinkable) {
               tableLayout.setColumnShrinkable(index, isShrinkable);
            }
         }
      }
   }

   @BindingAdapter("android:stretchColumns")
   public static void stretchColumns(TableLayout tableLayout, CharSequence data) {
      if (data != null && data.length() > 0 && data.charAt(0) == '*') {
         tableLayout.setStretchAllColumns(true);
      } else {
         tableLayout.setStretchAllColumns(false);
         SparseBooleanArray columns = parseColumnIndexes(data);
         int count = columns.size();

         for (int i = 0; i < count; i++) {
            int index = columns.keyAt(i);
            boolean isStretchable = columns.valueAt(i);
            if (isStretchable) {
               tableLayout.setColumnStretchable(index, isStretchable);
            }
         }
      }
   }
}
