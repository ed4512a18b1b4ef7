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
     * The items RoomFuncMenuViewHolder handles, for the current user's role in the room: the room switches this menu
     * toggles itself (RoomFuncMenuDialog.onResult: interactive fire 6, gift display 14) for the owner and admins, with
     * their current state; room music (3) for the owner (who reports the playing song to the room) and users on a
     * mic; the background (5) for the owner; for everyone the week star (9), the room's play (10), the daily sign-in
     * (12), the wheel (19), the battle pass (20), the lucky room (21) and the mall (22). Without room info the list is
     * empty.
     */
    public List<RoomFuncItem> buildMenuList() {
        List<RoomFuncItem> items = new ArrayList<>();
        AudioRoomManager2 room = AudioRoomManager2.getInstance();
        RoomInfo roomInfo = room.getRoomInfoValue();
        if (roomInfo != null) {
            boolean owner = room.isSelfRoomOwner();
            if (owner || RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                items.add(new RoomFuncItem(6, SkwyCommonUtils.getResString(R.string.skwy_room_func_fire),
                        R.mipmap.ic_room_mic_fire, roomInfo.isShowFire() ? STATE_OPEN : STATE_CLOSED));
                items.add(new RoomFuncItem(14, SkwyCommonUtils.getResString(R.string.skwy_room_func_gift),
                        R.mipmap.ic_function, roomInfo.isShowGift() ? STATE_OPEN : STATE_CLOSED));
            }
            if (owner || room.getSelfMic() != null) {
                items.add(item(3, R.string.skwy_room_func_music, R.mipmap.ic_room_func_music));
            }
            if (owner) {
                items.add(item(5, R.string.skwy_room_func_background, R.mipmap.ic_room_func_background));
            }
            items.add(item(9, R.string.skwy_room_func_week_star, R.mipmap.ic_room_func_week_star));
            items.add(item(10, R.string.skwy_room_func_room_play, R.mipmap.ic_room_func_room_play));
            items.add(item(12, R.string.skwy_room_func_sign, R.mipmap.ic_room_func_sign));
            items.add(item(19, R.string.skwy_room_func_wheel, R.mipmap.ic_room_func_wheel));
            items.add(item(20, R.string.skwy_room_func_war_order, R.mipmap.ic_room_func_war_order));
            items.add(item(21, R.string.skwy_room_func_lucky_room, R.mipmap.ic_room_func_lucky_room));
            items.add(item(22, R.string.skwy_room_func_mall, R.mipmap.ic_room_func_mall));
        }
        return items;
    }

    private static RoomFuncItem item(int type, int title, int icon) {
        return new RoomFuncItem(type, SkwyCommonUtils.getResString(title), icon, STATE_NONE);
    }
}
