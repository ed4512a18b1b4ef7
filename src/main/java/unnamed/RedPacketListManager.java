/*
 * Holds a lazily created singleton's list of red-packet items for the current room, newest first,
 * each with its own countdown. registerAndLoad adds itself through SelectionToggle, clears the
 * list and fetches the room's packets; unregisterAndClear removes it and clears. EventBus events
 * handled on the main thread add packets from incoming messages or mark one as received. A
 * generation counter, raised by every clearList, lets stale list responses be dropped, and fetch
 * error 170010 sets blackUser.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.SimpleUserInfo;
import com.callerex.skwy.bussinessModel.api.message.room.RCNewSkyMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RedInfoBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房间内红包列表管理
 */
public class RedPacketListManager {

    public List<RoomSkyRedListSlice.RedPacketItem> redPackets = new ArrayList<>();
    /**
     * Created on the first getInstance() call, without locking.
     */
    public static RedPacketListManager instance;
    public boolean blackUser;
    /**
     * Raised by clearList; a loadRedPackets response is applied only if no clear happened since
     * its request.
     */
    private int listGeneration;


    public static RedPacketListManager getInstance() {
        if (instance == null) {
            instance = new RedPacketListManager();
        }
        return instance;
    }

    public List<RoomSkyRedListSlice.RedPacketItem> getRedPackets() {
        return redPackets;
    }

    public final boolean containsRedId(String redId) {
        // Loops over a snapshot, so changes to the list during the scan do not break iteration.
        for (RoomSkyRedListSlice.RedPacketItem redListHost : new ArrayList<>(redPackets)) {
            if (redListHost.redInfo.redId.equals(redId)) {
                return true;
            }
        }
        return false;
    }

    public final void clearList() {
        // Resets blackUser and cancels every item's timer before dropping the items, so no
        // countdown keeps running for a removed item.
        setBlackUser(false);
        listGeneration++;
        for (RoomSkyRedListSlice.RedPacketItem redListHost : redPackets) {
            redListHost.cancelTimer();
        }
        redPackets.clear();
    }

    public final RoomSkyRedListSlice.RedPacketItem createItem(RedInfoBean redUserInfoBean) {
        RoomSkyRedListSlice.RedPacketItem redListHost = new RoomSkyRedListSlice.RedPacketItem();
        redListHost.setLevel(redUserInfoBean.redShowType);
        redListHost.title = "";
        redListHost.redInfo = redUserInfoBean;
        redListHost.endTime = redUserInfoBean.time;
        redListHost.millisLeft = redUserInfoBean.time;
        redListHost.startCountdown();
        // Index 0 puts the newest item first; its countdown starts from the bean's time before it
        // is inserted.
        redPackets.add(0, redListHost);
        return redListHost;
    }


    public final void loadRedPackets(RoomInfo roomInfo) {
        // Example: a request made at generation 3 whose reply arrives after a clearList (now 4) is
        // discarded.
        final int generation = listGeneration;
        ApiClient2.redRoomList(roomInfo.getRoomId(), roomInfo.getRoomType(), new ApiCallback<List<RedInfoBean>>() {
            @Override
            public void onSuccess(List<RedInfoBean> redUserInfoBeans) {
                if (generation != listGeneration) {
                    return;
                }
                // Replaces the list rather than merging: old timers are cancelled and blackUser is
                // reset. Each createItem inserts at index 0, so the server's order ends up
                // reversed.
                RedPacketListManager.this.clearList();
                for (RedInfoBean bean : redUserInfoBeans) {
                    RedPacketListManager.this.createItem(bean);
                }
                // Posted with null after a full reload, unlike the single new item posted when a
                // packet message arrives.
                ReadPackageEvent.post(null);
            }

            @Override
            public void onError(ApiException e) {
                // Code 170010 sets blackUser and leaves the list as it is; every error code is
                // logged.
                if (e.getCode() == 170010) {
                    RedPacketListManager.this.setBlackUser(true);
                }
                AppLogger.logErrorCode(e.getCode());
            }
        });
    }

    /**
     * Returns null for an empty list, a null or empty redId, or no match.
     */
    @Nullable
    public RoomSkyRedListSlice.RedPacketItem findRedItem(String redId) {
        if (redPackets.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(redId)) {
            return null;
        }
        for (RoomSkyRedListSlice.RedPacketItem redListHost : redPackets) {
            if (redId.equals(redListHost.redInfo.redId)) {
                return redListHost;
            }
        }
        return null;
    }

    public boolean isBlackUser() {
        return blackUser;
    }

    public void unregisterAndClear() {
        SelectionToggle.removeIfPresent(this);
        clearList();
    }

    public void registerAndLoad() {
        SelectionToggle.addIfMissing(this);
        clearList();
        // Without current room info, nothing is fetched and the list stays empty.
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            loadRedPackets(roomInfo);
        }
    }

    public void setBlackUser(boolean blackUser) {
        this.blackUser = blackUser;
    }

    /**
     * Builds a RedInfoBean from the message and copies the sender's nickname, headPic and userId
     * into a SimpleUserInfo.
     */
    public static void postRedInfoEvent(RCNewSkyMessage rCNewSkyMessage) {
        RedInfoBean redInfoBean = new RedInfoBean();
        redInfoBean.redId = rCNewSkyMessage.redId;
        redInfoBean.time = rCNewSkyMessage.time;
        redInfoBean.redShowType = rCNewSkyMessage.redShowType;
        SimpleUserInfo simpleUserInfo = new SimpleUserInfo();
        UserInfo userInfo = rCNewSkyMessage.userInfo;
        simpleUserInfo.nickName = userInfo.getNickName();
        simpleUserInfo.headPic = userInfo.getHeadPic();
        simpleUserInfo.userId = userInfo.getUserId();
        redInfoBean.user = simpleUserInfo;
        EventBus.getDefault().post(new RedInfoEvent(redInfoBean));
    }

    public static void postRedMessageEvent(RCNewSkyMessage rCNewSkyMessage) {
        EventBus.getDefault().post(new RedMessageEvent(rCNewSkyMessage));
    }

    public static class RedInfoEvent {

        public RedInfoBean info;

        public RedInfoEvent(RedInfoBean redUserInfoBean) {
            this.info = redUserInfoBean;
        }

    }


    public static class RedMessageEvent {

        public final RCNewSkyMessage message;

        public RedMessageEvent(RCNewSkyMessage rCNewSkyMessage) {
            this.message = rCNewSkyMessage;
        }

    }

    /**
     * Marks only the first item whose redId matches the message; messages for unknown ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedMessageEvent redMessageEvent) {
        for (RoomSkyRedListSlice.RedPacketItem redListHost : new ArrayList<>(redPackets)) {
            if (redListHost.redInfo.redId.equals(redMessageEvent.message.redId)) {
                redListHost.markReceived();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedInfoEvent redInfoEvent) {
        // A repeated id is ignored, so several messages for one packet add only one item.
        if (containsRedId(redInfoEvent.info.redId)) {
            return;
        }
        RoomSkyRedListSlice.RedPacketItem item = createItem(redInfoEvent.info);
        ReadPackageEvent.post(item);
        // Asks the server for the remaining time and shortens the countdown only if the server
        // value is smaller. Example: local 60 and server 45 restart the countdown at 45, while
        // server 70 is ignored.
        ApiClient2.redTime(item.redInfo.redId, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                // The contains check skips items removed by a clearList while the request was
                // pending.
                if (redPackets.contains(item) && item.millisLeft > num) {
                    item.millisLeft = num;
                    item.startCountdown();
                }
            }

            @Override
            public void onError(ApiException apiException) {
            }
        });
    }

}
