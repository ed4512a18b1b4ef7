/*
 * Wraps a ZegoAudioRoom voice-chat engine: init stores credentials and builds the engine, login
 * joins a numeric room with a token, and startPublish/stopPublish control the local stream. Engine
 * callbacks arrive through delegate fields that setupDelegates registers. They keep streamIdByUser
 * current, retry failed plays every 3000 ms through RetryLoginTask entries posted on mainHandler,
 * rejoin after a disconnect, and forward events to the RoomCallback listener. Sound-level reports
 * are mapped from stream IDs to user IDs and filtered by mutedStreamIdByUser. init must run before
 * the other engine calls because it creates mainHandler and audioRoom; logout releases the engine
 * and resets the shared flags.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zego.zegoaudioroom.ZegoAudioAVEngineDelegate;
import com.zego.zegoaudioroom.ZegoAudioDeviceEventDelegate;
import com.zego.zegoaudioroom.ZegoAudioLiveEvent;
import com.zego.zegoaudioroom.ZegoAudioLiveEventDelegate;
import com.zego.zegoaudioroom.ZegoAudioLivePlayerDelegate;
import com.zego.zegoaudioroom.ZegoAudioLivePublisherDelegate;
import com.zego.zegoaudioroom.ZegoAudioLiveRecordDelegate;
import com.zego.zegoaudioroom.ZegoAudioRoom;
import com.zego.zegoaudioroom.ZegoAudioRoomDelegate;
import com.zego.zegoaudioroom.ZegoAudioStream;
import com.zego.zegoaudioroom.ZegoAudioStreamType;
import com.zego.zegoaudioroom.ZegoLoginAudioRoomCallback;
import com.zego.zegoavkit2.audioaux.ZegoAudioAux;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceReverbType;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioRoomManager extends Object {
    public ZegoAudioAux audioAux;
    public long appId;
    public byte[] appSignKey;
    public String userId = null;
    public String userName = null;
    /**
     * Maps each user ID to that user's current stream ID. onStreamUpdate fills and empties it, and
     * logout clears it. The play-volume methods look up the stream here, so for a user who is not
     * in the map they pass a null stream ID to setPlayVolume.
     */
    public Map<String, String> streamIdByUser = new HashMap<>();
    public ZegoAudioRoom audioRoom;
    /**
     * Set from the result of startPublish and cleared by publish errors, a successful stopPublish,
     * logout and a failed reconnect. After a rejoin, the reconnect task republishes only while
     * this is still true.
     */
    public boolean publishing;
    /**
     * Set only when a login completes with code 0. The reconnect task does nothing while this is
     * false, so logout turns any pending rejoin into a no-op.
     */
    public boolean loggedIn;
    public RoomCallback listener;
    /**
     * Numeric room ID that login sets and loginRoom sends to the engine as a decimal string. It is
     * reset to 0 on logout or when the reconnect attempts run out.
     */
    public int roomId;
    /**
     * Keyed by user ID. It holds users whose stream volume was set to 0 by muteUserStream, and
     * soundLevelCallback skips them.
     */
    public Map<String, String> mutedStreamIdByUser = new HashMap<>();
    /**
     * Last capture volume sent to the engine. It starts at 0, and setCaptureVolume skips the
     * engine call when asked for this same value.
     */
    public int captureVolume;
    /**
     * Caller-supplied state stored by publishWithState. A value of -1 means none, and it is
     * restored on stop, on publish errors, on logout and on reconnect failure.
     */
    public int publishState = -1;
    public Handler mainHandler;
    /**
     * Pending play retries, at most one per stream ID because scheduleStreamPlay checks first.
     * Each one is also posted on mainHandler, so cancelStreamPlay and clearRetryTasks remove
     * entries from both places together.
     */
    public List<RetryLoginTask> retryTasks = new ArrayList<>();
    public Context context;
    public void
    setAuxEnabled(boolean enabled) {
        audioAux.enableAux(enabled);
    }
   
    public void setSpeakerEnabled(boolean enabled) {
        audioRoom.enableSpeaker(enabled);
    }
   
    public void
    setLoopbackEnabled(boolean enabled) {
        audioRoom.enableLoopback(enabled);
    }
  
    public String getUserName() {
        return userName;
    }


    public static final int DEVICE_MODE_HEADSET = 1;
    public static final int DEVICE_MODE_COMMUNICATION = 2;

    /**
     * Stores the credentials and identity before initEngine reads them. It also creates
     * mainHandler on the main looper, so every retry and reconnect runnable runs on the main
     * thread.
     */
    public void init(boolean isTestEnv, Context context, long appId, byte[] signKey, String userId, String userName) {
        this.appId = appId;
        this.appSignKey = signKey;
        this.userId = userId;
        this.userName = userName;
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        initEngine(isTestEnv);
    }

    
    /**
     * Listener for room events. Each call site in this class checks it for null, so setting a
     * listener is optional. For onStreamUserChanged, this class passes a user ID, with state 1
     * when a stream is added or updated and 2 when it is deleted.
     */
    public interface RoomCallback {
        void onRoomTokenWillExpire(String roomId, int remainTime);

        void onPlayStateChanged(int state, String streamId);

        void onStreamUserChanged(String streamId, int state);

        void onKickedOut(int reason, String property, String roomId);

        void onSoundLevel(String userId, boolean isSpeaking);

        void onError(int errorCode);
    }

    public int getPublishState() {
        return publishState;
    }

    public String getUserId() {
        return userId;
    }


    public Map<String, String> getStreamIdByUser() {
        return streamIdByUser;
    }

    public int getRoomId() {
        return roomId;
    }

    public boolean isLoggedInState() {
        return loggedIn;
    }


    /**
     * User identity, the test-environment flag and the device mode are set as static engine
     * settings before the ZegoAudioRoom is created. The three setConfig strings are applied before
     * initWithAppId. Manual publish is enabled, which leaves publishing to startPublish. Delegates
     * are attached last, once both audioRoom and audioAux exist.
     */
    public final void initEngine(boolean isTestEnv) {
        ZegoAudioRoom.setUser(userId, userName);
        ZegoAudioRoom.setUseTestEnv(isTestEnv);
        ZegoAudioRoom.setAudioDeviceMode(DEVICE_MODE_COMMUNICATION);
        audioRoom = new ZegoAudioRoom();
        audioRoom.setManualPublish(true);
        ZegoLiveRoom.setConfig("audio_device_detect_headset=true");
        ZegoLiveRoom.setConfig("audio_loopback_after_prep=true");
        ZegoLiveRoom.setConfig("max_channels=20");
        audioRoom.initWithAppId(appId, appSignKey, context);
        audioRoom.setLatencyMode(4);
        audioAux = new ZegoAudioAux();
        setupDelegates();
    }

    public boolean isPublishingState() {
        return publishing;
    }

   

    /**
     * A user counts as muted only when mutedStreamIdByUser holds a non-empty stream ID for them.
     */
    public boolean isUserStreamMuted(String userId) {
        return !TextUtils.isEmpty(mutedStreamIdByUser.get(userId));
    }

    public boolean hasStreamId(String userId) {
        return !TextUtils.isEmpty(streamIdByUser.get(userId));
    }

    public interface LoginCallback {
        void onLoginSucceeded();
        void onLoginFailed(int errorCode);
    }

    /**
     * Stores roomId before loginRoom reads it. Failure is reported either at once with -1, when
     * loginRoom returns false, or later with the engine's error code. loggedIn is set only on
     * completion code 0. loginCallback must be non-null, since every outcome calls it.
     */
    public void login(int roomId, String token, LoginCallback loginCallback) {
        this.roomId = roomId;
        boolean result = loginRoom(token, new ZegoLoginAudioRoomCallback() {
            @Override
            public void onLoginCompletion(int errorCode) {
                if (errorCode == 0) {
                    loggedIn = true;
                    loginCallback.onLoginSucceeded();
                } else {
                    loginCallback.onLoginFailed(errorCode);
                }
            }
        });
        if (!result) loginCallback.onLoginFailed(-1);
    }


    /**
     * Stops sound-level monitoring, disables aux, clears the flags, the queued retries and both
     * stream maps, then logs out, uninitialises the engine and nulls audioRoom. Methods that use
     * audioRoom without a null check need init to run again after this.
     */
    public void logout() {
        ZegoSoundLevelMonitor.getInstance().stop();
        if (audioAux != null) audioAux.enableAux(false);
        loggedIn = false;
        publishing = false;
        clearRetryTasks();
        streamIdByUser.clear();
        mutedStreamIdByUser.clear();
        if (audioRoom != null) {
            audioRoom.logoutRoom();
            audioRoom.unInit();
            audioRoom = null;
        }
        roomId = 0;
        publishState = -1;
        if (retryTasks.size() > 0) {
            for (RetryLoginTask task : retryTasks) {
                if (null != mainHandler) mainHandler.removeCallbacks(task);
            }
        }
    }

    /**
     * Keeps the fields and the engine's static user identity in step.
     */
    public void setUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        ZegoAudioRoom.setUser(userId, userName);
    }

    /**
     * Tries to play one stream, with manual play switched on only around the startPlay call. If
     * startPlay returns true, the task removes itself from retryTasks; otherwise it reposts itself
     * on mainHandler for another try 3000 ms later.
     */
    public class RetryLoginTask implements Runnable {

        public String streamId;

        public RetryLoginTask(String streamId) {
            this.streamId = streamId;
        }

        @Override
        public void run() {
            audioRoom.setManualPlay(true);
            boolean res = audioRoom.startPlay(streamId);
            audioRoom.setManualPlay(false);
            if (res) {
                retryTasks.remove(this);
            } else {
                mainHandler.postDelayed(this, 3000);
            }
        }
    }

    /**
     * Queues and posts a retry for streamId only if none is already queued, so repeated play
     * failures for one stream do not stack timers. Example: two failures for stream s within 3000
     * ms leave a single task, which first runs 3000 ms after the first failure.
     */
    public final void scheduleStreamPlay(String streamId) {
        boolean hasRequested = false;
        for (RetryLoginTask task : retryTasks) {
            if (task.streamId.equals(streamId)) {
                hasRequested = true;
                break;
            }
        }
        if (!hasRequested) {
            RetryLoginTask task = new RetryLoginTask(streamId);
            retryTasks.add(task);
            mainHandler.postDelayed(task, 3000);
        }
    }

    /**
     * Removes the first queued retry for streamId from both mainHandler and retryTasks, and does
     * nothing when none is queued. onStreamUpdate calls this on deletion so that a stream that is
     * gone is not retried.
     */
    public final void cancelStreamPlay(String streamId) {
        RetryLoginTask task = null;
        for (RetryLoginTask t : retryTasks) {
            if (t.streamId.equals(streamId)) {
                task = t;
                break;
            }
        }
        if (task != null) {
            mainHandler.removeCallbacks(task);
            retryTasks.remove(task);
        }
    }

    /**
     * Unposts every queued retry before emptying the list, so no task that was dropped from the
     * list can still run. Requires mainHandler, which init creates.
     */
    public final void clearRetryTasks() {
        for (RetryLoginTask task : retryTasks) {
            mainHandler.removeCallbacks(task);
        }
        retryTasks.clear();
    }

    /**
     * Resets per-session state before joining. It drops queued retries, sets the overall play
     * volume to 100, turns on user-state updates, disables aux, enables the mic and speaker, and
     * sets the token. The room ID is sent as a string, so 42 becomes "42". login treats a false
     * return as an immediate failure; otherwise the outcome arrives through the callback.
     */
    public final boolean loginRoom(String token, ZegoLoginAudioRoomCallback callback) {
        clearRetryTasks();
        audioRoom.setPlayVolume(100);
        audioRoom.setUserStateUpdate(true);
        audioAux.enableAux(false);
        audioRoom.enableMic(true);
        audioRoom.enableSpeaker(true);
        audioRoom.setCustomToken(token);
        boolean ret = audioRoom.loginRoom("" + roomId, callback);
        return ret;
    }

    public void muteMic() {
        audioRoom.enableMic(false);
    }

    /**
     * Static engine setting that picks DEVICE_MODE_HEADSET (1) or DEVICE_MODE_COMMUNICATION (2);
     * initEngine starts with the latter.
     */
    public void setAudioDeviceMode(boolean isHeadset) {
        if (isHeadset) {
            ZegoAudioRoom.setAudioDeviceMode(DEVICE_MODE_HEADSET);
        } else {
            ZegoAudioRoom.setAudioDeviceMode(DEVICE_MODE_COMMUNICATION);
        }
    }

    public void setRoomCallback(RoomCallback l) {
        listener = l;
    }

    public void setAuxVolume(int percent) {
        audioAux.setAuxVolume(percent);
    }

    public static final int VOICE_CHANGER_NONE = 0;
    public static final int VOICE_CHANGER_CHILD = 1;
    public static final int VOICE_CHANGER_GIRL = 2;
    public static final int VOICE_CHANGER_MALE = 3;

    /**
     * Maps a VOICE_CHANGER_* constant to the parameter given to ZegoAudioProcessing: 0, 6, -3 and
     * 4 for none, child, girl and male. Any other value changes nothing.
     */
    public void setVoiceChanger(int type) {
        switch (type) {
            case VOICE_CHANGER_NONE: {
                ZegoAudioProcessing.setVoiceChangerParam(0f);
            }
            break;
            case VOICE_CHANGER_CHILD: {
                ZegoAudioProcessing.setVoiceChangerParam(6f);
            }
            break;
            case VOICE_CHANGER_GIRL: {
                ZegoAudioProcessing.setVoiceChangerParam(-3);
            }
            break;
            case VOICE_CHANGER_MALE: {
                ZegoAudioProcessing.setVoiceChangerParam(4f);
            }
            break;
        }
    }

    public static final int REVERB_OFF = 0;
    public static final int REVERB_SOFT_ROOM = 1;
    public static final int REVERB_CONCERT_HALL = 2;
    public static final int REVERB_WARM_CLUB = 3;

    /**
     * Example: the first startPublish sends 100 to the engine, and a second startPublish finds 100
     * cached and makes no engine call.
     */
    public void setCaptureVolume(int vol) {
        if (vol == captureVolume) return;
        audioRoom.setCaptureVolume(vol);
        captureVolume = vol;
    }

    public void setLoopbackVolume(int vol) {
        audioRoom.setLoopbackVolume(vol);
    }

    /**
     * Maps a REVERB_* constant to the matching ZegoVoiceReverbType; any other value leaves the
     * current preset unchanged.
     */
    public void setReverbPreset(int type) {
        switch (type) {
            case REVERB_OFF: {
                ZegoAudioProcessing.setReverbPreset(ZegoVoiceReverbType.OFF);
            }
            break;
            case REVERB_SOFT_ROOM: {
                ZegoAudioProcessing.setReverbPreset(ZegoVoiceReverbType.SOFT_ROOM);
            }
            break;
            case REVERB_CONCERT_HALL: {
                ZegoAudioProcessing.setReverbPreset(ZegoVoiceReverbType.CONCERT_HALL);
            }
            break;
            case REVERB_WARM_CLUB: {
                ZegoAudioProcessing.setReverbPreset(ZegoVoiceReverbType.WARM_CLUB);
            }
            break;
        }
    }

    public static final int SAMPLE_RATE_44100 = 44100;


    /**
     * Sets the user's stream play volume to 0. Only if the engine returns true does it record the
     * stream ID in mutedStreamIdByUser, which suppresses that user's remote sound-level reports.
     */
    public boolean muteUserStream(String userId) {
        boolean ret = audioRoom.setPlayVolume(0, streamIdByUser.get(userId));
        if (ret) {
            mutedStreamIdByUser.put(userId, streamIdByUser.get(userId));
        }
        return ret;
    }

    /**
     * Sets the stream back to volume 100 and drops the user from mutedStreamIdByUser.
     */
    public boolean unmuteUserStream(String userId) {
        boolean ret = audioRoom.setPlayVolume(100, streamIdByUser.get(userId));
        if (ret) {
            mutedStreamIdByUser.remove(userId);
        }
        return ret;
    }

    /**
     * Registers the seven delegate fields on audioRoom and sets the sound-level monitor to a 500
     * ms cycle with soundLevelCallback; onAVEngineStart starts the monitor. The delegate fields
     * are already set when this runs, because field initialisers finish during construction,
     * before init can be called.
     */
    public final void setupDelegates() {
        audioRoom.setAudioRoomDelegate(roomDelegate);
        audioRoom.setAudioPublisherDelegate(publisherDelegate);
        audioRoom.setAudioPlayerDelegate(playerDelegate);
        audioRoom.setAudioLiveEventDelegate(liveEventDelegate);
        audioRoom.setAudioRecordDelegate(recordDelegate);
        audioRoom.setAudioDeviceEventDelegate(deviceEventDelegate);
        audioRoom.setAudioAVEngineDelegate(avEngineDelegate);
        ZegoSoundLevelMonitor.getInstance().setCycle(500);
        ZegoSoundLevelMonitor.getInstance().setCallback(soundLevelCallback);
    }

    /**
     * Starts sound-level monitoring when the engine starts; logout stops it.
     */
    public ZegoAudioAVEngineDelegate avEngineDelegate = new ZegoAudioAVEngineDelegate() {
        @Override
        public void onAVEngineStart() {
            ZegoSoundLevelMonitor.getInstance().start();
        }

        @Override
        public void onAVEngineStop() {
        }
    };

    public ZegoAudioDeviceEventDelegate deviceEventDelegate = new ZegoAudioDeviceEventDelegate() {
        @Override
        public void onAudioDevice(String deviceId, int deviceEvent) {
        }
    };

    public ZegoAudioLiveRecordDelegate recordDelegate = new ZegoAudioLiveRecordDelegate() {
        @Override
        public void onAudioRecord(byte[] data, int sampleRate, int channels, int bitDept, int dataLen) {
        }
    };

    public ZegoAudioLiveEventDelegate liveEventDelegate = new ZegoAudioLiveEventDelegate() {
        @Override
        public void onAudioLiveEvent(ZegoAudioLiveEvent event, HashMap<String, String> info) {
        }
    };

    public ZegoAudioLivePlayerDelegate playerDelegate = new ZegoAudioLivePlayerDelegate() {
        @Override
        public void onPlayStateUpdate(int stateCode, ZegoAudioStream audioStream) {
            // Any non-zero play state queues a retry for the stream through scheduleStreamPlay and
            // reports the code to the listener; state 0 is ignored.
            if (stateCode != 0) {
                scheduleStreamPlay(audioStream.getStreamId());
                if (listener != null) listener.onPlayStateChanged(stateCode, audioStream.getStreamId());
            }
        }

        @Override
        public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality quality) {
        }

        @Override
        public void onRemoteMicStatusUpdate(String streamId, int cmd, int reason) {
        }

        @Override
        public void onRemoteSpeakerStatusUpdate(String streamId, int cmd, int reason) {
        }

        @Override
        public void onRecvRemoteAudioFirstFrame(String streamId) {
        }
    };

    public ZegoAudioLivePublisherDelegate publisherDelegate = new ZegoAudioLivePublisherDelegate() {
        @Override
        public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> info) {
            // Any non-zero publish state clears publishState and publishing and reports the code
            // through onError; state 0 changes nothing here.
            if (stateCode != 0) {
                publishState = -1;
                publishing = false;
                if (listener != null) listener.onError(stateCode);
            }
        }

        @Override
        public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality) {
        }
    };

    /**
     * Handles room events; its own fields carry reconnect state from onDisconnect to
     * reconnectTask.
     */
    public ZegoAudioRoomDelegate roomDelegate = new ZegoAudioRoomDelegate() {

        // Taken from onDisconnect.
        public String rejoinRoomId;
        // Rejoin attempts left after the current one. onDisconnect sets it to 3, so each
        // disconnect tries at most four logins, 3000 ms apart. Trace: failures at counts 3, 2 and
        // 1 each repost the task, and a failure at 0 gives up.
        public int retryCount;
        // Rejoins rejoinRoomId only while loggedIn is true. On success it republishes if
        // publishing is still true. On failure it retries until retryCount runs out, then clears
        // roomId, loggedIn, publishing and publishState and reports error 1 to the listener.
        public Runnable reconnectTask = new Runnable() {
            @Override
            public void run() {
                if (loggedIn) {
                    audioRoom.loginRoom(rejoinRoomId, new ZegoLoginAudioRoomCallback() {
                        @Override
                        public void onLoginCompletion(int errorCode) {
                            if (errorCode == 0) {
                                if (publishing) {
                                    startPublish();
                                }
                            } else {
                                if (retryCount > 0) {
                                    retryCount--;
                                    mainHandler.postDelayed(reconnectTask, 3000);
                                } else {
                                    roomId = 0;
                                    loggedIn = false;
                                    publishing = false;
                                    publishState = -1;
                                    if (listener != null) listener.onError(1);
                                }
                            }
                        }
                    });
                }
            }
        };

        @Override
        public void onKickOut(int reason, String roomId, String customReason) {
            if(listener!=null)listener.onKickedOut(reason, roomId, customReason);
        }


        // Stops the local stream but leaves the publishing flag as it is, so a successful rejoin
        // restarts publishing. The first attempt runs 3000 ms later.
        @Override
        public void onDisconnect(int errorCode, String roomId) {
            audioRoom.stopPublish();
            retryCount = 3;
            rejoinRoomId = roomId;
            mainHandler.postDelayed(reconnectTask, 3000);
        }

        // A DELETE cancels any queued retry for the stream, forgets the user's stream and reports
        // state 2. Every other type records the user's stream ID, replacing any older one, and
        // reports state 1. The listener receives the user ID in both cases.
        @Override
        public void onStreamUpdate(ZegoAudioStreamType type, final ZegoAudioStream zegoAudioStream) {
           Log.v("ZegoAudioRoom", "onStreamUpdate(" + zegoAudioStream.getStreamId() + "):" + type);
            if (type == ZegoAudioStreamType.ZEGO_AUDIO_STREAM_DELETE) {
                cancelStreamPlay(zegoAudioStream.getStreamId());
                streamIdByUser.remove(zegoAudioStream.getUserId());
                if (listener != null) listener.onStreamUserChanged(zegoAudioStream.getUserId(), 2);
            } else {
                streamIdByUser.put(zegoAudioStream.getUserId(), zegoAudioStream.getStreamId());
                if (listener != null) listener.onStreamUserChanged(zegoAudioStream.getUserId(), 1);
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoAudioStream[] zegoAudioStreams, String roomId) {
        }


        @Override
        public void onTokenWillExpired(String roomId, int remainTime) {
            if (listener!=null) listener.onRoomTokenWillExpire(roomId, remainTime);
        }

        @Override
        public void onUserUpdate(ZegoUserState[] users, int type) {
        }

        @Override
        public void onUpdateOnlineCount(final String roomId, final int count) {

        }

        @Override
        public void onRecvCustomCommand(String roomId, String fromUserId, String fromUserName, String data) {
        }

        @Override
        public void onRecvRoomMessage(String roomId, ZegoRoomMessage[] roomMessageList) {
        }

        @Override
        public void onRecvBigRoomMessage(final String roomId, final ZegoBigRoomMessage[] bigRoomMessageList) {

        }

        @Override
        public void onFatalError(int error) {
        }

    };

    /**
     * Turns engine sound levels into per-user speaking flags, where a level above 3 counts as
     * speaking. Example: a level of 3 reports false and a level of 4 reports true.
     */
    public IZegoSoundLevelCallback soundLevelCallback = new IZegoSoundLevelCallback() {

        @Override
        public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
            for (ZegoSoundLevelInfo status : zegoSoundLevelInfos) {
                if (status == null) continue;
                if (status.streamID == null || status.streamID.isEmpty()) continue;
                // the user ID follows the first '-' of the stream ID
                String[] parts = status.streamID.split("-");
                // An ID with no '-', such as "abc", splits into one piece and is skipped; "s-42-x"
                // gives user "42".
                if (parts.length < 2) continue;
                // Users whose stream was set to volume 0 through muteUserStream are not reported.
                if (!isUserStreamMuted(parts[1]) && listener != null)
                    listener.onSoundLevel(parts[1], status.soundLevel > 3);
            }
        }

        // Uses the same parsing and threshold as onSoundLevelUpdate, applied to the local capture
        // level.
        @Override
        public void onCaptureSoundLevelUpdate(final ZegoSoundLevelInfo zegoSoundLevelInfo) {
            if (zegoSoundLevelInfo == null) return;
            if (zegoSoundLevelInfo.streamID == null || zegoSoundLevelInfo.streamID.isEmpty()) return;
            String[] parts = zegoSoundLevelInfo.streamID.split("-");
            if (parts.length < 2) return;
            // The local capture level is reported with no mutedStreamIdByUser check.
            if (listener != null) listener.onSoundLevel(parts[1], zegoSoundLevelInfo.soundLevel > 3);
        }
    };


    /**
     * Sets the capture volume to 100 and turns on noise suppression, echo cancellation and DTX
     * before publishing. publishing mirrors the engine's return value. reconnectTask also calls
     * this after a rejoin.
     */
    public final boolean startPublish() {
        setCaptureVolume(100);
        audioRoom.enableNoiseSuppress(true);
        audioRoom.enableAEC(true);
        audioRoom.enableDTX(true);
    
        boolean ret = audioRoom.startPublish();
        publishing = ret;
        return ret;
    }

    /**
     * Clears publishState before stopping. publishing stays true only when the engine returns
     * false.
     */
    public final boolean stopPublish() {
        boolean ret;
        publishState = -1;
        ret = audioRoom.stopPublish();
        publishing = !ret;
        return ret;
    }


    /**
     * Stores the caller's state before publishing; publishState stays set even when startPublish
     * returns false.
     */
    public boolean publishWithState(int state) {
        publishState = state;
        return startPublish();
    }

    public boolean stopPublishing() {

        return stopPublish();
    }

    public void unmuteMic() {
       audioRoom.enableMic(true);
    }

    public boolean setStreamPlayVolume(String userId, int vol) {
        // A volume of 0 goes through muteUserStream, so the user is recorded in mutedStreamIdByUser. Any
        // other volume removes the record.
        if (vol == 0) {
            return muteUserStream(userId);
        } else {
            // Example: setting volume 50 for a muted user plays at 50 and, on success, clears the
            // mute record, so that user's sound levels are reported again.
            boolean ret = audioRoom.setPlayVolume(vol, streamIdByUser.get(userId));
            if (ret) {
                mutedStreamIdByUser.remove(userId);
            }
            return ret;
        }
    }

    /**
     * Updates the token on a live engine, and does nothing once logout has nulled audioRoom.
     */
    public void setToken(String token) {
        if (audioRoom != null) {
            audioRoom.setCustomToken(token);
        }
    }

}
