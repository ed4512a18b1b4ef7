package unnamed;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the room function menu (RoomFuncMenuDialog, RoomFuncMenuAdapter, RoomFuncMenuViewHolder). type is the code the view holder
 * and the dialog dispatch on; state 1 shows the "open" label, 2 the "closed" label, 0 none.
 */
public class RoomFuncItem {
    public static final int STATE_NONE = 0;
    public static final int STATE_OPEN = 1;
    public static final int STATE_CLOSED = 2;

    public int type;
    public String title;
    public int iconRes;
    public String iconUrl;
    public String linkUrl;
    public boolean showRedDot;
    public boolean unsupported;
    public int state;

    public RoomFuncItem() {
    }

    public RoomFuncItem(int type, String title, int iconRes, int state) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        this.state = state;
    }

    public boolean isOpen() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSED;
    }

    /**
     * The room switches this menu toggles itself (RoomFuncMenuDialog.onResult): interactive fire (6) and gift
     * display (14), each with its current state. Without room info the list is empty.
     */
    public List<RoomFuncItem> buildMenuList() {
        List<RoomFuncItem> items = new ArrayList<>();
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            items.add(new RoomFuncItem(6, SkwyCommonUtils.getResString(R.string.skwy_room_func_fire),
                    R.mipmap.ic_room_mic_fire, roomInfo.isShowFire() ? STATE_OPEN : STATE_CLOSED));
            items.add(new RoomFuncItem(14, SkwyCommonUtils.getResString(R.string.skwy_room_func_gift),
                    R.mipmap.ic_function, roomInfo.isShowGift() ? STATE_OPEN : STATE_CLOSED));
        }
        return items;
    }
}
