package unnamed;

import com.callerex.skwy.main.bean.RepairSignInfoBean;

/**
 * Model of the mic slice's presenter: sends the mics' hide/show states of a room (one character
 * per mic) and finds the mic a user sits on (0 when none).
 */
public class RepairSignModel implements MainContracts.RepairCallback {

    @Override
    public int getRepairSignCount(int userId) {
        return AudioRoomManager2.getInstance().findMicIdByUser(userId);
    }

    @Override
    public void requestRepairSign(int roomId, String micStates, ApiCallback<RepairSignInfoBean> callback) {
        ApiClient2.microphoneDisplayStatus(roomId, micStates, callback);
    }
}
