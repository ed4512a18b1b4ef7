/*
 * Answers whether the hide-mic option is on, reading the global table from AttrManager and caching
 * it in a static field shared by all callers.
 */
package unnamed;

import com.callerex.skwy.db.table.GlobalTable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RoomConfigCache {
   @Nullable
   public static GlobalTable cachedGlobalTable;
   @NotNull
   public static final RoomConfigCache INSTANCE = new RoomConfigCache();

   public final boolean isHideMicEnabled() {
      // Fetched lazily; while the manager returns null, every call asks again.
      if (cachedGlobalTable == null) {
         cachedGlobalTable = AttrManager.getInstance().getGlobalTable();
      }

      GlobalTable table = cachedGlobalTable;
      // With no table available the answer is false rather than an error.
      if (table == null) {
         return false;
      } else {
         Intrinsics.checkNotNull(table);
         return table.hideMicEnable();
      }
   }
}
