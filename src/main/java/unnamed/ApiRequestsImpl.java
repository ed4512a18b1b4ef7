package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.resp.AccuProfitRespBean;

/**
 * Mic-seat server calls behind RoomMicPresenter (the owner's mic menu): lock/unlock a seat,
 * close/open its voice, start a timer, switch the host mic and clear the seat's gift value.
 */
public class ApiRequestsImpl implements VoiceRoomContract.ApiRequests {

    /** Opens the seat's voice again (state 3 -> 2). */
    @Override
    public void sendGift(int roomId, int roomType, int seat, ApiCallback<Object> callback) {
        ApiClient2.microphoneVoiceUnban(roomId, roomType, seat, callback);
    }

    /** Closes the seat's voice (state 3). */
    @Override
    public void sendLike(int roomId, int roomType, int seat, ApiCallback<Object> callback) {
        ApiClient2.microphoneVoiceBan(roomId, roomType, seat, callback);
    }

    /** Clears the gift value (profits) counted on the seat. */
    @Override
    public void sendMicOn(int roomId, int roomType, int seat, ApiCallback<Object> callback) {
        ApiClient2.clearMicrophoneFire(2, roomId, roomType, seat, callback);
    }

    /** Starts the seat's timer, ending at endTime. */
    @Override
    public void sendTimedAction(int roomId, int roomType, int seat, long endTime, ApiCallback<Object> callback) {
        ApiClient2.microphoneTimeStart(roomId, roomType, seat, endTime, callback);
    }

    /** Makes the seat the host mic (true) or an ordinary mic again (false). */
    @Override
    public void setLock(int roomId, int roomType, int seat, boolean host, ApiCallback<Object> callback) {
        if (host) {
            ApiClient2.microphoneCommissionOpen(roomId, roomType, seat, callback);
        } else {
            ApiClient2.microphoneCommissionClose(roomId, roomType, seat, callback);
        }
    }

    /** Locks the seat (state 1); a user on it is taken off. */
    @Override
    public void sendMute(int roomId, int roomType, int seat, ApiCallback<Object> callback) {
        ApiClient2.microphoneLock(roomId, roomType, seat, callback);
    }

    /** Unlocks the seat (state 1 -> 2). */
    @Override
    public void sendKick(int roomId, int roomType, int seat, ApiCallback<Object> callback) {
        ApiClient2.microphoneUnlock(roomId, roomType, seat, callback);
    }

    /** The server API of this app has no accumulated-profit query, so the request fails. */
    @Override
    public void queryAccuProfit(int roomId, int roomType, ApiCallback<AccuProfitRespBean> callback) {
        callback.onError(new ApiException(-1, "accumulated profit query is not available"));
    }
}
