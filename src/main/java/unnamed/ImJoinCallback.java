/*
 * Records the outcome of the chat-room join with the tracker, reporter and room logger, then
 * reports it to the caller. Failures go directly to onJoinFailed, while success is posted to the
 * controller's keep-alive handler through PostSuccessRunnable.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.JoinVoiceBean;

import io.rong.imlib.RongIMClient;

public class ImJoinCallback extends RongIMClient.OperationCallback {
    public final JoinVoiceCallback.ServerJoin joinCallback;
    public final JoinVoiceBean joinVoiceBean;
    public ImJoinCallback(final JoinVoiceCallback.ServerJoin joinVoiceCallback, final JoinVoiceBean joinVoiceBean) {
        this.joinCallback = joinVoiceCallback;
        this.joinVoiceBean = joinVoiceBean;
    }
        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
                EventTracker.INSTANCE.trackEnterRoom(String.valueOf(errorCode.getValue()));
                VoiceReporter.INSTANCE.reportRtcJoin(errorCode.getValue(), joinCallback.roomId,errorCode.msg);
                AudioRoomLogger.getInstance().logEnterRtcRoom(joinCallback.roomId,errorCode.getValue());
                // An APP_NOT_CONNECT failure also starts a reconnect, but the caller is still told
                // the join failed.
                if(errorCode == RongIMClient.ErrorCode.APP_NOT_CONNECT){
                        // IMLib未连接上，手动执行一次重连
                        RongYunManager.getInstance().connect();
                }

                // 交给外部处理
                joinCallback.requestCallback.onJoinFailed(2, new ApiException(errorCode.getValue(),errorCode.getMessage()));
        }

        @Override
        public void onSuccess() {
                EventTracker.INSTANCE.trackEnterRoom("0");
                VoiceReporter.INSTANCE.reportRtcJoin(0,joinCallback.roomId,"");
                AudioRoomLogger.getInstance().logEnterRtcRoom(joinCallback.roomId,0);
                // Posting instead of calling directly makes onJoinSuccess run on the keep-alive
                // handler's thread, after any message already queued there.
                joinCallback.controller.keepAliveHandler.post(new PostSuccessRunnable(this));
        }
}
