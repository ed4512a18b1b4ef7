/*
 * Keeps the client's presence in one voice room alive and turns room messages into listener
 * callbacks. applyRoomInfo sets the room identity and fetchRoomInfo the room type. The keep-alive
 * handler then polls the server on a loop whose interval depends on whether micId is set, and
 * turns its error codes into listener state changes. sendGift, disconnectVoice and the
 * RCMicMessage handler change micId, which the loop reads on every tick. The @Subscribe handlers
 * filter incoming room messages, many dropping ones caused by the current user, and forward the
 * rest to the single listener. release() clears all pending handler work.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.bussinessModel.api.bean.KeepAliveRespBean;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicFireMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicStateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.resp.MicInfoListRespBean;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;

public class MicRoomController {


        /**
         * Receiver for all room notifications; only one is held at a time via setListener, and
         * every event handler and the keep-alive error path return without acting when it is null.
         */
        public interface MicRoomListener {

            void onFireMapUpdated(Map<Integer, Integer> fireMap);

            void onGifMapUpdated(Map<Integer, Integer> gifMap);

            void onMicListChanged(List<RoomInfo.RoomMicrophoneInfoBean> micList, int roomId);

            void onKeepAliveSuccess();

            void onStateChanged(int newState);

            /**
             * The reason is 0 when triggered by an operate message and the message's type field
             * when triggered by RCMicMessage.
             */
            void onMicUserLeft(int micIndex, int reason);

            void onRoomReset();

            void onMicAssigned(int micIndex, UserInfo userInfo, int giftNum);

            void onMicOpened(int micIndex);

            /**
             * The only call here passes reason 2.
             */
            void onMicClosed(int micIndex, int reason);

            void onMicLocked(int micIndex);


            /**
             * 收到自己麦位被移除的通知
             */
            void onSelfMicAssigned(int micIndex);

            /**
             * Called here for a user who joins the room, with that user's info, and never for the
             * current user.
             */
            void onUserOffMic(UserInfo user);

            /**
             * Called with the message's time when the current user is the target of an operateType
             * 1 message.
             */
            void onTimeUpdated(long time);

            void onUserLeft(int userId);

            void onRoomDataReceived(KeepAliveRespBean data);

            void onKickedFromMic();

            void onRoomAttrChanged(UserInfo userInfo, Map<String, String> attr);

            void onMicUnlocked(int micIndex);

        }

        /**
         * 状态：房间信息无效，可能房间已经被管理员关闭了
         **/
        public static final int STATE_ROOM_INVALID = 3;

        /**
         * Sent after three consecutive network-error replies while on a mic, right after the
         * controller has left the mic.
         */
        public static final int STATE_RETRY_EXHAUSTED = 4;

        /**
         * Sent on every keep-alive reply with code -9 or -13, whether or not the user is on a mic.
         */
        public static final int STATE_NETWORK_ERROR = 7;

        /**
         * Handler message codes: MSG_KEEP_ALIVE runs one keep-alive request and schedules the
         * next, MSG_STOP_KEEP_ALIVE removes any pending one.
         */
        public static final int MSG_KEEP_ALIVE = 1;

        public static final int MSG_STOP_KEEP_ALIVE = 2;

        /**
         * 服务端超额判断：40022    用户不在房间内
         */
        public static final int CODE_USER_NOT_IN_ROOM = 40022;

        /**
         * 服务端超额判断：40015    房间不存在或用户已经退出房间
         */
        public static final int CODE_ROOM_NOT_FOUND = 40015;

        /**
         * 服务端超额判断：40032    房间关闭
         */
        public static final int CODE_ROOM_CLOSED = 40032;

        /**
         * 状态：房间信息发生变化
         */
        public static final int STATE_ROOM_CHANGED = 6;

        /**
         * Index of the mic the current user holds, 0 when none; it selects the keep-alive interval
         * and whether network failures are counted.
         */
        public int micId = 0;

        /**
         * 0 means no room: a keep-alive tick that sees 0 leaves the room and ends the loop, and
         * leaveRoom does nothing.
         */
        public int roomId = 0;

        /**
         * Consecutive -9/-13 keep-alive failures while on a mic; reset by a success, by the
         * room-invalid and user-not-in-room codes, and on reaching 3.
         */
        public int failCount = 0;

        public MicRoomListener listener;

        /**
         * Sent with every server call alongside roomId.
         */
        public int roomType = 0;

        /**
         * Keep-alive delays in milliseconds: 40 s when off the mic, 10 s while holding one.
         */
        public static final int KEEP_ALIVE_INTERVAL_IDLE = 40 * 1000;

        public static final int KEEP_ALIVE_INTERVAL_ACTIVE = 10 * 1000;

        @SuppressLint("HandlerLeak")
        public Handler keepAliveHandler = new MainThreadHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_KEEP_ALIVE:
                    // 没进房间则返回
                    if (roomId == 0) {
                        // With no room the loop ends here, because returning skips the
                        // rescheduling below; no further ticks run until startKeepAlive or
                        // restartKeepAlive.
                        Toaster.show(R.string.skwy_text_room_error);
                        AudioRoomManager2.getInstance().leaveRoom(true);
                        return;
                    }

                    // 调用保活接口
                    ApiClient2.keepAlive(
                            roomId,
                        roomType,
                        micId,
                            new BaseBeanCallback<KeepAliveRespBean>() {

                            @Override
                            public void onSuccess(KeepAliveRespBean data) {

                                // A success clears the consecutive-failure count.
                                failCount = 0;
                                // 通知外部结果
                                if (listener != null) {
                                    listener.onKeepAliveSuccess();
                                }
                                // Room data is forwarded and logged only when the reply has a
                                // microphone list; onKeepAliveSuccess fires either way.
                                if (data != null && data.getMicrophones() != null) {
                                    // 通知外部
                                    if (listener != null) {
                                        listener.onRoomDataReceived(data);
                                    }
                                    AudioRoomLogger.getInstance().logKeepAlive(roomId, roomType, micId, 0, data);
                                }
                            }

                            // Codes are checked in order: room missing or closed, user not in
                            // room, then network (-9/-13). Any other code is only logged and
                            // leaves failCount and state unchanged.
                            @Override
                            public void onError(ApiException e) {

                                // Every failure is logged first, even when no listener is set.
                                AudioRoomLogger.getInstance().logKeepAlive(roomId,roomType,micId,e.getCode(),e.getDataInfo());
                                // 无监听器则返回
                                if (listener == null) {
                                    return;
                                }

                                // 房间无效情况处理
                                if (e.getCode() == CODE_ROOM_NOT_FOUND
                                        || e.getCode() == CODE_ROOM_CLOSED) {
                                    // Room missing or closed: leave the chat room with empty
                                    // callbacks, stop the loop and report STATE_ROOM_INVALID. The
                                    // stop message also removes the next tick this handler already
                                    // queued.
                                    CrashRecorder.INSTANCE.logRoomEvent(e.getCode());
                                    failCount = 0;
                                    RongYunManager.getInstance().quitChatRoom2(roomId + "", new RongIMClient.OperationCallback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                    keepAliveHandler.sendEmptyMessage(MSG_STOP_KEEP_ALIVE);
                                    // 通知外部，房间状态失效
                                    listener.onStateChanged(STATE_ROOM_INVALID);
                                    return;
                                }

                                // The server no longer has the user in the room, so
                                // STATE_ROOM_CHANGED is reported but polling continues.
                                if (e.getCode() == CODE_USER_NOT_IN_ROOM) {
                                    // 当前用户已经不在房间服务中，通知外部重置当前房间信息
                                    failCount = 0;
                                    listener.onStateChanged(STATE_ROOM_CHANGED);
                                    return;
                                }

                                // 超过最大重试次数，断开资源
                                if (e.getCode() == -9 || e.getCode() == -13) {
                                    // Codes -9 and -13 report STATE_NETWORK_ERROR every time, but
                                    // count toward the limit only while micId is non-zero.
                                    // Example: three such replies in a row on mic 2 give counts 1,
                                    // 2, 3; the third resets the count to 0, leaves the mic and
                                    // reports STATE_RETRY_EXHAUSTED.
                                    listener.onStateChanged(STATE_NETWORK_ERROR);
                                    if(micId != 0){
                                        failCount++;
                                        if (failCount >= 3) {
                                            // 重置计数
                                            failCount = 0;

                                            // 自动下麦
                                            disconnectVoice();
                                            // 通知外部
                                            listener.onStateChanged(STATE_RETRY_EXHAUSTED);
                                        }
                                    }

                                    return;
                                }
                            }
                        });

                    // 重新发送下一次保活信号
                    if (micId == 0) {
                        // The delay is chosen from micId when the request is sent, before any
                        // reply, so ticks keep a fixed cadence whatever the server latency. A
                        // micId change made by the reply shows only from the tick after the one
                        // queued here.
                        sendEmptyMessageDelayed(MSG_KEEP_ALIVE, KEEP_ALIVE_INTERVAL_IDLE);
                    } else {
                        sendEmptyMessageDelayed(MSG_KEEP_ALIVE, KEEP_ALIVE_INTERVAL_ACTIVE);
                    }

                    break;

                case MSG_STOP_KEEP_ALIVE:
                    // Only queued ticks are removed; a request already in flight still delivers
                    // its callback.
                    removeMessages(MSG_KEEP_ALIVE);
                    break;
            }
        }
    };

        public MicRoomController() {
            // release() undoes this with removeIfPresent, so every controller needs a matching
            // release() call.
            SelectionToggle.addIfMissing(this);
        }

        /**
         * Builds the current user's profile for the server. Contract relations are copied into
         * cache beans only when there is at least one, so with none the contract list stays as
         * buildSelf made it. The reply goes to a JoinVoiceCallback.ServerJoin that carries this
         * controller, the room id and the caller's callback.
         */
        public void joinRoom(long messageBanTime, final int roomId, int roomType, final String password, String actionId, JSONObject append_content, final JoinVoiceCallback requestCallback) {
            long nowValue = System.currentTimeMillis();
            UserInfo userInfo = UserInfo.buildSelf();
            List<UserContractInfoBean> relations = ContractManager2.getInstance().getRelationsCopy();
            if (relations.size() > 0) {
                List<CacheUserContractInfo> contractInfoBeans = new ArrayList<>();
                for (UserContractInfoBean r : relations) {
                    CacheUserContractInfo contractInfoBean = new CacheUserContractInfo();
                    contractInfoBean.setUserId(userInfo.getUserId());
                    contractInfoBean.setToUserId(r.getUser().getUserId());
                    contractInfoBean.setContractType(r.getContractType());
                    contractInfoBean.setContractLevel(r.getContractLevel());
                    contractInfoBean.setCreatTime(r.getCreateTime());
                    contractInfoBeans.add(contractInfoBean);
                }
                userInfo.setContractList(contractInfoBeans);
            }
            userInfo.messageBanTime = messageBanTime;
            ApiClient2.joinRoom(roomId, roomType, password, actionId, userInfo,append_content, new JoinVoiceCallback.ServerJoin(this,roomId,requestCallback));



        }

        /**
         * Clears the room identity but not micId, failCount or the keep-alive loop; a tick after
         * this sees roomId 0 and leaves the room.
         */
        public void resetRoom() {
            this.roomId = 0;
            this.roomType = 0;
        }

        public void leaveRoom() {
            // 没有房间则直接返回
            if (roomId == 0) {
                return;
            }

            // Copied because roomId is cleared below before the server replies; without the copy
            // the logging callbacks would record 0.
            final int exitRoomId = roomId;
            // 通知服务端退出房间
            ApiClient2.voiceOut(
                    roomId,
                    roomType,
                    UserInfo.buildSelf(),

                    new ApiCallback<Object>() {

                        @Override
                        public void onSuccess(Object data) {
                            AppLogger.log("SignalingChannel", "leaveRoom");
                            AudioRoomLogger.getInstance().logExitRoom(exitRoomId, 0);
                        }

                        @Override
                        public void onError(ApiException apiException) {
                            AudioRoomLogger.getInstance().logExitRoom(exitRoomId, apiException.getCode());
                        }
                    });

            //退出RCRoom
            RongYunManager.getInstance().quitChatRoom2(roomId+"",null);

            // Cleared at once, without waiting for the server, so later calls treat the user as
            // out of the room.
            micId = 0;
            roomId = 0;
        }

        /**
         * 外部如果已有房间信息，则直接调用此方法
         */
        public void applyRoomInfo(RoomInfo data) {
            // Only the room id and type are taken; micId and the keep-alive loop are untouched.
            this.roomId = data.getRoomId();
            this.roomType = data.getRoomType();
        }

        /**
         * 实时获取麦列表
         */
        public void fetchMicList(int roomId, int roomType, final ApiCallback<List<MicInfo>> callback) {
            // Each response bean is converted with toMicInfo, keeping the server's order; an error
            // is passed through unchanged.
            ApiClient2.microphoneList(
                    roomId, roomType, new ApiCallback<List<MicInfoListRespBean>>() {
                        @Override
                        public void onError(ApiException apiException) {
                            callback.onError(apiException);
                        }

                        @Override
                        public void onSuccess(List<MicInfoListRespBean> data) {
                            List<MicInfo> micInfos = new ArrayList<>();
                            for (MicInfoListRespBean bean : data) {
                                micInfos.add(bean.toMicInfo());
                            }

                            callback.onSuccess(micInfos);
                        }
                    });
        }

        /**
         * 实时获取房间信息
         */
        public void fetchRoomInfo(int roomId, int roomType, final ApiCallback<RoomInfo> callback) {
            ApiClient2.roomInfo(
                    roomId,
                    roomType,
                    new ApiCallback<RoomInfo>() {
                        @Override
                        public void onError(ApiException apiException) {
                            callback.onError(apiException);
                        }

                        @Override
                        public void onSuccess(RoomInfo data) {
                            // The room type is stored before the caller sees the data; roomId is
                            // not changed.
                            setRoomType(data.getRoomType());
                            callback.onSuccess(data);
                        }
                    });
        }

        public void setListener(MicRoomListener listener) {
            this.listener = listener;
        }

        // ==================== 下麦/退出房间 ====================

        /**
         * 下麦
         */
        public void disconnectVoice() {
            // 下麦
            micId = 0;
            // micId is already cleared before the request, so the next rescheduled tick uses the
            // idle interval even if the server call fails. The key, such as "123#1", is fixed now
            // so start and result entries match, while the AudioRoomLogger calls read roomId and
            // roomType only when the reply arrives.
            final String roomKey = roomId+ "#" + roomType;
            CallLogger.INSTANCE.onLeaveMicStart(roomKey);
            ApiClient2.microphoneDown(roomId,roomType, UserInfo.buildSelf(),new ApiCallback<Object>() {
                @Override
                public void onError(ApiException apiException) {
                    CallLogger.INSTANCE.onLeaveMicResult(String.valueOf(apiException.getCode()), roomKey);
                    AudioRoomLogger.getInstance().logMicReleased(roomId,roomType,apiException.getCode());
                }

                @Override
                public void onSuccess(Object data) {
                    CallLogger.INSTANCE.onLeaveMicResult("0", roomKey);
                    AudioRoomLogger.getInstance().logMicReleased(roomId,roomType,0);
                }
            });
        }

        public void startKeepAlive() {
            // Removing any queued tick first keeps a single loop running; the first request goes
            // out when the handler processes the new message.
            keepAliveHandler.removeMessages(MSG_KEEP_ALIVE);
            keepAliveHandler.sendEmptyMessage(MSG_KEEP_ALIVE);
        }

        public void setCurrentMicId(int currentMicId) {
            micId = currentMicId;
        }

        /**
         * 停止计时器
         */
        public void stopKeepAlive() {
            // The stop is queued, so removal happens only when the handler processes it; a tick
            // already due ahead of it still runs.
            keepAliveHandler.sendEmptyMessage(MSG_STOP_KEEP_ALIVE);
        }

        /**
         * 重新开启计时器
         */
        public void restartKeepAlive() {
            // Same steps as startKeepAlive.
            keepAliveHandler.removeMessages(MSG_KEEP_ALIVE);
            keepAliveHandler.sendEmptyMessage(MSG_KEEP_ALIVE);
        }

        public void release() {
            // A null token clears every message and posted runnable, including a pending
            // PostSuccessRunnable.
            keepAliveHandler.removeCallbacksAndMessages(null);
            SelectionToggle.removeIfPresent(this);
        }

        /**
         * 送礼（房内）
         */
        public void sendGift(final int giftNum, final ApiCallback<Integer> callback) {
            ApiClient2.microphoneUpWithGift(roomId,roomType, giftNum, UserInfo.buildSelf(), new ApiCallback<Object>() {
                @Override
                public void onError(ApiException apiException) {
                    AudioRoomLogger.getInstance().logMicTaken(roomId,roomType,giftNum,apiException.getCode());
                    callback.onError(apiException);
                }

                @Override
                public void onSuccess(Object data) {
                    // Values are converted through toString and Double, so a reply value of 3 or
                    // 3.0 both become the int 3.
                    Map<String, Object> mpData = (Map<String, Object>) data;
                    int giftNum = Double.valueOf(mpData.get("giftNum").toString()).intValue();
                    int microPhoneId = Double.valueOf(mpData.get("microPhoneIndex").toString()).intValue();
                    // The local mic entry gets the server's gift count when it exists; a missing
                    // entry is skipped.
                    MicInfo micInfo = AudioRoomManager2.getInstance().getMicById(microPhoneId);
                    if (micInfo != null) {
                        micInfo.setGiffits(giftNum);
                    }
                    AudioRoomLogger.getInstance().logMicTaken(roomId,roomType,microPhoneId,0);
                    // Storing the mic index moves the keep-alive loop to the 10-second interval
                    // and turns on failure counting.
                    micId = microPhoneId;
                    callback.onSuccess(microPhoneId);
                }
            });
        }


    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // Joins by the current user are ignored; any other joiner is passed on through
        // onUserOffMic.
        if (model.userId!=UserManager.getInstance().getSelfUser().userId) {
            AudioRoomLogger.getInstance().logUserJoinedRoom(roomId,model.userId);
            listener.onUserOffMic(model.userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // Every leave is forwarded, the current user's included.
        AudioRoomLogger.getInstance().logUserLeftRoom(roomId,model.userId);
        listener.onUserLeft(model.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicStateMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // States map to callbacks: 1 opened, 2 locked, 3 unlocked, 4 closed with reason 2. Changes
        // made by the current user and any other state value are ignored.
        if(model.micState ==3) {
            if (model.userId != UserManager.getInstance().getSelfUser().userId) {
                listener.onMicUnlocked(model.micId);
            }
        }else if(model.micState ==4){
            if (model.userId != UserManager.getInstance().getSelfUser().userId) {
                listener.onMicClosed(model.micId, 2);
            }
        }else if(model.micState ==1){
            if (model.userId != UserManager.getInstance().getSelfUser().userId) {
                listener.onMicOpened(model.micId);
            }
        }else if(model.micState ==2){
            if (model.userId != UserManager.getInstance().getSelfUser().userId) {
                listener.onMicLocked(model.micId);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // Messages sent by the current user are dropped in both branches. For operateType 3,
        // another user's removal is reported with a mic index; when the current user is the
        // target, displayStatus 2 suppresses the kicked notice.
        if (model.operateType == 3) { //下麦
            if (model.userId == UserManager.getInstance().getSelfUser().userId) {
                return;
            }
            if (model.toUserId != UserManager.getInstance().getSelfUser().userId) {
                if (model.userId == UserManager.getInstance().getSelfUser().userId) {
                    return;
                }
                    // The mic index is looked up from the target user at this moment, before the
                    // listener changes any mic state.
                    AudioRoomLogger.getInstance().logUserOffMic(roomId,AudioRoomManager2.getInstance().findMicIdByUser(model.toUserId),model.toUserId);
                    listener.onMicUserLeft(AudioRoomManager2.getInstance().findMicIdByUser(model.toUserId), 0);




            } else { //被踢被通知  被抱下麦不通知

                if (model.displayStatus == 2) {
                    return;
                }

                // 通知外部
                AudioRoomLogger.getInstance().logBeingRemovedFromMic(roomId,micId);
                listener.onKickedFromMic();
            }
        } else if (model.operateType == 1) { //踢出房间
            if (model.userId == UserManager.getInstance().getSelfUser().userId) {
                return;
            }

            if (model.toUserId != UserManager.getInstance().getSelfUser().userId) {
                if (model.userId == UserManager.getInstance().getSelfUser().userId) {
                    return;
                }
                // 通知外部
                AudioRoomLogger.getInstance().logUserLeftRoom(roomId,model.toUserId);
                listener.onUserLeft(model.toUserId);
            }else{
                // When the current user is the target, only the message time is forwarded, through
                // onTimeUpdated.
                AudioRoomLogger.getInstance().logRemovedFromRoom(roomId);
                listener.onTimeUpdated(model.time);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // Forwarded as-is with the sender's info and the attribute map.
        listener.onRoomAttrChanged(model.userInfo,model.attr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicFireMessage model) {
        if (listener == null) {
            return;
        }

        // Each map is forwarded only when it has entries; gifMap may also be absent.
        if(!model.fireMap.isEmpty()){
            listener.onFireMapUpdated(model.fireMap);
        }

        if(model.gifMap != null && !model.gifMap.isEmpty()){
            listener.onGifMapUpdated(model.gifMap);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicNameOrImgChangeMessage model) {
        if (listener == null) {
            return;
        }

        // The room id comes from the message, not from the controller's field.
        AudioRoomLogger.getInstance().logMicInfoChanged(model.roomId,model.roomType,model.micPorNS);

        listener.onMicListChanged(model.micPorNS,model.roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicMessage
                                 model) {
        if (listener == null) {
            return;
        }
        // State 4: if the removed mic is the current user's, micId is cleared, so keep-alive
        // returns to the idle interval and stops counting failures.
        if(model.state == 4){ //管理员下麦
            if(micId == model.index){
                micId = 0;
            }
            AudioRoomLogger.getInstance().logUserOffMic(roomId,model.index,model.toUserId);
            listener.onMicUserLeft(model.index ,model.type);
        }else if(model.state == 1){ //上麦
            // State 1: skipped when the current user is the one placed on the mic; other users go
            // to onMicAssigned with their gift count.
            if(model.toUserId == UserManager.getInstance().getSelfUser().userId){
                return;
            }

            UserInfo userInfo = model.userInfo;

            AudioRoomLogger.getInstance().logUserOnMic(roomId,model.index,userInfo.getUserId());
            listener.onMicAssigned(model.index, userInfo,model.giftNum);
        }else if(model.state == 2|| model.state == 3){ //自己下麦

            // States 2 and 3: if the current user is the target, only the mic index is reported.
            // Otherwise changes made by the current user are skipped, and the rest are reported as
            // in state 1.
            if(model.toUserId == UserManager.getInstance().getSelfUser().userId){
                listener.onSelfMicAssigned(model.index);
            }else{
                if(model.userId ==  UserManager.getInstance().getSelfUser().userId){
                    return;
                }
                UserInfo userInfo = model.userInfo;
                AudioRoomLogger.getInstance().logUserOnMic(roomId,model.index,userInfo.getUserId());
                listener.onMicAssigned(model.index, userInfo,model.giftNum);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectEvent connectEvent){
        if (listener == null) {
            return;
        }
        // Any ConnectEvent is forwarded as onRoomReset.
        listener.onRoomReset();
    }

}
