/*
 * Applies a room style from a refresh request to RoomStyleManager. Errors and null results are
 * ignored, so the current style stays in place.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleInfo;

public final class RefreshRoomStyleCallback extends Callback2<RoomStyleInfo> {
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
