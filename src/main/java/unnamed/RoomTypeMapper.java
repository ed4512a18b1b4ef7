/*
 * Maps a room tag's room type to a numeric weight. A null tag, a null type, or any type not listed
 * weighs zero.
 */
package unnamed;

import com.callerex.skwy.db.table.RoomTagTable;
import org.jetbrains.annotations.Nullable;

public final class RoomTypeMapper {

    public static final int getRoomWeight(@Nullable RoomTagTable tagTable) {
        final Integer roomType = tagTable != null ? tagTable.roomType : null;
        if (roomType == null) {
            return 0;
        }

        // For example, type 4 yields 100, and types 7 and 10 both yield 9.
        if (roomType == 5) {
            return 150;
        } else if (roomType == 4) {
            return 100;
        } else if (roomType == 9) {
            return 90;
        } else if (roomType == 3) {
            return 60;
        } else if (roomType == 2) {
            return 10;
        } else if (roomType == 10 || roomType == 7) {
            return 9;
        } else {
            return 0;
        }
    }
}
