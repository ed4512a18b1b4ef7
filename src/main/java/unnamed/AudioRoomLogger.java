/*
 * Formats voice-room events into Chinese log lines, covering room entry and exit, mic changes,
 * keep-alives and corrections. Each line goes to AppLogger under the tag "AudioRoom_" and then to
 * logMessage, whose body is empty. The two correction methods also report the mismatch to the
 * server through UserRequestApi when UserManager has a current user. Callers reach the methods
 * through getInstance, which creates one instance on first use and returns it afterwards.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.List;

/**
 * Logs various audio room events including entering a room,
 * kicking users off mic, leaving room, etc.
 */
public class AudioRoomLogger {
    /**
     * Public and non-final, so code that assigns it directly changes what getInstance returns;
     * null means no instance has been created yet.
     */
    public static AudioRoomLogger INSTANCE;

    /**
     * Creates the instance on the first call and returns that same one afterwards, as long as
     * INSTANCE is not reassigned.
     */
    public static AudioRoomLogger getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AudioRoomLogger();
        }
        return INSTANCE;
    }

    public void logExitRoom(int roomId, int code) {
        String logStr = "退出房间(" + roomId + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    // Intentionally does nothing.
    public void logMessage(String content) {
    }

    public void logEnterRtcRoom(int roomId, int code) {
        String logStr = "进入融云房间(roomId:" + roomId + "),code:" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logEnterRoom(int roomId, int code) {
        String logStr = "进入房间(" + roomId + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    /**
     * The data object is appended, through string conversion, only when it is non-null, so a null
     * payload leaves out the dataInfo part entirely.
     */
    public void logKeepAlive(int roomId, int roomType, int micId, int code, Object data) {
        String logStr;
        if (data == null) {
            logStr = "保活(roomId:" + roomId + ",roomType:" + roomType + ",micId:" + micId + "),code:" + code;
        } else {
            logStr = "保活(roomId:" + roomId + ",roomType:" + roomType + ",micId:" + micId + "),code:" + code + ",dataInfo:" + data;
        }
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logSdkEnterRoom(int sdkType, int roomId, int code) {
        String logStr = "sdkType:" + sdkType + "进入房间(roomId:" + roomId + "),code:" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logRemoveFromMic(int roomId, int userId, int code) {
        String logStr = "抱下麦(" + roomId + "," + userId + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logKickedFromRoom(int roomId, int userId, int code) {
        String logStr = "踢出房间(" + roomId + "," + userId + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    /**
     * Writes one entry per seat in list order: the seated user's id, or 0 when the seat has no
     * user. A comma follows every entry but the last, tracked by index, so seats with users 12,
     * none and 7 give [12,0,7]. An empty list gives [].
     */
    public void logMicInfoLoaded(int roomId, int roomType, List<MicInfo> micInfoList) {
        String logStr = "加载房间(roomId:" + roomId + ",roomType:" + roomType + ")麦位信息:[";
        int index = 0;
        for (MicInfo micInfo : micInfoList) {
            if (micInfo.getMicUser() == null) {
                logStr += "0";
            } else {
                logStr += micInfo.getMicUser().getUserId();
            }
            if (index < micInfoList.size() - 1) {
                logStr += ",";
            }
            index++;
        }
        logStr += "]";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    /**
     * Only roomId and roomType go into the log line; the two online counts are passed to the
     * server report alone.
     */
    public void logRoomCorrection(int roomId, int roomType, int appOnlines, int serverOnlines) {
        String logStr = "房间纠错(roomId:" + roomId + ",roomType:" + roomType + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
        // The report is sent only when a current user exists; both callbacks are empty, so the
        // outcome of the request is not acted on.
        if (UserManager.getInstance().getSelfUser() != null) {
            UserRequestApi.reportRoomOnlineError(roomId, roomType, appOnlines, serverOnlines, new BaseBeanCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiException error) {
                }
            });
        }
    }

    /**
     * As in logRoomCorrection, the two mic lists are not logged but are sent in the server report,
     * which is likewise skipped when there is no current user.
     */
    public void logMicOrderCorrection(int roomId, int roomType, List<MicInfo> lastMicList, List<MicInfo> serverMicList) {
        String logStr = "麦序纠错(roomId:" + roomId + ",roomType:" + roomType + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
        if (UserManager.getInstance().getSelfUser() != null) {
            UserRequestApi.reportMicError(roomId, roomType, lastMicList, serverMicList, new BaseBeanCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiException error) {
                }
            });
        }
    }

    public void logBeingRemovedFromMic(int roomId, int micId) {
        String logStr = "被抱下麦(roomId:" + roomId + ",micId:" + micId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logUserJoinedRoom(int roomId, int userId) {
        String logStr = "用户(userId:" + userId + ")进入房间(roomId:" + roomId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logRemovedFromRoom(int roomId) {
        String logStr = "被踢出房间(roomId:" + roomId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logUserLeftRoom(int roomId, int userId) {
        String logStr = "用户(userId:" + userId + ")离开房间(roomId:" + roomId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    /**
     * err is embedded as given; a null err shows up as the text null through string concatenation.
     */
    public void logRoomExitReceived(String err, int selfUid) {
        String logStr = "收到退房消息:" + err + "::selfUid:" + selfUid;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    /**
     * Appends one brace-wrapped group per mic entry holding its index, picture and name. An empty
     * list logs just the header, and the buffer is converted to a string separately for each of
     * the two sinks.
     */
    public void logMicInfoChanged(int roomId, int roomType, List<RoomInfo.RoomMicrophoneInfoBean> micPorNS) {
        StringBuffer strBuffer = new StringBuffer("房间麦位信息变动(roomId:" + roomId + ",roomType:" + roomType + "):");
        for (RoomInfo.RoomMicrophoneInfoBean temp : micPorNS) {
            strBuffer.append("{");
            strBuffer.append("micId:");
            strBuffer.append(temp.microphoneIndex);
            strBuffer.append("micPicUrl:");
            strBuffer.append(temp.microphonePic);
            strBuffer.append("micName:");
            strBuffer.append(temp.microphoneName);
            strBuffer.append("}");
        }
        AppLogger.log("AudioRoom_", strBuffer.toString());
        logMessage(strBuffer.toString());
    }

    public void logReconnect(int roomId, int roomType) {
        String logStr = "重连(" + roomId + "," + roomType + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logMicStateSync(int serverState, int nativeState, int syncCont) {
        // Includes a timestamp from TimeFormatter.now(), taken when the line is built rather than
        // when the state was observed.
        String logStr = "server麦位端状态(:" + serverState + ",本地麦位状态" + nativeState + "同步次数:" + syncCont + " time:" + TimeFormatter.now()
                + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logUserOnMic(int roomId, int micId, int userId) {
        String logStr = "用户(uid:" + userId + ")上麦(roomId:" + roomId + ",micId:" + micId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logUserOffMic(int roomId, int micId, int userId) {
        String logStr = "用户(uid:" + userId + ")下麦(roomId:" + roomId + ",micId" + micId + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logZegoError(String err) {
        String logStr = "即构发生错误:" + err;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(err);
    }

    public void logDuplicateMessage(String uuid, String baseMessage) {
        String logStr = "房间重复消息(uuid:" + uuid + ",message" + baseMessage + ")";
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logMicTaken(int roomId, int roomType, int micId, int code) {
        String logStr = "上麦(roomId:" + roomId + ",roomType:" + roomType + ",micId:" + micId + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }

    public void logMicReleased(int roomId, int roomType, int code) {
        String logStr = "下麦(roomId:" + roomId + ",roomType:" + roomType + "):" + code;
        AppLogger.log("AudioRoom_", logStr);
        logMessage(logStr);
    }
}
