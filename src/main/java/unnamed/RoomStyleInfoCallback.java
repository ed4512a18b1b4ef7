/*
 * Applies the room style that fetchRoomStyle requested. Errors and null results are dropped
 * silently, which leaves the state that the reset left behind.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleInfo;

public final class RoomStyleInfoCallback extends Callback2<RoomStyleInfo> {
    @Override
    public void onError(ApiException apiException) {
    }

    @Override
    public void onSuccess(RoomStyleInfo roomStyleInfo) {
        if (roomStyleInfo != null) {
            RoomStyleManager.INSTANCE.applyRoomStyle(roomStyleInfo);
        }
    }
}
