/*
 * Wraps a RoomTagTable tag bean with a selection flag that starts false and is toggled through
 * select and deselect.
 */
package unnamed;

import com.callerex.skwy.db.table.RoomTagTable;

public class RoomTagItem2 {

    public RoomTagTable.TagInfoBeansBean data;
    public boolean isSelected = false;

    public RoomTagItem2(RoomTagTable.TagInfoBeansBean data) {
        this.data = data;
    }

    public RoomTagTable.TagInfoBeansBean getData() {
        return data;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void select() {
        isSelected = true;
    }

    public void deselect() {
        isSelected = false;
    }
}
