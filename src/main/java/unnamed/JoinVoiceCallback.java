/*
 * Reports the outcome of joining a voice room. The nested ServerJoin handles the server's reply to
 * the join request: on failure it undoes the join and reports it, and on success it records the
 * room and moves on to the chat-room join.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.JoinVoiceBean;

/**
 * 加入语音房间回调接口
 * 用于通知加入房间结果
 */
public interface JoinVoiceCallback {
    /**
     * 加入成功回调
     * @param roomInfo 房间信息
     */
    void onJoinSuccess(JoinVoiceBean roomInfo);
    
    /**
     * 加入失败回调
     * @param code 错误码
     * @param e 异常信息
     */
    void onJoinFailed(int code, ApiException e);

    class ServerJoin extends ApiCallback<Object> {
        public final MicRoomController controller;
        public final int roomId;
        public final JoinVoiceCallback requestCallback;
        public ServerJoin(final MicRoomController controller, final int roomId, final JoinVoiceCallback requestCallback) {
            this.controller = controller;
            this.roomId = roomId;
            this.requestCallback = requestCallback;
        }

        @Override
        public void onError(ApiException apiException) {
            VoiceReporter.INSTANCE.reportRoomJoin(apiException.getCode(), roomId,apiException.getMessage());
            AudioRoomLogger.getInstance().logEnterRoom(roomId,apiException.getCode());
            // On failure roomId is reset to 0 and the chat room is quit before the caller hears of
            // it, always with code 1.
            controller.roomId = 0;
            RongYunManager.getInstance().quitChatRoom2(roomId + "",null);
            // 交给外部处理
            requestCallback.onJoinFailed(1, apiException);
        }

        @Override
        public void onSuccess(Object data) {
            controller.roomId = roomId;
            VoiceReporter.INSTANCE.reportRoomJoin(0, roomId,"");
            // Round-trips the untyped payload through JSON to obtain a JoinVoiceBean.
            JoinVoiceBean joinRoomBean = GsonUtils.fromJson(GsonUtils.toJsonText(data), JoinVoiceBean.class);
            AudioRoomLogger.getInstance().logEnterRoom(roomId,0);

            // roomId is sent as its decimal string, so 1024 becomes "1024". ImJoinCallback carries
            // on with this object and the parsed bean.
            RongYunManager.getInstance().joinChatRoom2(roomId + "",new ImJoinCallback(this,joinRoomBean));
        }
    }
}
