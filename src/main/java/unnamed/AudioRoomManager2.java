/*
 * Holds the single audio-room state: current room, seat list, own seat, voice engine and join
 * session, and pushes changes to registered RoomListeners and EventBus. requestJoin throttles,
 * then takes either the v1 path (room info, PasswordJoinCallback, room API join,
 * startVoiceSession) or the v2 path (room info, sendJoinRequest, joinRoom). joinRoom runs the Rong
 * IM join, voice join and seat load in parallel, and finishJoin commits only after joinSession
 * reports success. A RoomJoinConfig event can also commit a join after loading seats. roomListener
 * applies server events from MicRoomController to the seat list, and leaveRoom with cleanupRoom
 * takes everything down again. currentRoomId > 0 means joined; selfMicId > 0 or -1 means seated.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.bussinessModel.api.bean.JoinVoiceBean;
import com.callerex.skwy.bussinessModel.api.bean.KeepAliveRespBean;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.event.RoomHostMicChangeEvent;
import com.callerex.skwy.voiceroom.service.RoomService;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//房间管理类
public class AudioRoomManager2 {

    public static final int CODE_ROOM_END = 3;
    /**
     * onMicClosed receives this reason when a keep-alive response forces the own seat closed. It
     * selects the keep-alive tip, and reason 2 selects the other tip.
     */
    public static final int REASON_KEEP_ALIVE = 1;
    public static final int REASON_NONE_NEG = -1;
    public static final int REASON_NONE = 0;

    /**
     * Created lazily by getInstance. roomListener and the static helpers act on whichever instance
     * they are given or on this one.
     */
    public static AudioRoomManager2 instance;
    /**
     * Plain ArrayList. Notification loops iterate it directly, so add or remove listeners outside
     * those callbacks.
     */
    public List<RoomListener> listeners = new ArrayList<>();
    /**
     * Set only when a join commits (finishJoin, onEvent), cleared to 0 by leaveRoom. isRoomJoined
     * tests it for > 0.
     */
    public int currentRoomId = 0;
    /**
     * 0 means off mic. Seat ids built by loadMicList are -1 for the first position and 1..n-1
     * after it, which is why isRoomActive accepts both > 0 and -1.
     */
    public int selfMicId = 0;
    public RoomInfo roomInfo;
    /**
     * Rebuilt from the server by loadMicList. A CopyOnWriteArrayList lets callbacks iterate it
     * while other code clears and refills it, without a ConcurrentModificationException.
     */
    public List<MicInfo> micList;
    public int loopbackVolume = 80;
    /**
     * Replaced with a new VoiceRoomZegoStrategy on each join, in joinVoice or startVoiceSession.
     * It is null before the first join, so callers check it before use.
     */
    public PlayerControl voiceEngine;
    public int reverbPreset = 0;
    public int voiceChanger = 0;
    /**
     * setSelfSpeaking sets it true; setSelfMicOn, leaveMic and leaveRoom set it false. The mic
     * callbacks read it to choose between muteMic(true) and unmuteMic.
     */
    public boolean selfMicFlag;
    /**
     * Created by ensureRoomApi, which also attaches roomListener. In the v1 join path a missing
     * controller fails that attempt with -101.
     */
    public MicRoomController roomApi;
    /**
     * True while a requestMic call is in flight. A second request in that time is rejected with a
     * toast, and both request callbacks clear it.
     */
    public boolean micOpBusy;
    /**
     * Tracks the parallel steps started by joinRoom. finishJoin does nothing until it reports
     * success.
     */
    public JoinRoomResult joinSession = null;
    /**
     * Counts keep-alive responses in a row whose seat map disagrees with micList. At 2 the list is
     * reloaded, and any agreeing response resets it.
     */
    public int mismatchCount = 0;
    /**
     * Counts keep-alive responses that report the own seat closed (3) while the local seat
     * differs. The third such response applies the close.
     */
    public int micStateRetryCount = 0;
    /**
     * Set to true by each join request and cleared by the first successful mic request, so
     * FirstMicUpEvent is posted once per join.
     */
    public boolean roomEntering = true;
    /**
     * Time of the last accepted join request. Another request less than 1000 ms later fails with
     * -200.
     */
    public long lastJoinTime;
    public boolean createdRoom;
    public boolean voiceEnabled;
    public boolean gameAudioEnabled = true;
    public boolean gameBgmEnabled = true;
    public boolean collapsed = false;
    public boolean paused;
    /**
     * Concatenation of each seat's getMicShowState, built by loadMicList. Keep-alive compares the
     * server's display status string with it.
     */
    public String micHideState;

    //选择房间版本
    public boolean joinV1Enabled = true;

    public AudioRoomManager2() {
        micList = new CopyOnWriteArrayList<>();
        joinV1Enabled = SpHelper.getBoolean("AudioRoomManager_join_useV1", true);
    }

    /**
     * Attached to MicRoomController by ensureRoomApi. Each event is first applied to micList,
     * roomInfo or the voice engine, and only then passed to listeners or EventBus, so receivers
     * see the updated state.
     */
    public MicRoomController.MicRoomListener roomListener = new MicRoomController.MicRoomListener() {

        // Acts only while seated: it logs the kick with the report tag, steps down through
        // leaveMic, then tells listeners the room closed.
        @Override
        public void onKickedFromMic() {
            if (AudioRoomManager2.getInstance().isRoomActive()) {
                CallLogger.INSTANCE.logEvent(CallLogger.EventType.KICK, "", getReportTag());
                leaveMic();
                notifyRoomClosedStatic(AudioRoomManager2.this);
            }
        }

        // When the room's time update arrives, keep-alive is stopped before exitRoom so no
        // heartbeat follows the leave. Listeners then receive the time.
        @Override
        public void onTimeUpdated(long time) {
            if (AudioRoomManager2.getInstance().isRoomJoined()) {
                getRoomApi(AudioRoomManager2.this).stopKeepAlive();
                exitRoom();
                notifyTimeUpdated(AudioRoomManager2.this, time);
            }
        }

        // Updates for a different room are dropped. Matching seats take their custom name and
        // picture by seat index, e.g. entry microphoneIndex 3 renames the MicInfo with id 3.
        @Override
        public void onMicListChanged(List<RoomInfo.RoomMicrophoneInfoBean> micPorNS, int roomId) {
            if (getCurrentRoomId(AudioRoomManager2.this) != roomId) return;
            if (getRoomInfo(AudioRoomManager2.this) != null) {
                getRoomInfo(AudioRoomManager2.this).setRoomMicrophoneInfoBeanList(micPorNS);
            }
            for (RoomInfo.RoomMicrophoneInfoBean seatInfo : micPorNS) {
                for (MicInfo mic : (List<MicInfo>) getMicListOf(AudioRoomManager2.this)) {
                    if (mic.getMicId() == seatInfo.microphoneIndex) {
                        mic.setMicCustomName(seatInfo.microphoneName);
                        mic.setMicPic(seatInfo.microphonePic);
                    }
                }
            }
            EventBus.getDefault().post(new MicListChangedEvent(micPorNS));
        }

        // Keys are user ids and values gift counts. Every seat held by that user gets the count
        // and a per-seat update notification.
        @Override
        public void onGifMapUpdated(Map<Integer, Integer> gifMap) {
            for (Map.Entry<Integer, Integer> en : gifMap.entrySet()) {
                for (MicInfo mic : AudioRoomManager2.getInstance().getMicListInstance()) {
                    UserInfo user = mic.getMicUser();
                    if (user != null && user.getUserId() == en.getKey()) {
                        mic.setGiffits(en.getValue());
                        notifyMicSpeakingStatic(AudioRoomManager2.this, mic.getMicId());
                    }
                }
            }
        }


        // An unlocked seat goes to state 2 and listeners get change type 2.
        @Override
        public void onMicUnlocked(int micIndex) {
            MicInfo mic = AudioRoomManager2.this.getMicById(micIndex);
            if (mic != null) {
                mic.setMicState(2);
                notifyMicStateChanged(AudioRoomManager2.this, mic, 2, 0);
            }
        }

        // If the current user is the one who left, the whole room is exited. For anyone else,
        // their seat is cleared through onMicUserLeft; a user with no seat gives id 0, which
        // matches no seat, so nothing happens.
        @Override
        public void onUserLeft(int userId) {
            if (userId == UserManager.getInstance().getSelfUser().userId) {
                AudioRoomManager2.this.exitRoom();
                notifyRoomLeftStatic(AudioRoomManager2.this);
            } else {
                onMicUserLeft(AudioRoomManager2.this.findMicIdByUser(userId), 0);
            }
        }

        // For the own seat, the engine's mute state is restored from selfMicFlag before the seat
        // is marked open (2).
        @Override
        public void onMicOpened(int micIndex) {
            MicInfo mic = AudioRoomManager2.this.getMicById(micIndex);
            if (mic != null) {
                if (micIndex == getSelfMicId(AudioRoomManager2.this) && getVoiceEngine(AudioRoomManager2.this) != null) {
                    if (isSelfMicFlag(AudioRoomManager2.this)) {
                        getVoiceEngine(AudioRoomManager2.this).muteMic(true);
                    } else {
                        getVoiceEngine(AudioRoomManager2.this).unmuteMic(false);
                    }
                }

                mic.setMicState(2);
                notifyMicStateChanged(AudioRoomManager2.this, mic, 2, 0);
            }
        }

        // After a reset, the seat list is reloaded only if a room is joined. Success posts
        // MicReloadEvent(true), and load errors are ignored.
        @Override
        public void onRoomReset() {
            if (!AudioRoomManager2.this.isRoomJoined()) return;
            loadMicList(getCurrentRoomId(AudioRoomManager2.this), new ApiCallback<Object>() {
                @Override
                public void onError(ApiException exception) {

                }

                @Override
                public void onSuccess(Object data) {
                    EventBus.getDefault().post(new MicReloadEvent(true));
                }
            });

            AudioRoomLogger.getInstance().logReconnect(getCurrentRoomId(AudioRoomManager2.this), AudioRoomManager2.this.getRoomType2());
        }

        // Only when not already seated: the assigned seat is taken through handleMicSwitch, which
        // starts publishing on it.
        @Override
        public void onSelfMicAssigned(int micIndex) {
            if (!AudioRoomManager2.this.isRoomActive())
                handleMicSwitch(AudioRoomManager2.this, micIndex);
        }


        // Seats with no user are ignored. Otherwise the user is cleared, and in room types below 4
        // a closed seat (3) reopens to 2, e.g. in type 3 a closed seat becomes 2, while in type 5
        // it stays 3.
        @Override
        public void onMicUserLeft(int micIndex, int reason) {
            MicInfo mic = AudioRoomManager2.this.getMicById(micIndex);
            if (mic == null || mic.getMicUser() == null) return;
            clearMic(micIndex);
            if (mic.getMicState() == 3 && AudioRoomManager2.this.getRoomType2() < 4) {
                mic.setMicState(2);
            }
            // When the own seat is freed, publishing stops and selfMicId returns to 0. selfMicFlag
            // is kept while a mic request is pending, so that request's outcome still sees it.
            if (mic.getMicId() == getSelfMicId(AudioRoomManager2.this)) {
                if (isSelfMicFlag(AudioRoomManager2.this) && !isMicOpBusy(AudioRoomManager2.this)) {
                    setSelfMicFlag(AudioRoomManager2.this, false);
                }
                if (getVoiceEngine(AudioRoomManager2.this) != null) {
                    getVoiceEngine(AudioRoomManager2.this).unmuteMic(false);
                    getVoiceEngine(AudioRoomManager2.this).stopPublishing();
                }
                setSelfMicId(AudioRoomManager2.this, 0);
            }
            notifyMicStateChanged(AudioRoomManager2.this, mic, 1, reason);
        }

        // Locking the own seat steps the user down fully through leaveMic. For other seats the
        // user is only cleared. Either way the seat ends in state 1.
        @Override
        public void onMicLocked(int micIndex) {
            MicInfo mic = AudioRoomManager2.this.getMicById(micIndex);
            if (mic != null) {
                if (micIndex == getSelfMicId(AudioRoomManager2.this)) {
                    CallLogger.INSTANCE.logEvent(CallLogger.EventType.MIC_LOCK, "", getReportTag());
                    AudioRoomManager2.this.leaveMic();
                } else {
                    clearMic(micIndex);
                }
                mic.setMicState(1);
                notifyMicStateChanged(AudioRoomManager2.this, mic, 2, 0);
            }
        }

        // The own engine is muted without the speaking flag. Reason 1 (keep-alive) and reason 2
        // show different tips, and other reasons show none. The seat ends in state 3.
        @Override
        public void onMicClosed(int micIndex, int reason) {
            MicInfo mic = AudioRoomManager2.this.getMicById(micIndex);
            if (mic != null) {
                if (micIndex == getSelfMicId(AudioRoomManager2.this) && getVoiceEngine(AudioRoomManager2.this) != null) {
                    getVoiceEngine(AudioRoomManager2.this).muteMic(false);
                }
                if (reason == REASON_KEEP_ALIVE) {
                    MicTipNotifier.INSTANCE.showTip(micIndex, "保活校准");
                } else if (reason == 2) {
                    MicTipNotifier.INSTANCE.showTip(micIndex, "房间闭麦消息");
                }
                mic.setMicState(3);
                notifyMicStateChanged(AudioRoomManager2.this, mic, 2, 0);
            }
        }

        @Override
        public void onKeepAliveSuccess() {
            // Capture volume goes to 100 here and to 0 on state code 7. Both happen only when ClickGuard
            // is enabled and the engine is publishing.
            if (ClickGuard.isEnabled() && getVoiceEngine(AudioRoomManager2.this) != null && getVoiceEngine(AudioRoomManager2.this).isPublishing()) {
                getVoiceEngine(AudioRoomManager2.this).setCaptureVolume(100);
            }
        }

        // Same path as onMicUserLeft, looking up the seat by the user's id.
        @Override
        public void onUserOffMic(UserInfo userInfo) {
            onMicUserLeft(AudioRoomManager2.this.findMicIdByUser(userInfo.getUserId()), 0);
        }

        // The user is first removed from any seat they already hold (0 means none), so one user
        // never shows on two seats. The cached per-user volume is then reapplied.
        @Override
        public void onMicAssigned(int micId, UserInfo user, int gift) {
            int oldMic = AudioRoomManager2.this.findMicIdOfUser(user.getUserId());
            if (oldMic != 0) {
                onMicUserLeft(oldMic, 0);
            }
            MicInfo mic = setMicUser(micId, user);
            if (mic != null) {
                mic.setGiffits(gift);
                notifyMicStateChanged(AudioRoomManager2.this, mic, 0, 0);
            }
            setUserVolume(user.getUserId(), RoomUserSoundCache.INSTANCE.getSound(user.getUserId()));
        }

        // Keys are seat ids. Only seats whose value changed are updated and notified, so repeated
        // maps cause no extra redraws.
        @Override
        public void onFireMapUpdated(Map<Integer, Integer> fireMap) {
            for (Integer micId : fireMap.keySet()) {
                MicInfo mic = AudioRoomManager2.this.getMicById(micId);
                if (mic != null && mic.getProfits() != fireMap.get(micId)) {
                    mic.setProfits(fireMap.get(micId));
                    notifyMicSpeakingStatic(AudioRoomManager2.this, micId);
                }
            }
        }

        // Applies each changed attribute key to roomInfo. A room type change and a tag change are
        // only recorded during the loop and acted on after all keys are applied and listeners are
        // notified once.
        @Override
        public void onRoomAttrChanged(UserInfo user, Map<String, String> attrs) {
            boolean tagChanged = false;
            int newType = 0;
            for (String key : attrs.keySet()) {
                if (key.equals("1")) {
                    String v = attrs.get(key);
                    getRoomInfo(AudioRoomManager2.this).setRoomName(v);
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                        RoomInfo selfRoom = UserManager.getInstance().getSelfRoomInfo();
                        if (selfRoom != null) {
                            selfRoom.setRoomName(v);
                        }
                    }
                } else if (key.equals("3")) {
                    getRoomInfo(AudioRoomManager2.this).setRoomDesc(attrs.get(key));
                } else if (key.equals("8")) {
                    getRoomInfo(AudioRoomManager2.this).setMicrophoneType(Amount.parser.parse(attrs.get(key)));
                } else if (key.equals("54")) {
                    // With the room lock enabled, value 1 exits at once and returns, so later
                    // keys, the listener notification and any pending type switch are skipped.
                    int v = Amount.parser.parse(attrs.get(key));
                    if (ProviderFactory.getInstance().getUserProvider().isRoomLockEnabled() && v == 1) {
                        Toaster.show(R.string.skwy_text_room_lock);
                        AudioRoomManager2.this.exitRoom();
                        notifyRoomLeftStatic(AudioRoomManager2.this);
                        return;
                    }
                    getRoomInfo(AudioRoomManager2.this).setPasswordState(v);
                    // Password state changes by other users are posted as events; the current
                    // user's own change is not.
                    if (user.getUserId() != UserManager.getInstance().getSelfUser().userId) {
                        EventBus.getDefault().post(new RoomPasswordChangedEvent(user, v));
                    }
                } else if (key.equals("password")) {
                    String v = attrs.get(key);
                    getRoomInfo(AudioRoomManager2.this).setRoomPassword(v);
                } else if (key.equals("108")) {
                    int v = Amount.parser.parse(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setRoomReverberationStatus(v);
                    if (user.getUserId() != UserManager.getInstance().getSelfUser().userId)
                        EventBus.getDefault().post(new RoomReverbChangedEvent(user, v));
                } else if (key.equals("109")) {
                    int v = Amount.parser.parse(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setRoomVoiceChangeStatus(v);
                    if (user.getUserId() != UserManager.getInstance().getSelfUser().userId)
                        EventBus.getDefault().post(new RoomVoiceChangeEvent(user, v));
                } else if (key.equals("113")) {
                    String v = attrs.get(key);
                    getRoomInfo(AudioRoomManager2.this).setBackgroundDownloadSwitch(v);
                } else if (key.equals("55")) {
                    getRoomInfo(AudioRoomManager2.this).setRoomPlayDesc(attrs.get(key));
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                        RoomInfo selfRoom = UserManager.getInstance().getSelfRoomInfo();
                        if (selfRoom != null) {
                            selfRoom.setRoomPlayDesc(attrs.get(key));
                        }
                    }
                } else if (key.equals("56")) {
                    boolean v = "true".equals(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setShowFire(v);
                    EventBus.getDefault().post(new ShowFireEvent(v ? 1 : 2));
                } else if (key.equals("71")) {
                    boolean v = "true".equals(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setShowGif(v);
                    EventBus.getDefault().post(new GiftDisplayEvent(v ? 1 : 2));
                } else if (key.equals("115")) {
                    String v = attrs.get(key);
                    getRoomInfo(AudioRoomManager2.this).commissionState = Amount.parser.parse(v);
                    EventBus.getDefault().post(new RoomHostMicChangeEvent(getHostMicId()));
                } else if (key.equals("50")) {
                    getRoomInfo(AudioRoomManager2.this).setRoomBackground(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setRoomBackgroundLastUpdateTime(System.currentTimeMillis());
                } else if (key.equals("9")) {
                    // Any value other than "1" exits the room and reports it to listeners.
                    if (!attrs.get(key).equals("1")) {
                        AudioRoomManager2.this.exitRoom();
                        notifyRoomLeftStatic(AudioRoomManager2.this);
                    }
                } else if (key.equals("68")) {
                    int v = Amount.parser.parse(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setRoomFollowNum(v);
                } else if (key.equals("63")) {
                    boolean v = Boolean.parseBoolean(attrs.get(key));
                    getRoomInfo(AudioRoomManager2.this).setCloseMessage(v);
                } else if (key.equals("2")) {
                    // Before the switch, mic-down handling is enabled and the current seat is
                    // saved as the previous seat, which switchRoomType reads to restore the seat.
                    int roomType = Amount.parser.parse(attrs.get(key));
                    if (AudioRoomManager2.getInstance().getRoomType2() != roomType) {
                        RoomMicManager.INSTANCE.setMicDownEnabled(true);
                        RoomMicManager.INSTANCE.setPreviousMicId(getSelfMicId(AudioRoomManager2.this));
                        getRoomInfo(AudioRoomManager2.this).setRoomType(roomType);
                        newType = roomType;
                    }
                } else if ("12".equals(key)) {
                    // 不处理
                } else if ("13".equals(key)) {
                    String v = attrs.get(key);
                    // Both branches store the game. A game room also posts GameCloseEvent
                    // when the game is cleared.
                    if (AudioRoomManager2.getInstance().isGameRoom()) {
                        if (TextUtils.isEmpty(v)) {
                            EventBus.getDefault().post(new GameCloseEvent());
                            getRoomInfo(AudioRoomManager2.this).setRoomGame(null);
                        } else {
                            GameConfigTable game = GsonUtils.fromJson(v, GameConfigTable.class);
                            getRoomInfo(AudioRoomManager2.this).setRoomGame(game);
                        }
                    } else {
                        if (TextUtils.isEmpty(v)) {
                            getRoomInfo(AudioRoomManager2.this).setRoomGame(null);
                        } else {
                            GameConfigTable game = GsonUtils.fromJson(v, GameConfigTable.class);
                            getRoomInfo(AudioRoomManager2.this).setRoomGame(game);
                        }
                    }
                } else if ("100".equals(key)) {
                    String v = attrs.get(key);
                    if (!TextUtils.isEmpty(v)) {
                        List<Integer> newTags = GsonUtils.fromJsonArray(v, Integer.class);
                        List<Integer> oldTags = getRoomInfo(AudioRoomManager2.this).getTagIds();
                        getRoomInfo(AudioRoomManager2.this).setTagIds(newTags);
                        // A change counts only when the first tag differs or a list is missing or
                        // empty. E.g. old [5,7] and new [5,9] is no change, while new [6] is one.
                        if (oldTags == null || newTags.isEmpty() || oldTags.isEmpty() || !Objects.equals(newTags.get(0), oldTags.get(0))) {
                            tagChanged = true;
                        }
                    }
                    RoomHostManager.INSTANCE.fetchHostList(getRoomInfo(AudioRoomManager2.this), true);
                }
            }
            notifyUserInfoChanged(AudioRoomManager2.this, user, getRoomInfo(AudioRoomManager2.this));
            // A type switch takes precedence over the tag refresh; both are handled only after all
            // keys are applied.
            if (newType > 0) {
                RoomHostManager.INSTANCE.fetchHostList(getRoomInfo(AudioRoomManager2.this), true);
                switchRoomType(newType);
            } else if (tagChanged) {
                EventBus.getDefault().post(new RoomRefreshEvent2());
            }
        }

        // Handles each keep-alive response, and only while joined. It checks the server's seat
        // occupants and own seat state against local state and corrects them gradually.
        @Override
        public void onRoomDataReceived(KeepAliveRespBean resp) {
            if (!isRoomJoined()) return;
            if (FeatureSwitch.INSTANCE.isStatusSupported(AudioRoomManager2.this.getRoomType2()) && !TextUtils.isEmpty(resp.getDisplayStatusStr())) {
                // The display status is posted only when it differs from the stored seat show
                // state or none is stored.
                if (TextUtils.isEmpty(getMicHideState()) || !getMicHideState().equals(resp.getDisplayStatusStr())) {
                    EventBus.getDefault().post(new MicHideStateHolder(resp.getDisplayStatusStr()));
                }
            }
            EventBus.getDefault().post(new OnlineCountHolder(resp.getOnline()));
            boolean mismatchFound = false;
            // Stops at the first disagreeing seat, so one response adds at most 1. A seat
            // disagrees if the server lists another user or none for it, or if the local seat has
            // a user the server omits.
            for (MicInfo mic : (List<MicInfo>) getMicListOf(AudioRoomManager2.this)) {
                boolean mismatch;
                if (resp.getMicrophones().containsKey(mic.getMicId())) {
                    mismatch = mic.getMicUser() == null || mic.getMicUser().getUserId() != ((Integer) resp.getMicrophones().get(mic.getMicId())).intValue();
                } else {
                    mismatch = mic.getMicUser() != null;
                }
                if (mismatch) {
                    setMismatchCount(AudioRoomManager2.this, getMismatchCount(AudioRoomManager2.this) + 1);
                    mismatchFound = true;
                    break;
                }
            }
            // 麦位全部一致时清零计数
            if (!mismatchFound) {
                setMismatchCount(AudioRoomManager2.this, 0);
            }
            // Example: two disagreeing responses in a row give 1 then 2 and trigger a reload,
            // while disagree, agree, disagree gives 1, 0, 1 and no reload.
            if (getMismatchCount(AudioRoomManager2.this) >= 2) {
                // The old seats are copied before loadMicList clears micList, so the correction
                // log can compare the before and after lists.
                List<MicInfo> oldMics = new ArrayList<>();
                oldMics.addAll(AudioRoomManager2.getInstance().getMicListInstance());
                loadMicList(getCurrentRoomId(AudioRoomManager2.this), new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new MicReloadEvent(false));
                        AudioRoomLogger.getInstance().logMicOrderCorrection(getCurrentRoomId(AudioRoomManager2.this), getRoomType2(), oldMics, AudioRoomManager2.getInstance().getMicListInstance());
                        setMismatchCount(AudioRoomManager2.this, 0);
                    }

                    @Override
                    public void onError(ApiException exception) {
                    }
                });
            }

            if (AudioRoomManager2.this.getSelfMic() != null) {
                if (resp.getMicrophoneState() == 3) {
                    // 只对自己确认生效
                    AudioRoomLogger.getInstance().logMicStateSync(resp.getMicrophoneState(), getSelfMic().getMicState(), getMicStateRetryCount(AudioRoomManager2.this));
                    // The first two disagreeing responses only count. The third applies
                    // onMicClosed with the keep-alive reason and resets the count. The count is
                    // not reset when the states agree, so non-consecutive disagreements also add
                    // up.
                    if (AudioRoomManager2.this.getSelfMic().getMicState() != resp.getMicrophoneState()) {
                        if (getMicStateRetryCount(AudioRoomManager2.this) < 2) {
                            setMicStateRetryCount(AudioRoomManager2.this, getMicStateRetryCount(AudioRoomManager2.this) + 1);
                            return;
                        }
                        setMicStateRetryCount(AudioRoomManager2.this, 0);
                        onMicClosed(getSelfMicId(AudioRoomManager2.this), REASON_KEEP_ALIVE);
                    }
                }
            }
        }

        // Codes 6 and 4 only matter while seated: they are logged, then handleError restarts
        // keep-alive, steps down and notifies listeners. Code 3 exits a joined room and asks
        // listeners to refresh. Code 7 zeroes capture volume under the same ClickGuard and
        // publishing condition as onKeepAliveSuccess. Other codes are ignored.
        @Override
        public void onStateChanged(int code) {
            switch (code) {
                case 6:
                    if (AudioRoomManager2.this.isRoomActive()) {
                        CallLogger.INSTANCE.logEvent(CallLogger.EventType.KEEP_LIVE, "", getReportTag());
                        AudioRoomManager2.handleErrorCode(AudioRoomManager2.this, code);
                    }
                    break;
                case 3:
                    if (AudioRoomManager2.getInstance().isRoomJoined()) {
                        AudioRoomManager2.this.exitRoom();
                        AudioRoomManager2.this.notifyRoomRefresh();
                    }
                    break;
                case 7:
                    if (ClickGuard.isEnabled() && AudioRoomManager2.getVoiceEngine(AudioRoomManager2.this) != null && AudioRoomManager2.getVoiceEngine(AudioRoomManager2.this).isPublishing()) {
                        AudioRoomManager2.getVoiceEngine(AudioRoomManager2.this).setCaptureVolume(0);
                    }
                    break;
                case 4:
                    if (AudioRoomManager2.this.isRoomActive()) {
                        CallLogger.INSTANCE.logEvent(CallLogger.EventType.KEEP_TIMEOUT, "", getReportTag());
                        AudioRoomManager2.handleErrorCode(AudioRoomManager2.this, code);
                    }
                    break;
            }
        }
    };


    public static AudioRoomManager2 getInstance() {
        if (instance == null) {
            instance = new AudioRoomManager2();
        }
        return instance;
    }

    public void setRoomInfo(RoomInfo mRoomInfo) {
        this.roomInfo = mRoomInfo;
    }

    /**
     * Asks the server for a seat through sendGift with the requested index. The failure paths for
     * missing permission and a pending request both dismiss loading and report a result code
     * before returning.
     */
    public void requestMic(int index, final MicRequestCallback callback) {
        if (!ProviderFactory.getInstance().getUserProvider().hasMicPermission()) {
            LoadingDialog.getInstance(AppActivityTracker.getInstance().getCurrentActivity())
                    .dismiss();
            Analytics2.INSTANCE.trackResult("-1", "权限不足");
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return;
        }
        if (this.micOpBusy) {
            LoadingDialog.getInstance(AppActivityTracker.getInstance().getCurrentActivity())
                    .dismiss();
            Analytics2.INSTANCE.trackResult("-2", "操作频繁");
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_recharge_work_quick_desc));
            return;
        }
        // Set before the request so quick repeat taps hit the busy check above. Each callback
        // clears it before telling the caller the result.
        this.micOpBusy = true;
        Analytics2.INSTANCE.trackMicRequest(String.valueOf(index));
        this.roomApi.sendGift(index, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer micId) {
                Analytics2.INSTANCE.trackResult("0", "");
                if (AudioRoomManager2.getRoomEntering(AudioRoomManager2.this)) {
                    EventBus.getDefault().post(new FirstMicUpEvent());
                    AudioRoomManager2.setRoomEntering(AudioRoomManager2.this, false);
                }
                AudioRoomManager2.setMicOpBusy(AudioRoomManager2.this, false);
                // The seat id from the server, not the requested index, is taken through
                // handleMicSwitch before the caller hears of success.
                AudioRoomManager2.handleMicSwitch(AudioRoomManager2.this, micId);
                callback.onMicRequestSuccess(micId);
            }

            @Override
            public void onError(ApiException apiException) {
                Analytics2.INSTANCE.trackResult(String.valueOf(apiException.getCode()), apiException.getMessage());
                setMicOpBusy(AudioRoomManager2.this, false);
                callback.onMicRequestFailed(apiException.getCode(), apiException.getDataInfo());
            }
        });
    }

    public final void notifyTime(long time) {
        for (RoomListener roomListener : listeners) {
            roomListener.onTimeUpdated(time);
        }
    }


    /**
     * Called after the Rong IM join and after the seat load, in either order. It returns early
     * until joinSession reports success, then commits room id, keep-alive, the join callback and
     * onRoomEnter.
     */
    public final void finishJoin(String tag) {
        if (joinSession == null || !joinSession.isSuccess()) return;
        this.currentRoomId = joinSession.getRoomId();
        this.selfMicId = 0;
        roomApi.startKeepAlive();
        if (joinSession.callback != null)
            joinSession.callback.onJoinSuccess(this.joinSession.roomInfo);
        this.onRoomEnter(this.joinSession.roomInfo, this.joinSession.isFirst);
    }

    public final void onRongFailed(String tag) {
        exitRoom();
    }

    /**
     * Returns the first host seat's id, or 0 when there is none.
     */
    public int getHostMicId() {
        if (micList != null && !micList.isEmpty()) {
            for (MicInfo mic : micList) {
                if (mic.isHostMic()) {
                    return mic.getMicId();
                }
            }
        }
        return 0;
    }

    public boolean needApply(RoomInfo room) {
        if (room == null) return false;
        RoomTagTable.TagInfoBeansBean tag = room.getTagInfo();
        return tag != null && tag.isNeedApply();
    }


    public static boolean checkValidRoomType(int roomType) {
        return isValidRoomType(roomType);
    }

    /**
     * Starts the room's subsystems (messages, red packets, users, gift history, music, follow
     * timer, resources) before notifying listeners, so their onRoomJoined can use them. It then
     * binds RoomService and starts timing gifts.
     */
    public final void onRoomEnter(RoomInfo info, boolean isFirst) {
        EventBus.getDefault().post(new SelfJoinRoomEvent());
        RoomHostManager.INSTANCE.fetchHostList(info, true);
        RoomMessageManager.getInstance().initMessages(isFirst);
        RedPacketListManager.getInstance().registerAndLoad();
        ProviderFactory.getInstance().selectCacheProvider();
        RoomUserManager.getInstance().refresh();
        GiftHistoryManager.getInstance().start();
        MusicPlayerManager.getInstance().init();
        RoomFollowTimer.getInstance().scheduleTimeout();
        AttrManager.getInstance().loadResourceType("goods");
        AttrManager.getInstance().loadResourceType("wt_show_goods_update");
        AttrManager.getInstance().loadResourceType("entrance");
        AttrManager.getInstance().loadResourceType("gift");
        AttrManager.getInstance().loadResourceType("gift_section");
        for (RoomListener callBack : listeners) {
            callBack.onRoomJoined(info);
        }
        // 绑定房间服务
        SkwyApp.instance.bindService(RoomService.createStartIntent(), RoomService.createConnection(), 1);
        TimingGiftManager.getInstance().syncAndStart();
    }

    /**
     * Success marks the seats loaded and tries finishJoin. Failure reports step 1 with a fixed
     * data text and exits through onRongFailed.
     */
    public final void loadMicsAndNotify(final RoomInfo info, final JoinRoomCallback callback) {
        loadMicList(info.getRoomId(), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                if (joinSession != null) {
                    joinSession.markMicLoaded();
                    finishJoin("mic List");
                }
            }

            @Override
            public void onError(ApiException apiException) {
                callback.onJoinFailed(1, apiException.getCode(), "load mic fail");
                onRongJoinFailed(AudioRoomManager2.this, "mic list");
            }
        });
    }

    /**
     * Success marks the Rong join and tries finishJoin. Failure triggers a reconnect if the client
     * is not connected, reports step 2 and exits. Each failing step reports to the callback on its
     * own.
     */
    public final void joinRongIm(RoomInfo roomInfo, final JoinRoomCallback joinRoomCallBack) {
        System.currentTimeMillis();
        RongYunManager.getInstance().joinChatRoom2(String.valueOf(roomInfo.getRoomId()), new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                EventTracker.INSTANCE.trackEnterRoom("0");
                if (joinSession != null) {
                    joinSession.markRongJoined();
                    finishJoin("joinRong");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                EventTracker.INSTANCE.trackEnterRoom(String.valueOf(errorCode.getValue()));
                if (RongIMClient.ErrorCode.APP_NOT_CONNECT == errorCode) {
                    RongYunManager.getInstance().connect();
                }
                joinRoomCallBack.onJoinFailed(2, errorCode.code, errorCode.getMessage());
                onRongJoinFailed(AudioRoomManager2.this, "joinRong");
            }
        });
    }

    /**
     * Replaces any previous engine with one built for this room. The token and first-tips flag
     * travel in the Bundle, and the engine reports to the same join callback.
     */
    public final void joinVoice(final RoomInfo roomInfo, final JoinVoiceBean joinVoiceBean, final JoinRoomCallback joinRoomCallBack) {
        Bundle bundle = new Bundle();
        voiceEngine = new VoiceRoomZegoStrategy(roomInfo);
        voiceEngine.initEngine();
        bundle.putString("token", joinVoiceBean.getZegoToken());
        bundle.putBoolean("firstTips", joinVoiceBean.isFirstTips());
        voiceEngine.joinRoom(
                roomInfo.getRoomId(),
                roomInfo.getRoomType(),
                bundle, joinRoomCallBack);
    }


    /**
     * roomInfo and joinSession are set before any step starts, because the Rong and seat callbacks
     * read joinSession and loadMicList needs roomInfo.
     */
    public final void joinRoom(final RoomInfo roomInfo, final JoinVoiceBean joinVoiceBean, final JoinRoomCallback joinRoomCallBack) {
        this.roomInfo = roomInfo;
        this.roomApi.applyRoomInfo(roomInfo);
        joinSession = new JoinRoomResult(roomInfo, joinVoiceBean.isFirstTips(), joinRoomCallBack);
        joinRongIm(roomInfo, joinRoomCallBack);
        joinVoice(roomInfo, joinVoiceBean, joinRoomCallBack);
        loadMicsAndNotify(roomInfo, joinRoomCallBack);
    }

    public static void startVoiceJoin(AudioRoomManager2 manager, RoomInfo roomInfo, int localId, int localType, String zegoToken, long timeStamp, boolean isFirst, JoinRoomCallback callBack) {
        manager.startVoiceSession(roomInfo, localId, localType, zegoToken, timeStamp, isFirst, callBack);
    }

    public static void finishJoinStatic(AudioRoomManager2 manager, String tag) {
        manager.finishJoin(tag);
    }

    public static void sendJoinRequestStatic(AudioRoomManager2 manager, RoomInfo roomInfo, String password, String actionId, JSONObject param, JoinRoomCallback callBack) {
        manager.sendJoinRequest(roomInfo, password, actionId, param, callBack);
    }

    /**
     * Types 0 to 5, 7, 9 and 10 pass. E.g. 6 or 8 return false, which fails a join with -100 or
     * -102 and makes switchRoomType exit.
     */
    public static boolean isValidRoomType(int roomType) {
        switch (roomType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 9:
            case 10:
                return true;
            default:
                return false;
        }
    }

    public static void joinRoomWithBean(AudioRoomManager2 manager, RoomInfo roomInfo, JoinVoiceBean joinVoiceBean, JoinRoomCallback callBack) {
        manager.joinRoom(roomInfo, joinVoiceBean, callBack);
    }

    public String getMicHideState() {
        return micHideState;
    }

    public static void notifyTimeUpdated(AudioRoomManager2 manager, long time) {
        manager.notifyTime(time);
    }

    public static void notifyMicSpeakingStatic(AudioRoomManager2 manager, int micId) {
        manager.notifyMicUpdated(micId);
    }

    public static void notifyMicStateChanged(AudioRoomManager2 manager, MicInfo micInfo, int type, int micType) {
        manager.notifyMicTypeChanged(micInfo, type, micType);
    }

    public static void notifyUserInfoChanged(AudioRoomManager2 manager, UserInfo userInfo, RoomInfo roomInfo) {
        manager.notifyUserUpdated(userInfo, roomInfo);
    }

    public static void notifyRoomJoinedStatic(AudioRoomManager2 manager, RoomInfo roomInfo, boolean isFirst) {
        manager.onRoomEnter(roomInfo, isFirst);
    }

    public static void notifyRoomLeftStatic(AudioRoomManager2 manager) {
        manager.notifyRoomLeft();
    }

    public static void handleMicSwitch(AudioRoomManager2 manager, int micId) {
        manager.handleMicJump(micId);
    }

    public static void applyMicNames(AudioRoomManager2 manager, List list) {
        manager.applyRoomMicNames(list);
    }

    public static void notifyRoomClosedStatic(AudioRoomManager2 manager) {
        manager.notifyRoomClosed();
    }

    public static void handleErrorCode(AudioRoomManager2 manager, int code) {
        manager.handleError(code);
    }

    public static void onRongJoinFailed(AudioRoomManager2 manager, String tag) {
        manager.onRongFailed(tag);
    }

    public static void setMicOpBusy(AudioRoomManager2 manager, boolean busy) {
        manager.micOpBusy = busy;
    }

    public static boolean getRoomEntering(AudioRoomManager2 manager) {
        return manager.roomEntering;
    }

    public static void setRoomEntering(AudioRoomManager2 manager, boolean entering) {
        manager.roomEntering = entering;
    }

    public static int getCurrentRoomId(AudioRoomManager2 manager) {
        return manager.currentRoomId;
    }

    public static boolean isSelfMicFlag(AudioRoomManager2 manager) {
        return manager.selfMicFlag;
    }

    public static void setSelfMicFlag(AudioRoomManager2 manager, boolean flag) {
        manager.selfMicFlag = flag;
    }

    public static PlayerControl getVoiceEngine(AudioRoomManager2 manager) {
        return manager.voiceEngine;
    }

    public static void setSelfMicId(AudioRoomManager2 manager, int micId) {
        manager.selfMicId = micId;
    }

    public static List getMicListOf(AudioRoomManager2 manager) {
        return manager.micList;
    }

    public static void setCurrentRoomId(AudioRoomManager2 manager, int roomId) {
        manager.currentRoomId = roomId;
    }

    public static void setMismatchCount(AudioRoomManager2 manager, int count) {
        manager.mismatchCount = count;
    }

    public static int getMicStateRetryCount(AudioRoomManager2 manager) {
        return manager.micStateRetryCount;
    }

    public static void setMicStateRetryCount(AudioRoomManager2 manager, int count) {
        manager.micStateRetryCount = count;
    }

    public static RoomInfo getRoomInfo(AudioRoomManager2 manager) {
        return manager.roomInfo;
    }

    public static int getSelfMicId(AudioRoomManager2 manager) {
        return manager.selfMicId;
    }

    public static int getMismatchCount(AudioRoomManager2 manager) {
        return manager.mismatchCount;
    }

    public static JoinRoomResult getJoinSession(AudioRoomManager2 manager) {
        return manager.joinSession;
    }

    public static MicRoomController getRoomApi(AudioRoomManager2 manager) {
        return manager.roomApi;
    }

    public static boolean isMicOpBusy(AudioRoomManager2 manager) {
        return manager.micOpBusy;
    }

    public void notifyError(int code) {
        for (RoomListener listener : listeners) {
            listener.onErrorCode(code);
        }
    }

    /**
     * Runs cleanupRoom first, while roomInfo and currentRoomId still hold the old room, because
     * its inspection record and listener callbacks read them. clearSelf is passed on to listeners'
     * onRoomLeft.
     */
    public void leaveRoom(boolean clearSelf) {
        cleanupRoom(clearSelf);
        // A speaking user is released with unmuteMic(true) before keep-alive stops and the room
        // API leaves.
        if (selfMicFlag) {
            selfMicFlag = false;
            if (voiceEngine != null) {
                voiceEngine.unmuteMic(true);
            }
        }

        if (this.roomApi != null) {
            roomApi.stopKeepAlive();
            roomApi.leaveRoom();
        }
        if (voiceEngine != null) {
            voiceEngine.resumeMusic();
        }
        GameKeepHelper.INSTANCE.cancelKeepAlive();
        // isGameRoom reads roomInfo, so this must run before roomInfo is cleared below.
        if (isGameRoom()) {
            EventBus.getDefault().post(new GameCloseEvent());
        }
        this.selfMicId = 0;
        getMicListInstance().clear();
        //记录房间信息
        if (roomInfo != null) {
            // The room id and picture are cached into room history before roomInfo is cleared.
            RoomHistoryCache.INSTANCE.cacheRoom(roomInfo.getRoomId(), roomInfo.getRoomPic());
        }
        roomInfo = null;
        currentRoomId = 0;
        paused = false;
        FriendManager2.getInstance().clearInvites();
        RoomStyleManager.INSTANCE.reset();
        BgmPlayer.INSTANCE.release();

        EventBus.getDefault().post(new MicStateResetEvent());
    }

    /**
     * Notifies and shuts down the room's subsystems and listeners. It also unregisters this
     * instance from EventBus; requestJoin registers it again on the next join.
     */
    public final void cleanupRoom(boolean clearSelf) {
        // Host users record when they left, keyed "userId-roomId", e.g. user 42 leaving room 1001
        // writes key "42-1001" with the current time.
        if (SkwyCommonUtils.isHostUser()) {
            SkwyApp.instance.getSharedPreferences("INSPECTION_HISTORY", Context.MODE_PRIVATE).edit()
                    .putLong(UserInfo.buildSelf().getUserId() + "-" + getCurrentRoomIdValue(), System.currentTimeMillis()).apply();
        }
        EventBus.getDefault().post(new RoomExitEvent());

        RoomMessageManager.getInstance().clearMessages();
        RedPacketListManager.getInstance().unregisterAndClear();
        RoomUserSoundCache.INSTANCE.clearCache();
        AudioEffectManager.INSTANCE.release();
        RoomUserManager.getInstance().clearAll();
        GiftHistoryManager.getInstance().stop();
        MusicPlayerManager.getInstance().release();
        TimingGiftManager.getInstance().shutdown();
        ProviderFactory.getInstance().resetCacheProvider();
        RoomPermissionManager.getInstance().release();
        GoodsPopupController.INSTANCE.dismissAndClear();
        RoomFollowTimer.getInstance().release();
        RocketController.leaveRoom();
        RankingListManager.INSTANCE.clear();
        for (RoomListener callBack : listeners) {
            callBack.onRoomLeft(clearSelf);
        }
        collapsed = false;
        EventBus.getDefault().unregister(this);
        LiveEvents.INSTANCE.post(RoomService.ACTION_STOP, Boolean.TRUE);
    }

    /**
     * Empties the seat's user and gift count but leaves its state. Returns the seat, or null when
     * the id is unknown.
     */
    public MicInfo clearMic(int micId) {
        MicInfo mic = getMicById(micId);
        if (mic != null) {
            mic.setMicUser(null);
            mic.setGiffits(0);
        }
        return mic;
    }

    public final void notifyMicUpdated(int micId) {
        for (RoomListener listener : listeners) {
            listener.onMicUpdated(micId);
        }
    }

    /**
     * Change type 0 is used for a seat taken, 1 for a seat left and 2 for a state change such as
     * open, lock or close. The last argument carries the leave reason.
     */
    public final void notifyMicTypeChanged(MicInfo mic, int micState, int reason) {
        for (RoomListener listener : listeners) {
            listener.onMicChanged(mic, micState, reason);
        }
    }

    public void setUserVolume(int userId, int volume) {
        if (voiceEngine != null) {
            voiceEngine.setUserVolume(userId, volume);
        }
    }

    public void setMicHideState(String micHideState) {
        this.micHideState = micHideState;
    }

    public void setCreatedRoom(boolean onCreateRoom) {
        this.createdRoom = onCreateRoom;
    }

    /**
     * Without an engine the value is not stored either; setReverbPreset, setVoiceChanger and
     * setVoiceEnabled behave the same.
     */
    public void setLoopbackVolume(int volume) {
        if (voiceEngine == null) return;
        this.loopbackVolume = volume;
        voiceEngine.setLoopbackVolume(volume);
    }

    /**
     * Persisted, and reloaded from preferences by each requestJoin. setGameBgm does the same under
     * its own key.
     */
    public void setGameAudio(boolean playGameAudio) {
        this.gameAudioEnabled = playGameAudio;
        SpHelper.putBoolean("ROOM_GAME_AUDIO", playGameAudio);
    }

    public void setGameBgm(boolean playGameBgm) {
        this.gameBgmEnabled = playGameBgm;
        SpHelper.putBoolean("ROOM_GAME_BGM", playGameBgm);
    }

    public void setAudioDeviceMode(boolean isOpen) {
        if (voiceEngine != null) {
            voiceEngine.setAudioDeviceMode(isOpen);
        }
    }

    public void setReverbPreset(int mode) {
        if (voiceEngine == null) return;
        this.reverbPreset = mode;
        voiceEngine.setReverbPreset(mode);
    }

    public void setVoiceChanger(int mode) {
        if (voiceEngine == null) return;
        this.voiceChanger = mode;
        voiceEngine.setVoiceChanger(mode);
    }

    /**
     * The unmuteMic call is skipped when the own seat is closed (state 3). selfMicFlag is cleared
     * either way.
     */
    public void setSelfMicOn(boolean isSelf) {
        if (voiceEngine != null && getSelfMic() != null && getSelfMic().getMicState() != 3) {
            voiceEngine.unmuteMic(isSelf);
        }
        this.selfMicFlag = false;
    }

    /**
     * Mutes the engine and sets selfMicFlag, which later seat events and jumps read to keep the
     * muted state.
     */
    public void setSelfSpeaking(boolean isSelf) {
        if (voiceEngine != null) {
            voiceEngine.muteMic(isSelf);
        }
        this.selfMicFlag = true;
    }

    /**
     * 检查是否处于游戏房
     */
    public boolean isGameRoom() {
        // Returns false when no room is set, since getRoomType2 then gives 0.
        return getRoomType2() == 10;
    }

    public void setRoomType2(int roomType) {
        if (roomInfo != null) {
            this.roomInfo.setRoomType(roomType);
        }
    }

    public boolean isRoomNeedApply() {
        return needApply(roomInfo);
    }

    @Nullable
    public RoomInfo getRoomInfoValue() {
        return roomInfo;
    }

    /**
     * Format "roomId#type#selfMicId", e.g. "1001#3#2", or "0#0#0" with no room.
     */
    public String getReportTag() {
        int roomType = 0;
        if (roomInfo != null) {
            roomType = roomInfo.getRoomType();
        }
        return "" + currentRoomId + "#" + roomType + "#" + selfMicId;
    }

    /**
     * Speaking updates for unknown seats are dropped without notifying.
     */
    public void notifySpeaking(int index, boolean isSpeaking) {
        MicInfo mic = getMicById(index);
        if (mic == null) return;
        for (RoomListener listener : listeners) {
            listener.onMicSpeaking(index, isSpeaking);
        }
    }

    /**
     * 游戏房且开启了游戏模式
     */
    public boolean isRoomGameSupported() {
        if (isGameRoom()) {
            if (StateHolder2.INSTANCE.getMode() == 1) {
                return true;
            }
        }
        return false;
    }

    public void exitRoom() {
        leaveRoom(true);
    }

    /**
     * Type 10 returns the current room's tag name when available, whatever room the argument
     * refers to. Unknown types get a fixed fallback name.
     */
    public String getRoomTypeName(int roomType) {
        switch (roomType) {
            case 1:
                return "文字房";
            case 2:
                return "1v1麦房";
            case 3:
                return "6麦房";
            case 4:
                return "10麦房";
            case 5:
                return "15麦房";
            case 7:
                return "骗子酒馆";
            case 9:
                return "9麦房";
            case 10:
                RoomInfo infoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (infoValue != null) {
                    RoomTagTable.TagInfoBeansBean tagInfo = infoValue.getTagInfo();
                    if (tagInfo != null) {
                        return tagInfo.getName();
                    }
                }
                return "游戏房";
            default:
                return "未知房";
        }
    }

    public boolean isPartyRoom() {
        if (roomInfo == null) return false;
        return roomInfo.getRoomType() == 9;
    }

    /**
     * Invalid types and a missing room exit at once. Otherwise bgm and keep-alive stop, the type
     * is updated, seats are reloaded, the own seat is restored or released, and keep-alive starts
     * again.
     */
    public void switchRoomType(int newRoomType) {
        if (!isValidRoomType(newRoomType)) {
            AudioRoomLogger.getInstance().logMessage("未知的roomType：" + newRoomType);
            exitRoom();
            return;
        }
        // 1.判空
        if (roomInfo == null) {
            exitRoom();
            return;
        }
        EventBus.getDefault().post(new RoomTypeChangeEvent());
        AudioRoomLogger.getInstance().logMessage("开始切换房型:" + newRoomType);
        // 停止播放bgm
        BgmPlayer.INSTANCE.release();
        // 2.停止保活
        if (roomApi != null) {
            AudioRoomLogger.getInstance().logMessage("停止保活");
            roomApi.stopKeepAlive();
        }
        // 3.如果切到1v1房型，且登录用户不是房主，直接退房
        if (roomInfo.getRoomType() == 2 && !isSelfRoomOwner()) {
            AudioRoomLogger.getInstance().logMessage("新房型为1v1，自动退房");
            exitRoom();
            Toaster.show("房间已切换至1v1，您已自动退房");
            return;
        }
        // 4.更新房间类型
        roomInfo.setRoomType(newRoomType);
        roomApi.setRoomType(newRoomType);
        // 5.请求新的麦位数据
        loadMicList(currentRoomId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                AudioRoomLogger.getInstance().logMessage("新的麦位数据请求成功");
                // 判断自己之前是否在麦上
                int previousMicId = RoomMicManager.INSTANCE.getPreviousMicId();
                // Example: 0 means off mic before, while -1 or 3 means on mic, since -1 is the
                // first seat's id.
                if (previousMicId <= 0 && previousMicId != -1) {
                    AudioRoomLogger.getInstance().logMessage("自己之前不在麦上，无需处理麦位逻辑");
                } else {// 在麦上
                    AudioRoomLogger.getInstance().logMessage("自己之前在麦上:" + previousMicId);
                    // 新的麦上数据
                    int micId = findMicIdByUser(UserManager.getInstance().getSelfUser().userId);
                    AudioRoomLogger.getInstance().logMessage("最新分配的麦位ID:" + micId);
                    // 0 means no seat in the reloaded list holds the current user.
                    if (micId == 0) {
                        AudioRoomLogger.getInstance().logMessage("切换后自己不在麦上");
                        if (AppActivityTracker.getInstance().isForeground()) { // 前台 弹窗提示
                            AudioRoomLogger.getInstance().logMessage("前台-弹窗提示");
                            Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
                            if (currentActivity != null && !currentActivity.isFinishing()) {
                                // leaveMic still sees the old selfMicId here, so isRoomActive
                                // passes. In the background no step-down happens; only the
                                // notification is sent.
                                leaveMic();
                                RoomMicManager.INSTANCE.showMicDownDialog(currentActivity);
                            }
                        } else {// 后台 给个Push通知
                            AudioRoomLogger.getInstance().logMessage("后台-PUSH通知");
                            NotificationHelper2.getInstance().notifyRoomKeep(getCurrentRoomId(AudioRoomManager2.this));
                        }
                    } else {// 自己还在麦上，更新对应信息
                        AudioRoomLogger.getInstance().logMessage("切换后自己仍在麦上");
                        // 恢复闭麦状态相关，micInfo 可能为空
                        MicInfo micInfo = getMicById(micId);
                        if (micInfo != null && getVoiceEngine(AudioRoomManager2.this) != null) {
                            // A seat that stayed closed is muted without the speaking flag.
                            // Otherwise the speaking flag decides between muteMic and unmuteMic,
                            // as in handleMicJump.
                            if (micInfo.getMicState() == 3) {
                                getVoiceEngine(AudioRoomManager2.this).muteMic(false);
                            } else {
                                // 恢复闭麦状态
                                if (isSelfMicFlag(AudioRoomManager2.this)) {
                                    getVoiceEngine(AudioRoomManager2.this).muteMic(true);
                                } else {
                                    getVoiceEngine(AudioRoomManager2.this).unmuteMic(true);
                                }
                            }
                        }
                    }
                    // Runs in both cases, so selfMicId becomes 0 when the seat was lost even if
                    // the user was not stepped down.
                    setSelfMicId(AudioRoomManager2.this, micId);
                }
                // 8.启动保活
                if (getRoomApi(AudioRoomManager2.this) != null) {
                    AudioRoomLogger.getInstance().logMessage("重新启用房间保活");
                    // Keep-alive restarts with the seat just chosen, so the heartbeat reports the
                    // new seat.
                    getRoomApi(AudioRoomManager2.this).setCurrentMicId(getSelfMicId(AudioRoomManager2.this));
                    getRoomApi(AudioRoomManager2.this).startKeepAlive();
                }
                // 9.给提示
                String tips = SkwyCommonUtils.getResString(R.string.skwy_change_room_type_mic_tip);
                Toaster.show(String.format(tips, getRoomTypeName(getRoomType2())));
                // 10.房型切换的逻辑结束
                EventBus.getDefault().post(new RoomTypeSwitchEndEvent());
                // The saved previous seat is cleared so a later switch does not reuse it.
                RoomMicManager.INSTANCE.updatePreviousMicId(0);
            }

            @Override
            public void onError(ApiException exception) {
                // A failed seat reload after a switch exits the room and passes the error code to
                // the shared handler.
                AudioRoomLogger.getInstance().logMessage("新的麦位数据请求失败，直接退房,code:" + exception.getCode());
                exitRoom();
                SkwyCommonUtils.handleErrorCode(exception.getCode());
            }
        });
    }

    public void notifyRoomRefresh() {
        for (RoomListener listener : listeners) {
            listener.onRoomRefresh();
        }
    }

    /**
     * Used by the v2 path. It sends the current user's info, contract relations and the room's
     * message-ban time with the join request. The admin refresh at the end runs right after the
     * request is sent, without waiting for its outcome.
     */
    public final void sendJoinRequest(final RoomInfo info, final String password, final String actionId, final JSONObject paramsJson, final JoinRoomCallback joinRoomCallBack) {
        System.currentTimeMillis();
        // 把尽可能多的当前用户的信息传递出去
        UserInfo userInfo = UserInfo.buildSelf();
        List<UserContractInfoBean> contractInfosCopy = ContractManager2.getInstance().getRelationsCopy();
        if (!contractInfosCopy.isEmpty()) {
            List<CacheUserContractInfo> cacheUserContractInfos = new ArrayList<>();
            for (UserContractInfoBean userContractInfoBean : contractInfosCopy) {
                CacheUserContractInfo cacheUserContractInfo = new CacheUserContractInfo();
                cacheUserContractInfo.setUserId(userInfo.getUserId());
                cacheUserContractInfo.setToUserId(userContractInfoBean.getUser().getUserId());
                cacheUserContractInfo.setContractType(userContractInfoBean.getContractType());
                cacheUserContractInfo.setContractLevel(userContractInfoBean.getContractLevel());
                cacheUserContractInfo.setCreatTime(userContractInfoBean.getCreateTime());
                cacheUserContractInfos.add(cacheUserContractInfo);
            }
            userInfo.setContractList(cacheUserContractInfos);
        }
        userInfo.messageBanTime = info.getMessageBanTime();
        ApiClient2.joinRoom(info.getRoomId(), info.getRoomType(), password, actionId, userInfo, paramsJson, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object joinVoice) {
                // The response arrives untyped, so it is turned into JSON and back to get a
                // JoinVoiceBean before joinRoom starts the parallel steps.
                String json = GsonUtils.toJsonText(joinVoice);
                JoinVoiceBean joinVoiceBean = GsonUtils.fromJson(json, JoinVoiceBean.class);
                joinRoomWithBean(AudioRoomManager2.this, info, joinVoiceBean, joinRoomCallBack);
            }

            @Override
            public void onError(ApiException exception) {
                if (getRoomApi(AudioRoomManager2.this) != null) {
                    // A failed request resets the room controller before the caller hears step 1
                    // failure.
                    getRoomApi(AudioRoomManager2.this).resetRoom();
                }
                joinRoomCallBack.onJoinFailed(1, exception.getCode(), exception.getDataInfo());
            }
        });
        RoomPermissionManager.getInstance().refreshAdmins(info.getRoomId(), info.getRoomType());
    }

    public List<UserInfo> getMicUsers() {
        List<UserInfo> users = new ArrayList<>();
        for (MicInfo mic : getMicListInstance()) {
            if (mic.getMicUser() != null) {
                users.add(mic.getMicUser());
            }
        }
        return users;
    }

    public boolean isSelfSpeaking() {
        return selfMicFlag;
    }

    public boolean isHostMicAt(int micId) {
        MicInfo mic = getMicById(micId);
        return mic != null && mic.isHostMic();
    }


    /**
     * Copies the known friend state onto the user. The take-up time is stamped even when user is
     * null, which clears the seat.
     */
    public MicInfo setMicUser(int index, UserInfo user) {
        MicInfo info = getMicById(index);
        if (info != null) {
            info.setMicUser(user);
            if (user != null) {
                FriendInfoBean friend = FriendManager2.getInstance().getFriendById(user.getUserId());
                if (friend != null) {
                    user.setFriendState(friend.getFriendState());
                }
            }
            info.setTakeUpTime(System.currentTimeMillis());
        }
        return info;
    }

    public void addListener(RoomListener callBack) {
        listeners.add(callBack);
    }

    public void removeListener(RoomListener callBack) {
        listeners.remove(callBack);
    }

    public void unmuteRoom() {
        if (voiceEngine != null) {
            voiceEngine.enableSpeaker();
        }
        this.paused = false;
    }

    public void muteRoom() {
        if (voiceEngine != null) {
            voiceEngine.disableSpeaker();
        }
        this.paused = true;
    }

    public PlayerControl getVoiceEngineInstance() {
        return voiceEngine;
    }

    /**
     * Seated means selfMicId > 0 or the first seat's id -1.
     */
    public boolean isRoomActive() {
        return selfMicId > 0 || selfMicId == -1;
    }

    public boolean isRoomJoined() {
        return currentRoomId > 0;
    }

    /**
     * Recreates the list if it is null, so callers always get a list to use.
     */
    @NonNull
    public List<MicInfo> getMicListInstance() {
        if (this.micList == null) {
            this.micList = new CopyOnWriteArrayList<>();
        }
        return this.micList;
    }

    /**
     * Returns null whenever roomInfo is null, even if micList still holds seats.
     */
    public MicInfo getMicById(int index) {
        if (roomInfo == null) return null;
        for (MicInfo mic : micList) {
            if (mic.getMicId() == index) {
                return mic;
            }
        }
        return null;
    }

    /**
     * Checks the first 8 positions and expects at least that many entries. A seat counts as filled
     * if it has a user or is locked (state 1), and the position with id -1 is skipped.
     */
    public boolean isAllMicsFilled() {
        if (micList == null) return false;
        for (int i = 0; i < 8; i++) {
            MicInfo mic = micList.get(i);
            if (mic.getMicId() != -1 && mic.getMicState() != 1 && mic.getMicUser() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks at positions 8 to 14 and expects at least 15 entries, as loadMicList builds for types
     * 5 and 10.
     */
    public boolean isExtraMicsEmpty() {
        if (micList == null) return true;
        for (int i = 8; i < 15; i++) {
            if (micList.get(i).getMicUser() != null) {
                return false;
            }
        }
        return true;
    }

    public MicInfo getSelfMic() {
        if (roomInfo == null) return null;
        return getMicById(selfMicId);
    }

    public int getSelfMicIdValue() {
        return selfMicId;
    }

    /**
     * 查找某用户所在的麦位
     *
     * @param userId 用户ID
     * @return 麦位ID，不在麦上返回0
     */
    public int findMicIdByUser(int userId) {
        // Returns the first matching seat. Since loadMicList never builds a seat with id 0, 0 can
        // safely mean "not seated".
        if (roomInfo == null) return 0;
        for (MicInfo mic : micList) {
            if (mic.isOnMic(userId)) {
                return mic.getMicId();
            }
        }
        return 0;
    }

    /**
     * Example: 3 gives 4, and -1 gives 1, skipping 0, which no seat uses.
     */
    public int getNextMicId(int micId) {
        micId++;
        if (micId == 0) {
            micId = 1;
        }
        return micId;
    }

    public int findMicIdOfUser(int userId) {
        if (roomInfo == null) return 0;
        for (MicInfo mic : micList) {
            if (mic.isOnMic(userId)) {
                return mic.getMicId();
            }
        }
        return 0;
    }

    public boolean isCreatedRoom() {
        return createdRoom;
    }

    public boolean isGameAudioEnabled() {
        return gameAudioEnabled;
    }

    public boolean isGameBgmEnabled() {
        return gameBgmEnabled;
    }

    /**
     * Requires both that the room type supports host functions and that the room has them open.
     */
    public boolean isHostFuncOpen() {
        if (roomInfo == null) return false;
        return FeatureSwitch.INSTANCE.isHostFuncSupported(roomInfo.getRoomType()) && roomInfo.hostFuncIsOpen();
    }

    public boolean isHostFuncBanned() {
        if (roomInfo == null) return false;
        return FeatureSwitch.INSTANCE.isHostFuncSupported(roomInfo.getRoomType()) && roomInfo.hostFuncIsBan();
    }

    public boolean isRoomOwner(int userId) {
        if (roomInfo == null) return false;
        return userId == roomInfo.getUserId();
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        if (voiceEngine == null) return;
        this.voiceEnabled = voiceEnabled;
        voiceEngine.setLoopbackEnabled(voiceEnabled);
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public boolean isSelfRoomOwner() {
        return isRoomOwner(UserManager.getInstance().getSelfUser().userId);
    }

    public void resetGiftCounts() {
        if (micList == null) return;
        for (MicInfo mic : micList) {
            mic.setGiffits(0);
        }
    }

    public void resetProfits() {
        if (micList == null) return;
        for (MicInfo mic : micList) {
            mic.setProfits(0);
        }
    }

    public boolean isBarRoom() {
        return getRoomType2() == 7;
    }

    public boolean isSpecialRoom() {
        int type = getRoomType2();
        return type == 10 || type == 7;
    }

    /**
     * Types 4, 5 and 9. Below 4 is also the range where closed seats reopen when their user
     * leaves.
     */
    public boolean isHostRoomType() {
        int type = getRoomType2();
        return type == 4 || type == 5 || type == 9;
    }

    /**
     * Does nothing when not seated. selfMicFlag is cleared before the publish stop, so it stays
     * cleared even when stopping fails. In that case a toast shows and the user stays on the seat
     * with selfMicId unchanged.
     */
    public void leaveMic() {
        if (!isRoomActive()) return;
        if (selfMicFlag) {
            selfMicFlag = false;
        }
        if (voiceEngine == null || !voiceEngine.stopPublishing()) {
            Toaster.show("下麦失败，请检查网络");
            return;
        }
        // After a successful stop: game keep-alive is cancelled, voice disconnected and keep-alive
        // restarted, then the seat is emptied and selfMicId reset, with listeners told of type 1.
        GameKeepHelper.INSTANCE.cancelKeepAlive();
        roomApi.disconnectVoice();
        roomApi.restartKeepAlive();
        clearMic(selfMicId);
        MicInfo selfInfo = getMicById(selfMicId);
        // Same rule as onMicUserLeft: in types below 4 a closed seat reopens when its user leaves.
        if (selfInfo != null && selfInfo.getMicState() == 3 && this.getRoomType2() < 4) {
            selfInfo.setMicState(2);
        }
        if (voiceEngine != null) {
            voiceEngine.unmuteMic(true);
        }
        selfMicId = 0;
        notifyMicTypeChanged(selfInfo, 1, 0);
    }

    /**
     * Restarts keep-alive before stepping down, then passes the code to listeners' onErrorCode.
     */
    public final void handleError(int code) {
        roomApi.restartKeepAlive();
        leaveMic();
        notifyError(code);
    }

    /**
     * Moves the current user to micId, freeing the old seat first. selfMicId still holds the old
     * id while the old seat is handled.
     */
    public final void handleMicJump(int micId) {
        int oldMicId = selfMicId;
        if (oldMicId != 0) {
            clearMic(oldMicId);
            MicInfo oldInfo = getMicById(selfMicId);
            // A closed state carries over to the new seat in types below 4. E.g. closed on seat 2
            // and jumping to 5 makes seat 2 state 2 and seat 5 state 3; the new seat's state 3
            // then mutes the engine below.
            if (oldInfo != null && oldInfo.getMicState() == 3 && getRoomType2() < 4) {
                oldInfo.setMicState(2);
                MicInfo newInfo = getMicById(micId);
                MicTipNotifier.INSTANCE.showTip(micId, "跳麦同步更新");
                if (newInfo != null) newInfo.setMicState(3);
            }
            notifyMicTypeChanged(oldInfo, 1, 0);
        }
        selfMicId = micId;
        setMicUser(micId, UserInfo.buildSelf());
        // Heartbeat and publishing follow the new seat. The engine is then muted or unmuted by
        // the seat state, as in onMicOpened.
        roomApi.restartKeepAlive();
        if (voiceEngine != null) {
            voiceEngine.startPublishing(micId);
        }
        MicInfo newInfo = getMicById(micId);
        if (newInfo != null && voiceEngine != null) {
            if (newInfo.getMicState() == 3) {
                voiceEngine.muteMic(false);
            } else if (selfMicFlag) {
                voiceEngine.muteMic(true);
            } else {
                voiceEngine.unmuteMic(true);
            }
        }
        // Listeners get change type 0 for the new seat after publishing and mute state are set.
        notifyMicTypeChanged(getMicById(micId), 0, 0);
    }

    public final void notifyRoomClosed() {
        for (RoomListener listener : listeners) {
            listener.onRoomClosed();
        }
    }

    /**
     * Listeners receive onMicListRefreshed, which notifyRoomLeftStatic uses when the user leaves.
     */
    public final void notifyRoomLeft() {
        for (RoomListener listener : listeners) {
            listener.onMicListRefreshed();
        }
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public final void notifyUserUpdated(UserInfo user, RoomInfo info) {
        for (RoomListener listener : listeners) {
            listener.onUserUpdated(user, info);
        }
    }

    /**
     * Copies custom names and pictures from roomInfo's seat list onto seats with the same index.
     * Without roomInfo or that list, nothing changes.
     */
    public final void applyRoomMicNames(List<MicInfo> mics) {
        if (roomInfo == null || roomInfo.getRoomMicrophoneInfoBeanList() == null) return;
        for (MicInfo mic : mics) {
            for (RoomInfo.RoomMicrophoneInfoBean customMic :
                    roomInfo.getRoomMicrophoneInfoBeanList()) {
                if (mic.getMicId() == customMic.microphoneIndex) {
                    mic.setMicCustomName(customMic.microphoneName);
                    mic.setMicPic(customMic.microphonePic);
                }
            }
        }
    }

    /**
     * Runs on the main thread for a RoomJoinConfig posted on EventBus, which receives it only
     * after requestJoin has registered this instance. A null room exits and fails with -103.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinConfig config) {
        // 基本信息
        RoomInfo roomInfo = config.roomInfo;
        if (roomInfo == null) {
            exitRoom();
            JoinRoomCallback callback = config.callBack;
            if (callback != null) {
                callback.onJoinFailed(1, -103, null);
            }
            return;
        }
        final int roomId = roomInfo.getRoomId();
        AudioRoomLogger.getInstance().logSdkEnterRoom(config.sdkType, roomId, 0);
        this.roomInfo = roomInfo;
        // 不同房间的麦位数据信息
        if (roomInfo.getRoomType() == 1) {
            currentRoomId = roomId;
            selfMicId = 0;
            roomApi.startKeepAlive();
            config.callBack.onJoinSuccess(this.roomInfo);
            onRoomEnter(this.roomInfo, config.firstTips);
            return;
        }
        loadMicList(roomId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                VoiceReporter.INSTANCE.reportJoinResult(0, roomId, "");
                setCurrentRoomId(AudioRoomManager2.this, roomId);
                setSelfMicId(AudioRoomManager2.this, 0);
                AudioRoomLogger.getInstance().logMicInfoLoaded(roomId, getRoomType2(), getMicListOf(AudioRoomManager2.this));
                getRoomApi(AudioRoomManager2.this).startKeepAlive();
                config.callBack.onJoinSuccess(getRoomInfo(AudioRoomManager2.this));
                notifyRoomJoinedStatic(AudioRoomManager2.this, getRoomInfo(AudioRoomManager2.this), config.firstTips);
            }

            @Override
            public void onError(ApiException apiException) {
                VoiceReporter.INSTANCE.reportJoinResult(apiException.getCode(), roomId, apiException.getMessage());
                // A failed seat load leaves the room API and exits before reporting step 1.
                getRoomApi(AudioRoomManager2.this).leaveRoom();
                exitRoom();
                JoinRoomCallback callback = config.callBack;
                if (callback != null) {
                    callback.onJoinFailed(1, apiException.getCode(), null);
                }
            }
        });
    }

    /**
     * True if any seated user has friendState 2, 3 or 4.
     */
    public boolean hasFriendOnMic() {
        if (micList == null) return false;
        for (MicInfo mic : micList) {
            if (mic.getMicUser() != null) {
                if (mic.getMicUser().friendState == 2 || mic.getMicUser().friendState == 3 || mic.getMicUser().friendState == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    public UserInfo findMicUser(int userId) {
        if (micList != null && !micList.isEmpty()) {
            for (MicInfo mic : micList) {
                if (mic.getMicUser() != null && mic.getMicUser().getUserId() == userId) {
                    return mic.getMicUser();
                }
            }
        }
        return null;
    }

    /**
     * Reloads seats from the server for the current room type. Without roomInfo the callback gets
     * error -9 at once. If roomInfo is cleared before the response arrives, the result is dropped
     * and no callback runs.
     */
    public void loadMicList(int roomId, final ApiCallback<Object> callback) {
        if (roomInfo == null) {
            if (callback != null) {
                callback.onError(new ApiException(-9, "info is null"));
            }
            return;
        }
        roomApi.fetchMicList(roomId, getRoomType2(), new ApiCallback<List<MicInfo>>() {
            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }

            @Override
            public void onSuccess(List<MicInfo> mics) {
                if (getRoomInfo(AudioRoomManager2.this) == null) return;
                getMicListInstance().clear();
                if (mics == null) mics = Collections.emptyList();
                int maxC;
                // Seat count by type: 3 gives 6, 9 gives 9, 7 gives 8, 2 gives 2, 5 and 10 give
                // 15, others 10. E.g. type 3 builds ids -1, 1, 2, 3, 4, 5.
                switch (getRoomInfo(AudioRoomManager2.this).getRoomType()) {
                    case 3:
                        maxC = 6;
                        break;
                    case 9:
                        maxC = 9;
                        break;
                    case 7:
                        maxC = 8;
                        break;
                    case 10:
                        maxC = 15;
                        break;
                    case 2:
                        maxC = 2;
                        break;
                    case 5:
                        maxC = 15;
                        break;
                    default:
                        maxC = 10;
                        break;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < maxC; i++) {
                    // 第0个位置对应麦位ID -1
                    int micId = i == 0 ? -1 : i;
                    MicInfo micInfo = null;
                    // With duplicate ids the last match wins. Ids the server did not return become
                    // empty seats.
                    for (MicInfo mic : mics) {
                        if (mic != null && mic.getMicId() == micId) {
                            micInfo = mic;
                        }
                    }
                    if (micInfo == null) {
                        micInfo = new MicInfo();
                        micInfo.setMicId(micId);
                    }
                    // The server showing the current user on a seat while selfMicId is 0 is
                    // treated as stale: the seat is emptied (reopened from closed in types below
                    // 4), logged and voice is disconnected.
                    if (micInfo.getMicUser() != null && micInfo.getMicUser().getUserId() == UserManager.getInstance().getSelfUser().userId && getSelfMicId(AudioRoomManager2.this) == 0) {
                        if (micInfo.getMicState() == 3 && getRoomType2() < 4) {
                            micInfo.setMicState(2);
                        }
                        //全局麦位异常记录
                        micInfo.setMicUser(null);
                        CallLogger.INSTANCE.logEvent(CallLogger.EventType.MIC_INFO_ERROR, "", getReportTag());
                        getRoomApi(AudioRoomManager2.this).disconnectVoice();
                    }
                    getMicListOf(AudioRoomManager2.this).add(micInfo);
                    sb.append(micInfo.getMicShowState());
                }
                setMicHideState(sb.toString());
                // If the own seat now holds nobody or someone else, the user steps down through
                // leaveMic.
                if (getSelfMicId(AudioRoomManager2.this) != 0 && getSelfMic() != null && (getSelfMic().getMicUser() == null || getSelfMic().getMicUser().getUserId() != UserManager.getInstance().getSelfUser().userId)) {
                    leaveMic();
                }
                applyMicNames(AudioRoomManager2.this, getMicListOf(AudioRoomManager2.this));
                callback.onSuccess(getMicListOf(AudioRoomManager2.this));
            }
        });
    }

    public int getReverbPreset() {
        return reverbPreset;
    }

    public int getVoiceChanger() {
        return voiceChanger;
    }

    public int getLoopbackVolume() {
        return loopbackVolume;
    }

    @Nullable
    public MicInfo getHostMic() {
        if (micList != null && !micList.isEmpty()) {
            for (MicInfo mic : micList) {
                if (mic.isHostMic()) {
                    return mic;
                }
            }
        }
        return null;
    }

    public int getCurrentRoomIdValue() {
        return currentRoomId;
    }

    /**
     * Returns 0 when no room is set, which is also a valid type id.
     */
    public int getRoomType2() {
        if (roomInfo == null) return 0;
        return roomInfo.getRoomType();
    }

    /**
     * The v1 counterpart of joinVoice, taking the room id and type as arguments instead of from
     * roomInfo.
     */
    public final void startVoiceSession(final RoomInfo roomInfo, final int roomId, final int roomType, final String token, final long time, final boolean isFirst, JoinRoomCallback callBack) {
        Bundle bundle = new Bundle();
        voiceEngine = new VoiceRoomZegoStrategy(roomInfo);
        voiceEngine.initEngine();
        bundle.putString("token", token);
        bundle.putBoolean("firstTips", isFirst);
        voiceEngine.joinRoom(roomId, roomType, bundle, callBack);
    }

    public int getRoomOwnerId() {
        if (roomInfo == null) return -1;
        return roomInfo.getUserId();
    }

    /**
     * The new choice is persisted, so the constructor picks it up next time.
     */
    public void toggleJoinV1() {
        joinV1Enabled = !joinV1Enabled;
        if (joinV1Enabled) {
            Toaster.show("已切换为正式版");
        } else {
            Toaster.show("已切换为尝鲜版");
        }
        SpHelper.putBoolean("AudioRoomManager_join_useV1", joinV1Enabled);
    }

    /**
     * The listener is attached only when the controller is created here.
     */
    public void ensureRoomApi() {
        if (roomApi == null) {
            roomApi = new MicRoomController();
            roomApi.setListener(roomListener);
        }
    }

    /**
     * Entry point for joining. It resets mic-down handling, reloads the game audio settings and
     * registers for EventBus before the throttle check, so these happen even on rejected requests.
     */
    public void requestJoin(final int roomId, int roomType, String password, String actionId, JSONObject append_content, final JoinRoomCallback callBack) {
        RoomMicManager.INSTANCE.setMicDownEnabled(false);
        gameAudioEnabled = SpHelper.getBoolean("ROOM_GAME_AUDIO", true);
        gameBgmEnabled = SpHelper.getBoolean("ROOM_GAME_BGM", true);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        long currentTimeMillis = System.currentTimeMillis();
        // lastJoinTime is updated only for accepted requests. E.g. accepted at 5000, a call at
        // 5600 fails with -200, and one at 6100 passes since 1100 ms have elapsed.
        if (currentTimeMillis - lastJoinTime < 1000) {
            callBack.onJoinFailed(1, -200, null);
            return;
        }
        lastJoinTime = currentTimeMillis;
        if (joinV1Enabled) {
            roomEntering = true;
            createdRoom = false;
            if (!isValidRoomType(roomType)) {
                callBack.onJoinFailed(1, -100, null);
                return;
            }
            MicRoomController api = roomApi;
            // A missing controller is created here, but this attempt still fails with -101, so the
            // caller must retry.
            if (api == null) {
                ensureRoomApi();
                callBack.onJoinFailed(1, -101, null);
                return;
            }
            api.fetchRoomInfo(roomId, roomType, new AudioRoomManager2$PasswordJoinCallback(this, callBack, password, roomId, roomType, actionId, append_content));
        } else {
            requestJoinRoomV2(roomId, roomType, password, actionId, append_content, callBack);
        }
    }

    /**
     * The v2 path fails invalid types with -102, where v1 uses -100. Unlike v1, it creates a
     * missing controller and continues.
     */
    public final void requestJoinRoomV2(final int roomId, int roomType, final String password, final String actionId, final JSONObject append_content, final JoinRoomCallback callBack) {
        roomEntering = true;
        createdRoom = false;
        if (!isValidRoomType(roomType)) {
            callBack.onJoinFailed(1, -102, null);
            return;
        }
        if (this.roomApi == null) {
            ensureRoomApi();
        }
        this.roomApi.fetchRoomInfo(roomId, roomType, new ApiCallback<RoomInfo>() {
            @Override
            public void onError(ApiException e) {
                callBack.onJoinFailed(1, e.getCode(), e.getDataInfo());
            }

            @Override
            public void onSuccess(final RoomInfo info) {
                if (info == null) {
                    callBack.onJoinFailed(1, -104, null);
                    return;
                }
                if (!AudioRoomManager2.checkValidRoomType(info.getRoomType())) {
                    callBack.onJoinFailed(1, -100, null);
                    return;
                }
                sendJoinRequestStatic(AudioRoomManager2.this, info, password, actionId, append_content, callBack);
            }
        });
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * step is 1 for API or seat-load failures and 2 for a Rong IM join failure. code holds the
     * server code or a local negative code.
     */
    public interface JoinRoomCallback {
        void onJoinFailed(int step, int code, Object data);

        void onJoinSuccess(RoomInfo roomInfo);
    }

    public interface MicRequestCallback {
        void onMicRequestFailed(int code, Object data);

        void onMicRequestSuccess(int micId);
    }

    /**
     * Registered through addListener. Callbacks run synchronously from the notify methods, in
     * registration order.
     */
    public interface RoomListener {
        void onMicUpdated(int micId);

        void onRoomClosed();

        void onTimeUpdated(long time);

        void onRoomJoined(RoomInfo roomInfo);

        void onMicSpeaking(int micId, boolean playing);

        void onMicListRefreshed();

        void onRoomRefresh();

        void onRoomLeft(boolean isFinish);

        void onErrorCode(int code);

        void onUserUpdated(UserInfo userInfo, RoomInfo roomInfo);

        void onMicChanged(MicInfo micInfo, int type, int micType);
    }
}
