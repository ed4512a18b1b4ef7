// Stand-in for Zego's ZegoAudioRoom: an in-process audio room. Rooms are shared by every ZegoAudioRoom of the process:
// login reports the streams and users already there, and publishing shows the own stream to the others. No audio flows.
package com.zego.zegoaudioroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoAudioRoom {
    private static final Map<String, List<ZegoAudioRoom>> ROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String currentUserId;
    private static String currentUserName;

    private boolean initialized;
    private String userId;
    private String userName;
    private String roomId;
    private ZegoAudioStream stream;
    private ZegoAudioRoomDelegate roomDelegate;
    private ZegoAudioLivePublisherDelegate publisherDelegate;
    private ZegoAudioAVEngineDelegate engineDelegate;

    public static void setUser(String userId, String userName) {
        currentUserId = userId;
        currentUserName = userName;
    }

    /**
     * Ignored here; the Zego SDK switches to its test environment when this is true.
     */
    public static void setUseTestEnv(boolean useTestEnv) {
    }

    public static void setAudioDeviceMode(int mode) {
    }

    /**
     * The app id, sign key and context are ignored here; the Zego SDK uses them to set up and
     * authenticate its engine.
     */
    public void initWithAppId(long appId, byte[] signKey, Context context) {
        initialized = true;
    }

    public void unInit() {
        logoutRoom();
        initialized = false;
    }

    /**
     * Login here needs no server and always reports error code 0 once it returns true; the Zego
     * SDK can report a nonzero code when login fails.
     */
    public boolean loginRoom(String roomId, ZegoLoginAudioRoomCallback callback) {
        if (!initialized || currentUserId == null) {
            return false;
        }
        logoutRoom();
        userId = currentUserId;
        userName = currentUserName;
        List<ZegoAudioRoom> others;
        synchronized (ROOMS) {
            List<ZegoAudioRoom> members = ROOMS.computeIfAbsent(roomId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
            this.roomId = roomId;
        }
        MAIN.post(() -> {
            callback.onLoginCompletion(0);
            if (engineDelegate != null) {
                engineDelegate.onAVEngineStart();
            }
            List<ZegoUserState> users = new ArrayList<>();
            for (ZegoAudioRoom other : others) {
                users.add(other.state(1));
                if (other.stream != null && roomDelegate != null) {
                    roomDelegate.onStreamUpdate(ZegoAudioStreamType.ZEGO_AUDIO_STREAM_ADD, other.stream);
                }
            }
            if (roomDelegate != null) {
                roomDelegate.onUserUpdate(users.toArray(new ZegoUserState[0]), 1);
            }
        });
        ZegoUserState joined = state(1);
        forOthers(d -> d.onUserUpdate(new ZegoUserState[]{joined}, 2));
        return true;
    }

    public void logoutRoom() {
        if (roomId == null) {
            return;
        }
        stopPublish();
        ZegoUserState left = state(2);
        forOthers(d -> d.onUserUpdate(new ZegoUserState[]{left}, 2));
        synchronized (ROOMS) {
            ROOMS.get(roomId).remove(this);
            roomId = null;
        }
        if (engineDelegate != null) {
            ZegoAudioAVEngineDelegate delegate = engineDelegate;
            MAIN.post(delegate::onAVEngineStop);
        }
    }

    public boolean startPublish() {
        if (roomId == null) {
            return false;
        }
        ZegoAudioStream published = stream = new ZegoAudioStream("s-" + userId, userId);
        forOthers(d -> d.onStreamUpdate(ZegoAudioStreamType.ZEGO_AUDIO_STREAM_ADD, published));
        if (publisherDelegate != null) {
            ZegoAudioLivePublisherDelegate delegate = publisherDelegate;
            MAIN.post(() -> delegate.onPublishStateUpdate(0, published.getStreamId(), new HashMap<>()));
        }
        return true;
    }

    public boolean stopPublish() {
        ZegoAudioStream published = stream;
        if (published != null) {
            stream = null;
            forOthers(d -> d.onStreamUpdate(ZegoAudioStreamType.ZEGO_AUDIO_STREAM_DELETE, published));
        }
        return true;
    }

    /** Playing is accepted for a stream that someone in the room publishes. */
    public boolean startPlay(String streamId) {
        synchronized (ROOMS) {
            for (ZegoAudioRoom member : roomId == null ? new ArrayList<ZegoAudioRoom>() : ROOMS.get(roomId)) {
                if (member.stream != null && member.stream.getStreamId().equals(streamId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean setPlayVolume(int volume, String streamId) {
        return streamId != null;
    }

    public void setPlayVolume(int volume) {
    }

    public void setManualPublish(boolean manual) {
    }

    public void setManualPlay(boolean manual) {
    }

    public void setLatencyMode(int mode) {
    }

    public void setUserStateUpdate(boolean update) {
    }

    public void setCustomToken(String token) {
    }

    /**
     * Does nothing here; in the Zego SDK it turns microphone capture on or off.
     */
    public void enableMic(boolean enable) {
    }

    public void enableSpeaker(boolean enable) {
    }

    public void enableLoopback(boolean enable) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setLoopbackVolume(int volume) {
    }

    public void enableNoiseSuppress(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableDTX(boolean enable) {
    }

    public void setAudioRoomDelegate(ZegoAudioRoomDelegate delegate) {
        roomDelegate = delegate;
    }

    public void setAudioPublisherDelegate(ZegoAudioLivePublisherDelegate delegate) {
        publisherDelegate = delegate;
    }

    public void setAudioAVEngineDelegate(ZegoAudioAVEngineDelegate delegate) {
        engineDelegate = delegate;
    }

    /** Nothing is played, so play states never change. */
    public void setAudioPlayerDelegate(ZegoAudioLivePlayerDelegate delegate) {
    }

    public void setAudioLiveEventDelegate(ZegoAudioLiveEventDelegate delegate) {
    }

    public void setAudioRecordDelegate(ZegoAudioLiveRecordDelegate delegate) {
    }

    public void setAudioDeviceEventDelegate(ZegoAudioDeviceEventDelegate delegate) {
    }

    private ZegoUserState state(int updateFlag) {
        ZegoUserState state = new ZegoUserState();
        state.userID = userId;
        state.userName = userName;
        state.updateFlag = updateFlag;
        return state;
    }

    private interface Event {
        void send(ZegoAudioRoomDelegate delegate);
    }

    private void forOthers(Event event) {
        synchronized (ROOMS) {
            for (ZegoAudioRoom member : ROOMS.get(roomId)) {
                ZegoAudioRoomDelegate delegate = member.roomDelegate;
                if (member != this && delegate != null) {
                    MAIN.post(() -> event.send(delegate));
                }
            }
        }
    }
}
