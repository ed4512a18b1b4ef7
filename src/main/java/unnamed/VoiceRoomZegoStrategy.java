/*
 * Implements the voice room audio control contract over an AudioRoomManager for voice streams and
 * a ZegoAudioPlayer for background music, and receives callbacks from both. initEngine must run
 * first and builds them only once a self user exists; logoutAndRelease tears both down.
 * savedVolume holds the music level to put back when the mic opens or muteMic runs with isSelf
 * true, while muteMic with isSelf false silences the music and posts a VolumeMuteEvent. Joining,
 * token renewal and errors are logged and reported through singletons, and room-level actions are
 * passed to AudioRoomManager2.
 */
package unnamed;

import android.os.Bundle;

import com.app.SkwyApp;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Every engine or player call is a no-op while zegoEngine or audioHelper is null. Both are null
 * until initEngine runs and again after logoutAndRelease.
 */
public class VoiceRoomZegoStrategy implements PlayerControl, AudioRoomManager.RoomCallback, ZegoAudioPlayer.PlayerListener {
    public static final String LOG_TAG = "ZegoSdkStrategy_";

    public AudioRoomManager zegoEngine;
    public RoomInfo roomInfo;
    public ZegoAudioPlayer audioHelper;
    /**
     * Music level to restore; zero means nothing is remembered, and restoreMusicVolume then takes
     * the player's current level. setMusicVolume writes it only when asked to update the cache,
     * and muteMic writes it before silencing.
     */
    public int savedVolume;


