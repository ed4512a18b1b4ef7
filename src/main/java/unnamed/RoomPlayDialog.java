package unnamed;

import android.content.Context;

import com.callerex.skwy.R;

/**
 * Room function menu item 10: shows the current room's play description (the text the owner edits
 * in RoomPlayDescDialog) with one button that closes it.
 */
public class RoomPlayDialog extends DesignCommonDialog {

    public RoomPlayDialog(Context context) {
        super(context, 0, AudioRoomManager2.getInstance().getRoomInfoValue().getRoomPlayDesc(), 0, R.string.skwy_i_know);
        showSingleButton();
    }
}
