/*
 * Keeps an in-memory map from user ID to friend entries that are in a room, refreshed from the
 * friend_room_list endpoint. start posts refreshRunnable on the main-thread handler at once, and
 * that runnable calls fetchRooms. Its RoomListCallback stores the result through setRooms and,
 * while running, schedules the next fetch 20 seconds later, after errors too. scheduleRefresh
 * cancels any pending post first, so at most one refresh waits. stop clears the flag, the pending
 * post and the map.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendRoomManager {

    @NotNull
    public static final FriendRoomManager INSTANCE = new FriendRoomManager();

    /**
     * Holds the same 20000 ms value that RoomListCallback passes as a literal.
     */
    public static final long REFRESH_INTERVAL_MS = 20000L;

    /**
     * Static, and read by RoomListCallback to decide whether to poll again; start returns early
     * while it is true, so repeated starts add no extra loop.
     */
    public static boolean running = false;

    @NotNull
    public static final Handler handler;

    @NotNull
    public static final HashMap<Integer, FriendInfoBean> roomsByUserId = new HashMap<>();

    @NotNull
    public static final Runnable refreshRunnable = FriendRoomManager::fetchRoomsOnInstance;

    public static void scheduleRefreshOn(FriendRoomManager manager, long delay) {
        manager.scheduleRefresh(delay);
    }

    public static void fetchRoomsOnInstance() {
        INSTANCE.fetchRooms();
    }

    public static void setRoomsOn(FriendRoomManager manager, List list) {
        manager.setRooms(list);
    }

    public static boolean isRunning() {
        return running;
    }

    static {
        // Bound to the main looper, so each posted refresh runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Fetches at once without touching the pending post; while running, the callback's
     * scheduleRefresh then replaces that post, keeping a single timer.
     */
    public final void refresh() {
        fetchRooms();
    }

    public final boolean containsRoom(int userId) {
        return roomsByUserId.containsKey(userId);
    }

    @Nullable
    public final FriendInfoBean getRoom(int userId) {
        return roomsByUserId.get(userId);
    }

    public final void fetchRooms() {
        String url = HostUrlManager.getHeader("friend_room_list");
        CallExtKt.globalEnqueueData(HttpManager.getRetrofitBuilder().getApiService().getFriendRoomList(url), new RoomListCallback());
    }

    public final void scheduleRefresh(long delay) {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, delay);
    }

    public final void start() {
        if (running) {
            return;
        }
        running = true;
        scheduleRefresh(0L);
        AppLogger.info("OnLineCpManager", "start 开始请求在房列表");
    }

    public final void stop() {
        running = false;
        handler.removeCallbacks(refreshRunnable);
        roomsByUserId.clear();
        AppLogger.info("OnLineCpManager", "stop 停止请求在房列表");
    }

    /**
     * Replaces the whole map: null or empty input leaves it empty, entries with an empty room name
     * are dropped, and a repeated user ID keeps the last entry.
     */
    public final void setRooms(List<? extends FriendInfoBean> rooms) {
        roomsByUserId.clear();
        if (rooms != null && !rooms.isEmpty()) {
            Iterator iterator = rooms.iterator();
            while (iterator.hasNext()) {
                FriendInfoBean friendInfoBean = (FriendInfoBean) iterator.next();
                if (!TextUtils.isEmpty(friendInfoBean.getRoomName())) {
                    roomsByUserId.put(friendInfoBean.getUserId(), friendInfoBean);
                }
            }
        }
    }
}
