/*
 * Presenter that turns the close-message flag of the current audio room on or off through the
 * model. On success it updates the cached RoomInfo in AudioRoomManager2, posts an EventBus event
 * and tells the view the outcome. Both requests read the room id and room type from
 * AudioRoomManager2 at call time.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import org.greenrobot.eventbus.EventBus;

public class CloseMessagePresenter extends BasePresenter<CloseMessageContract.View> implements CloseMessageContract.Presenter {

    public CloseMessageContract.Model model = new CloseMessageModel();
    /**
     * Captured once when the presenter is built; the two request methods below read the current
     * room id again instead.
     */
    public int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();

    /**
     * 判断语音消息是否关闭
     *
     * @return 房间信息存在且消息已关闭时返回 true
     */
    @Override
    public boolean isMessageClosed() {
        // With no cached room info, messages count as open.
        if (AudioRoomManager2.getInstance().getRoomInfoValue() == null) {
            return false;
        } else {
            return AudioRoomManager2.getInstance().getRoomInfoValue().isCloseMessage();
        }
    }

    /**
     * 打开语音消息
     */
    @Override
    public void enableMessages() {
        model.updateMessageClosed(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), false, new ApiCallback() {

            @Override
            public void onError(ApiException reasons) {
                runOnView((view) -> view.onOpenMessageError());
            }

            @Override
            public void onSuccess(Object result) {
                // The view hears of success only when room info is cached; with none, this
                // callback does nothing.
                RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.setCloseMessage(false);
                    // The join event is posted after the flag is cleared, so subscribers reading
                    // RoomInfo see messages open.
                    EventBus.getDefault().post(new SelfRoomJoinEvent());
                    runOnView((view) -> view.onOpenMessageSuccess());
                }
            }
        });
    }

    /**
     * 关闭语音消息
     */
    @Override
    public void disableMessages() {
        model.updateMessageClosed(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), true, new ApiCallback() {

            @Override
            public void onError(ApiException reasons) {
                runOnView((view) -> view.onCloseMessageError());
            }

            @Override
            public void onSuccess(Object result) {
                RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.setCloseMessage(true);
                }
                // Unlike enableMessages, the leave event and the success callback run even when no
                // room info is cached.
                EventBus.getDefault().post(new SelfRoomLeaveEvent());
                runOnView((view) -> view.onCloseMessageSuccess());
            }
        });
    }
}
