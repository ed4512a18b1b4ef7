/*
 * Handles the response to finishing a room's game. On failure it shows a common error toast. On
 * success it clears the game from the room info cached by AudioRoomManager2, posts the updated
 * room info and a cleared event on the EventBus, and reports the room's status.
 */
package com.callerex.skwy.game;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import unnamed.RoomInfoEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import unnamed.GameEventReporter;
import unnamed.RoomGameClearedEvent;
import unnamed.ApiCallback;
import unnamed.AudioRoomManager2;
import org.jetbrains.annotations.NotNull;

public final class RoomGameCallback extends ApiCallback<String> {
    @Override
    public void onFailure(@NotNull ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Toaster.show(R.string.skwy_text_error_common_tip);
    }

    @Override
    public void onSuccess(String o) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // With no cached room there is nothing to clear, so nothing is posted or reported.
        if (roomInfo == null) {
            return;
        }
        roomInfo.setRoomGame(null);

        EventBus.getDefault().post(new RoomInfoEvent(roomInfo));
        EventBus.getDefault().post(new RoomGameClearedEvent());

        // The game id is read after setRoomGame(null) has already run, and it is widened to long
        // for the reporter.
        GameEventReporter.INSTANCE.reportStatus(roomInfo.getRoomId(), (long) roomInfo.getRoomGameId());
    }
}
