/*
 * Wraps a RoomTagTable with a mutable selected flag that starts false; select and deselect set it
 * outright, so repeated calls change nothing.
 */
package unnamed;

import com.callerex.skwy.db.table.RoomTagTable;

public class RoomTagItem {
    public boolean selected = false;
    public RoomTagTable tagTable;

    public RoomTagItem(RoomTagTable table) {
        this.tagTable = table;
    }

    public RoomTagTable getTagTable() {
        return tagTable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }
}
