/*
 * Declares three roles of a voice room: ApiRequests makes server calls whose results arrive
 * through an ApiCallback, RoomActions lists seat and room operations, and RoomView lists what can
 * be displayed. No implementation is given here. The only type tying the roles together is
 * AccuProfitRespBean, which queryAccuProfit requests and showAccuProfit displays.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.resp.AccuProfitRespBean;

public interface VoiceRoomContract {
    /**
     * Every method returns nothing and delivers its result through the ApiCallback passed last;
     * calls with no meaningful payload use ApiCallback<Object>.
     */
    interface ApiRequests {
        void sendGift(int roomId, int type, int targetId, ApiCallback<Object> callback);

        void sendLike(int roomId, int userId, int targetId, ApiCallback<Object> callback);

        void sendMicOn(int roomSeatId, int roomSeatType, int seatStatus, ApiCallback<Object> callback);

        void sendTimedAction(int roomId, int userId, int targetId, long timeLimit, ApiCallback<Object> callback);

        void setLock(int roomId, int userId, int seatNumber, boolean isLocked, ApiCallback<Object> callback);

        void sendMute(int roomId, int userId, int seatNumber, ApiCallback<Object> callback);

        void sendKick(int roomId, int userId, int seatNumber, ApiCallback<Object> callback);

        void queryAccuProfit(int roomId, int userId, ApiCallback<AccuProfitRespBean> callback);
    }

    /**
     * Every method takes the room id first and returns nothing.
     */
    interface RoomActions {
        void setSeatState(int roomId, int type);

        void setMicState(int roomId, int seatNumber, int isOpen);

        void setSeatLock(int roomId, int seatNumber, int mode);

        void setTimeLimit(int roomId, int userId, int seatId, long timeLimit);

        void setSeatMute(int roomId, int userId, int seatNumber, boolean isMuted);

        void kickSeat(int roomId, int TargetId, int seatId);

        void inviteSeat(int roomId, int seatNumber, int inviteTargetId);

        void leaveSeat(int roomId, int userId, int seatNumber);
    }

    /**
     * Extends BaseView2, so an implementation must also satisfy whatever that interface declares.
     */
    interface RoomView extends BaseView2 {
        void showErrorCode(int errCode);

        void showSeatStatus(int status);

        void hideLoading3();

        void showGiftCount(int coinAmount);

        void dismissDialog();

        void showToast(int errMsgId);

        void showEmptyView();

        void updateSeatState(int types, boolean isLock);

        void showSeatMenu(int targetId);

        void showSeatNumber(int seatNumber);

        void showAvatar(int targetMemberId);

        void showRank(int rankCount);

        void showAccuProfit(AccuProfitRespBean accuProfitRespBean);

        void showCoinCount(int diamond);

        void refreshList();

        void showEmptyList();
    }
}