    /**
     * Only stores the room; neither engine nor player exists until initEngine runs.
     */
    public VoiceRoomZegoStrategy(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * The anonymous callbacks below reach this instance through these three accessors:
     * retryRefresh calls callRefreshToken, the token success path reads getZegoEngine, and a
     * successful login reads getRoomInfo.
     */
    public static void callRefreshToken(VoiceRoomZegoStrategy strategy) {
        strategy.refreshToken();
    }

    public static AudioRoomManager getZegoEngine(VoiceRoomZegoStrategy strategy) {
        return strategy.zegoEngine;
    }

    public static RoomInfo getRoomInfo(VoiceRoomZegoStrategy strategy) {
        return strategy.roomInfo;
    }

    @Override
    public void initEngine() {
        AppLogger.log(LOG_TAG, "初始化Zego SDK");
        // The manager is assigned before the user check, so on the else path it stays set with
        // neither init nor a room callback, and no audioHelper is created.
        zegoEngine = new AudioRoomManager();
        if (UserManager.getInstance().getSelfUser() != null) {
            zegoEngine.init(SwitchEnvStore.INSTANCE.isZegoTestEnv(),
                    SkwyApp.instance, ZegoConfig.APP_ID,
                    ZegoConfig.APP_SIGN, String.valueOf(UserManager.getInstance().getSelfUser().userId), UserManager.getInstance().getSelfUser().getNickName()
            );
            zegoEngine.setRoomCallback(this);
            audioHelper = null;
            // Each successful init creates a new player that reports to this instance as its
            // listener.
            audioHelper = new ZegoAudioPlayer(this);
        } else {
            // Without a self user nothing is initialized; a user refresh is requested, and nothing
            // here retries the initialization.
            UserManager.getInstance().refreshSelfUserInfo();
        }

    }

    @Override
    public void muteUserStream(int userId) {
        if (this.zegoEngine != null) {
            // The engine identifies users by the decimal string of their int id.
            zegoEngine.muteUserStream(String.valueOf(userId));
        }
    }

    @Override
    public void setUserVolume(int userId, int volume) {
        if (this.zegoEngine != null) {
            zegoEngine.setStreamPlayVolume(String.valueOf(userId), volume);
        }
    }

    @Override
    public void setLoopbackEnabled(boolean isOpen) {
        if (zegoEngine != null) {
            zegoEngine.setLoopbackEnabled(isOpen);
        }
    }

    @Override
    public void setVoiceChanger(int mode) {
        if (zegoEngine != null) {
            zegoEngine.setVoiceChanger(mode);
        }
    }

    @Override
    public void setLoopbackVolume(int volume) {
        if (zegoEngine != null) {
            zegoEngine.setLoopbackVolume(volume);
        }
    }

    @Override
    public void disableSpeaker() {
        if (zegoEngine != null) {
            zegoEngine.setSpeakerEnabled(false);
        }
    }

    @Override
    public void muteMic(boolean isSelf) {
        AppLogger.log(LOG_TAG, "闭麦：isSelf-" + isSelf);
        if (zegoEngine != null) {
            // The engine mic is muted in both cases; isSelf only decides what happens to the
            // background music.
            zegoEngine.muteMic();
        }
        if (isSelf) {
            restoreMusicVolume();
        } else {
            // When someone else mutes, the current background volume is remembered and then set to
            // 0 without touching the cache, so restoreMusicVolume can restore it.
            int currentVolume = getMusicVolume();
            // A level of zero is not saved, so a second mute in a row keeps the earlier value: at
            // 60 the first mute saves 60 and sets 0, and a second one reads 0 and leaves 60 saved.
            // Without a player getMusicVolume gives 50, which is then saved.
            if (currentVolume != 0) {
                savedVolume = currentVolume;
            }
            setMusicVolume(0, false);

            // restoreMusicVolume posts the false counterpart of this event.
            EventBus.getDefault().post(new VolumeMuteEvent(true));
        }
    }

    @Override
    public void restoreUserVolume(int userId) {
        if (zegoEngine != null) {
            // The level comes from the per-user entry in RoomUserSoundCache and is applied to that
            // user's stream.
            zegoEngine.setStreamPlayVolume(String.valueOf(userId), RoomUserSoundCache.INSTANCE.getSound(userId));
        }
    }

    @Override
    public void unmuteMic(boolean isSelf) {
        AppLogger.log(LOG_TAG, "开麦：isSelf-" + isSelf);
        if (zegoEngine != null) {
            zegoEngine.unmuteMic();
        }
        // Music is restored whatever isSelf is, even with no engine.
        restoreMusicVolume();
    }

    @Override
    public void setReverbPreset(int mode) {
        if (zegoEngine != null) {
            zegoEngine.setReverbPreset(mode);
        }
    }

    @Override
    public void setAudioDeviceMode(boolean enable) {
        if (zegoEngine != null) {
            zegoEngine.setAudioDeviceMode(enable);
        }
    }

    @Override
    public void pauseMusic() {
        // Pausing happens only while the player reports playing.
        if (audioHelper != null && audioHelper.isPlaying()) {
            audioHelper.pause();
        }

    }

    @Override
    public void enableSpeaker() {
        if (zegoEngine != null) {
            zegoEngine.setSpeakerEnabled(true);
        }
    }

    @Override
    public void restartMusic() {
        if (audioHelper == null) {
            return;
        }
        audioHelper.restart();
        // After a restart, resume or play, updateMicStatus clears the self speaking flag when the
        // own mic is in state 3.
        updateMicStatus();
    }

    @Override
    public void seekTo(long progress) {
        if (audioHelper != null) {
            audioHelper.seekTo(progress);
        }
    }

    @Override
    public long getMusicPosition() {
        if (audioHelper != null) {
            return audioHelper.getCurrentPosition();
        }
        // Zero stands in for the position when no player exists; the duration getter below does
        // the same.
        return 0;
    }

    @Override
    public int getMusicVolume() {
        if (audioHelper != null) {
            return audioHelper.getVolume();
        }
        // Reported when no player exists, and muteMic or restoreMusicVolume can then store this 50
        // as savedVolume.
        return 50;
    }

    @Override
    public long getMusicDuration() {
        if (audioHelper != null) {
            return audioHelper.getDuration();
        }
        return 0;
    }

    @Override
    public boolean isMusicPlaying() {
        if (audioHelper != null) {
            // Uses isRunning, while pauseMusic checks isPlaying.
            return audioHelper.isRunning();
        }
        return false;
    }

    @Override
    public void setMusicVolume(int bgmVolume, boolean isUpdateCache) {
        if (audioHelper != null) {
            audioHelper.setVolume(bgmVolume);
        }
        // muteMic and restoreMusicVolume pass false so that silencing or restoring does not
        // overwrite the remembered level; with true the cache is updated even when no player
        // exists.
        if (isUpdateCache) {
            savedVolume = bgmVolume;
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public void resumeMusic() {
        if (audioHelper == null) {
            return;
        }
        audioHelper.resume();
        updateMicStatus();
    }

    @Override
    public void stopMusic() {
        if (audioHelper != null) {
            audioHelper.stop();
        }
    }

    @Override
    public void logoutAndRelease() {
        // The room is logged out and the music stopped before the references are cleared;
        // savedVolume is kept.
        if (zegoEngine != null) {
            zegoEngine.logout();
            zegoEngine = null;
        }
        if (audioHelper != null) {
            audioHelper.stop();
            audioHelper = null;
        }
    }

    @Override
    public void playMusic(String filePath) {
        if (audioHelper == null) {
            return;
        }
        // Any current track is stopped first, so only the new file plays.
        audioHelper.stop();
        audioHelper.play(filePath);
        updateMicStatus();
    }

    @Override
    public boolean startPublishing(int micId) {
        if (zegoEngine != null) {
            // The engine's result is returned as it is, and device mode is turned on only when
            // AudioRoomManager2 reports voice enabled, whether or not publishing succeeded.
            boolean res = zegoEngine.publishWithState(micId);
            if (AudioRoomManager2.getInstance().isVoiceEnabled()){
                setAudioDeviceMode(true);
            }
            return res;
        }
        return false;
    }

    @Override
    public boolean stopPublishing() {
        if (zegoEngine != null) {
            boolean result = zegoEngine.stopPublishing();
            // Device mode is turned off whatever stopPublishing returns.
            setAudioDeviceMode(false);
            return result;
        }
        return false;
    }

    @Override
    public boolean isPublishing() {
        if (zegoEngine != null) {
            return zegoEngine.isPublishingState();
        }
        return false;
    }

    @Override
    public void onRoomTokenWillExpire(String roomId, int remainTimeInSecond) {
        //Token即将过期，向服务器申请新的Token
        AppLogger.log(LOG_TAG, "Token即将过期：roomId:" + roomId + "::剩余时间：" + remainTimeInSecond);
        // The remaining time is only logged; refreshToken starts the renewal.
        refreshToken();
    }

    @Override
    public void onKickedOut(int code, String roomId, String reason) {
        //被踢出房间
        AppLogger.log(LOG_TAG, "被踢出房间：code:" + code + "::roomId：" + roomId + "::reason：" + reason);
    }

    @Override
    public void onStreamUserChanged(String userId, int type) {
    }

    @Override
    public void onSoundLevel(String userId, boolean playing) {
        // The engine's string user id is turned into an int to find that user's mic seat, and the
        // speaking state is reported for that seat.
        int micId = AudioRoomManager2.getInstance().findMicIdByUser(Amount.ResponseParser.toInt(userId));
        AudioRoomManager2.getInstance().notifySpeaking(micId, playing);
    }

    @Override
    public Map<String, String> getStreamIdByUser() {
        // The engine map is copied, so adding the own entry never changes it, and a null map
        // becomes an empty one; while publishing, the own user id goes in as both key and value.
        // With no engine the result is null, not empty.
        if (zegoEngine != null) {
            Map<String, String> streams = zegoEngine.getStreamIdByUser();
            if (streams == null) {
                streams = new HashMap<>(1);
            } else {
                streams = new HashMap<>(streams);
            }
            if (isPublishing()) {
                streams.put(zegoEngine.getUserId(), zegoEngine.getUserId());
            }
            return streams;
        }
        return null;
    }

    @Override
    public void onPlayStateChanged(int code, String streamId) {
        // Every play state change is reported as a pull failure carrying its code.
        ZegoReporter.INSTANCE.reportPullFailure(String.valueOf(code), streamId);
    }

    @Override
    public void setCaptureVolume(int volume) {
        if (this.zegoEngine != null) {
            zegoEngine.setCaptureVolume(volume);
        }
    }

    @Override
    public void onPositionChanged(long time) {
    }

    @Override
    public void onComplete() {
        // When the background track finishes, the playlist is released.
        MusicPlayerManager.getInstance().releasePlaylist();
    }

    @Override
    public void onError(int code) {
        AppLogger.log(LOG_TAG, "Zego发生异常:" + code);
        ZegoReporter.INSTANCE.reportPushFailure(String.valueOf(code));
        AudioRoomLogger.getInstance().logZegoError(code + "");
        // Every error is logged and reported first. Code 1 tears down engine and player and asks
        // for a room refresh; any other code is logged as an event, takes the user off the mic and
        // is passed on to AudioRoomManager2.
        switch (code) {
            case 1:
                logoutAndRelease();
                AudioRoomManager2.getInstance().notifyRoomRefresh();
                break;
            default:
                CallLogger.INSTANCE.logEvent(CallLogger.EventType.ZEGO_ERROR, String.valueOf(code), AudioRoomManager2.getInstance().getReportTag());
                AudioRoomManager2.getInstance().leaveMic();
                AudioRoomManager2.getInstance().notifyError(code);
                break;
        }
    }

    /**
     * The bundle carries "token" and "firstTips". zegoEngine is used without a null check, so
     * initEngine must have created it and logoutAndRelease must not have cleared it.
     */
    @Override
    public void joinRoom(int roomId, int roomType, Bundle bundle, AudioRoomManager2.JoinRoomCallback roomCallback) {
        //加入房间
        String token = bundle.getString("token");
        boolean firstTips = bundle.getBoolean("firstTips");
        AppLogger.log(LOG_TAG, "连接Zego房间，roomId： " + roomId);
        System.currentTimeMillis();
        // Login completes asynchronously, and the callback reaches this instance through the
        // static accessors.
        zegoEngine.login(roomId, token, new AudioRoomManager.LoginCallback() {
            @Override
            public void onLoginSucceeded() {
                AppLogger.log(LOG_TAG, "连接Zego房间成功");
                ZegoReporter.INSTANCE.reportEnterRoom("0");
                // Integer.parseInt(0 + "") is just 0, so a success is reported with code 0.
                VoiceReporter.INSTANCE.reportJoinRoom(Integer.parseInt(0 + ""), roomId);
                // Success goes out on the event bus as a RoomJoinConfig carrying 3, the room, the
                // first-tips flag and the caller's callback; roomCallback is not called directly
                // on this path.
                EventBus.getDefault().post(new RoomJoinConfig(
                        3,
                        getRoomInfo(VoiceRoomZegoStrategy.this),
                        firstTips,
                        roomCallback
                ));
            }

            @Override
            public void onLoginFailed(int errorCode) {
                AppLogger.log(LOG_TAG, "连接Zego房间失败，code：" + errorCode);
                ZegoReporter.INSTANCE.reportEnterRoom(String.valueOf(errorCode));
                VoiceReporter.INSTANCE.reportJoinRoom(Integer.parseInt(errorCode + ""), roomId);
                AudioRoomLogger.getInstance().logSdkEnterRoom(3, roomId, errorCode);
                // On failure the room is left before the caller is told, and roomCallback may be
                // null.
                AudioRoomManager2.getInstance().leaveRoom(true);
                if (roomCallback != null) {
                    roomCallback.onJoinFailed(3, errorCode, null);
                }
            }
        });
    }

    public final void restoreMusicVolume() {
        // With nothing remembered, the player's current level is used, or 50 when there is no
        // player.
        if (savedVolume == 0) {
            savedVolume = getMusicVolume();
        }
        // The level is applied without touching the cache, and VolumeMuteEvent(false) is posted
        // every time, even if nothing was muted.
        setMusicVolume(savedVolume, false);
        EventBus.getDefault().post(new VolumeMuteEvent(false));
    }

    public final void updateMicStatus() {
        // Runs only while a room is active; getSelfUser is used without a null check, so a self
        // user must exist by then.
        if (AudioRoomManager2.getInstance().isRoomActive()) {
            int micId = AudioRoomManager2.getInstance().findMicIdByUser(UserManager.getInstance().getSelfUser().userId);
            MicInfo user = AudioRoomManager2.getInstance().getMicById(micId);
            if (user != null && (user.getMicState() == 3)) {
                AudioRoomManager2.getInstance().setSelfSpeaking(false);
            }
        }

    }

    public final void refreshToken() {
        // Room id and type are read on each call, so a retry works on the room that is current at
        // that moment.
        int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        if (roomId == 0) {
            AppLogger.log(LOG_TAG, "用户已不在房间，取消本次更新");
            return;
        }

        ApiClient2.refreshOrganToken(roomId, AudioRoomManager2.getInstance().getRoomType2(), new ApiCallback<String>() {
            @Override
            public void onFailure(ApiException e) {
                AppLogger.log(LOG_TAG, "更新鉴权Token失败:" + e.getCode());
                // Every failure code except 40070 and 40015 retries after 5 seconds; 40015 exits the
                // room. The retry goes through refreshToken again, so leaving the room (room id 0)
                // ends the loop.
                if (e.getCode() != 40070 && e.getCode() != 40015) {
                    // this::retryRefresh points at the anonymous callback, which reaches the outer
                    // instance through callRefreshToken; the retry runs on the main handler.
                    AppHandlers.mainHandler.postDelayed(this::retryRefresh, 5000L);
                } else {
                    // 40070 ends the renewal with no further action.
                    if (e.getCode() == 40015) {
                        AudioRoomManager2.getInstance().exitRoom();
                    }
                }
            }

            public final void retryRefresh() {
                callRefreshToken(VoiceRoomZegoStrategy.this);
            }

            @Override
            public void onSuccess(String newToken) {
                AppLogger.log(LOG_TAG, "更新鉴权Token成功");
                // The engine may have been torn down by logoutAndRelease before the response arrives.
                if (getZegoEngine(VoiceRoomZegoStrategy.this) != null) {
                    getZegoEngine(VoiceRoomZegoStrategy.this).setToken(newToken);
                }
            }
        });
    }
}
