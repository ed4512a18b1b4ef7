package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Time to prompt following the room (state 0: stayed a while, else: played a while). */
public class RoomOwnerEvent {
    public final int state;
    public RoomOwnerEvent(int state) {
        this.state = state;
    }

    public static void post(int state) {
        EventBus.getDefault().post(new RoomOwnerEvent(state));
    }
}
