package unnamed;

import android.content.Context;

import com.callerex.skwy.R;

/**
 * Stand-in for the room tool dialog of room function menu item 18: nothing in the project tells which
 * tools it held, so it says the function is not supported here, with one button that closes it.
 */
public class RoomToolDialog extends DesignCommonDialog {

    public RoomToolDialog(Context context) {
        super(context, 0, R.string.skwy_this_room_no_support_func, 0, R.string.skwy_i_know);
        showSingleButton();
    }
}
