/*
 * Groups the voice room contracts: a view interface for seat, room-closed, speaker, microphone and
 * loading updates, a seat join and leave listener, and a user-info API that reports results
 * through ApiCallback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

public interface VoiceRoomContracts2 {

    interface RoomView extends BaseView2 {

        void onSeatChanged(int userPos);

        void onRoomClosed();

        void setSpeakerEnabled(boolean enable);

        void setMicEnabled(boolean enable);

        void hideLoading();
    }

    interface SeatListener {
        void onSeatJoin(int seatIdx);

        void onSeatLeave(int seatIdx);
    }

    interface UserInfoApi {

        void sendRequest(int rid, ApiCallback<Object> cb);

        void fetchUserInfo(int type, int userId, int rid, ApiCallback<UserInfoRespBean> callback);
    }
}
