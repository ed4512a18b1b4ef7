/*
 * Presenter for voice-room seat actions. Each action method sends one request through model and
 * reacts in its ApiCallback. On success, most actions first change the matching MicInfo held by
 * AudioRoomManager2 and post a MicSlotInfo on the default EventBus, then tell the view. On
 * failure, they only call a view method, some passing the error code. Every view call goes through
 * the inherited runOnView as a lambda or method reference, and setMicState alone can stop before
 * sending a request.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.resp.AccuProfitRespBean;

import unnamed.VoiceRoomContract.ApiRequests;
import unnamed.VoiceRoomContract.RoomView;
import org.greenrobot.eventbus.EventBus;

public class RoomMicPresenter extends BasePresenter<RoomView> implements VoiceRoomContract.RoomActions {

    /**
     * Every action goes through this object; the constructor fills it with an ApiRequestsImpl.
     */
    public ApiRequests model;

    public RoomMicPresenter(RoomView view) {
        super(view);
        model = new ApiRequestsImpl();
    }

    @Override
    public void setSeatState(int roomId, int roomType) {
        // No local seat state is touched: success hands the bean to showAccuProfit, and failure
        // only dismisses the dialog.
        model.queryAccuProfit(roomId, roomType, new ApiCallback<AccuProfitRespBean>() {
            @Override
            public void onSuccess(AccuProfitRespBean bean) {
                runOnView(view -> {
                    view.showAccuProfit(bean);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> {
                    view.dismissDialog();
                });
            }
        });
    }

    @Override
    public void setMicState(int roomId, int roomType, int seat) {
        boolean normalUser = SkwyCommonUtils.isNormalUser();

        // Seat -1 is refused only for users who are not normal users. For example, seat -1 with
        // isNormalUser false logs a reset, shows error 160004 and sends no request, while a normal
        // user with seat -1 goes on to sendLike.
        if (seat == -1 && !normalUser) {
            VoiceLog.INSTANCE.logReset(roomId, seat);
            runOnView(RoomMicPresenter::showMicError);
            return;
        }
        VoiceLog.INSTANCE.logRequest(roomId, seat, normalUser);

        model.sendLike(roomId, roomType, seat, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // getMicById can return null; the toast below still runs when it does.
                MicInfo info = AudioRoomManager2.getInstance().getMicById(seat);
                if (info != null) {
                    VoiceLog.INSTANCE.logMessage(seat, "接口请求成功");
                    // The state is changed before the post, so subscribers read the updated
                    // MicInfo.
                    info.setMicState(3);
                    EventBus.getDefault().post(new MicSlotInfo(info, 2));
                }
                runOnView(view -> view.showToast(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showErrorCode(e.getCode()));
            }
        });
    }

    @Override
    public void setSeatLock(int roomId, int roomType, int seat) {
        // On success the seat's local state becomes 2 before the event is posted.
        model.sendGift(roomId, roomType, seat, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MicInfo info = AudioRoomManager2.getInstance().getMicById(seat);
                if (info != null) {
                    info.setMicState(2);
                    EventBus.getDefault().post(new MicSlotInfo(info, 2));
                }
                runOnView(view -> view.showSeatNumber(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(RoomView::refreshList);
            }
        });
    }

    @Override
    public void setTimeLimit(int roomId, int roomType, int seat, long endTime) {
        // Only the view is told; no MicInfo is changed and no event is posted.
        model.sendTimedAction(roomId, roomType, seat, endTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.showAvatar(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(RoomView::showEmptyView);
            }
        });
    }

    @Override
    public void setSeatMute(int roomId, int roomType, int seat, boolean mute) {
        model.setLock(roomId, roomType, seat, mute, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The view gets the same mute flag that was sent, not a value from the response.
                runOnView(view -> view.updateSeatState(seat, mute));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showRank(e.getCode()));
            }
        });
    }

    @Override
    public void kickSeat(int roomId, int roomType, int seat) {
        model.sendMute(roomId, roomType, seat, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // clearMic yields the seat's MicInfo, which can be null, and its state is set to
                // 1.
                MicInfo info = AudioRoomManager2.getInstance().clearMic(seat);
                if (info != null) {
                    info.setMicState(1);
                    // If the current user sits on this seat, the event is logged with the room's
                    // report tag and the user leaves the mic before the update is posted.
                    if (AudioRoomManager2.getInstance().getSelfMic() != null && AudioRoomManager2.getInstance().getSelfMic().getMicId() == seat) {
                        CallLogger.INSTANCE.logEvent(CallLogger.EventType.MIC_LOCK, "", AudioRoomManager2.getInstance().getReportTag());
                        AudioRoomManager2.getInstance().leaveMic();
                    }
                    EventBus.getDefault().post(new MicSlotInfo(info, 2));
                }
                runOnView(view -> view.showSeatStatus(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showCoinCount(e.getCode()));
            }
        });
    }

    @Override
    public void inviteSeat(int roomId, int roomType, int seat) {
        // On success the seat's local state becomes 2, as in setSeatLock.
        model.sendKick(roomId, roomType, seat, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MicInfo info = AudioRoomManager2.getInstance().getMicById(seat);
                if (info != null) {
                    info.setMicState(2);
                    EventBus.getDefault().post(new MicSlotInfo(info, 2));
                }
                runOnView(view -> view.showSeatMenu(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(RoomView::hideLoading3);
            }
        });
    }


    @Override
    public void leaveSeat(int roomId, int roomType, int seat) {
        model.sendMicOn(roomId, roomType, seat, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MicInfo info = AudioRoomManager2.getInstance().getMicById(seat);
                if (info != null) {
                    // The seat's local profit figure is reset to 0 before the update is posted.
                    info.setProfits(0);
                    EventBus.getDefault().post(new MicSlotInfo(info, 2));
                }
                runOnView(view -> view.showGiftCount(seat));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(RoomView::showEmptyList);
            }
        });
    }

    private static void showMicError(RoomView view) {
        // Shows the fixed code 160004 through the same showErrorCode used for API errors.
        view.showErrorCode(160004);
    }
}
