/*
 * Receives the room-info result of the v1 join path started by AudioRoomManager2.requestJoin and
 * either fails the join callback or sends the actual join request. An API error is reported, the
 * manager leaves any current room, and the callback fails with step 1. A valid room goes to
 * joinWithPassword, possibly after asking for a password in a dialog. joinWithPassword shows
 * loading, reports the entry, refreshes admins, makes sure emoji are loaded and calls the room
 * API's joinRoom with a VoiceJoinCallback, which carries the result into the voice session.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import org.json.JSONObject;

public class AudioRoomManager2$PasswordJoinCallback extends ApiCallback<RoomInfo> {
    public final AudioRoomManager2 manager;
    public final AudioRoomManager2.JoinRoomCallback callBack; //房间数据和麦位数据回调
    public final String password; //私房密码
    public final int roomId; //房间号
    public final int roomType; //房间类型
    public final String actionId;
    public final JSONObject append_content; //扩展消息

    public AudioRoomManager2$PasswordJoinCallback(AudioRoomManager2 manager, AudioRoomManager2.JoinRoomCallback callBack, String password, int roomId, int roomType, String actionId, JSONObject append_content) {
        this.manager = manager;
        this.callBack = callBack;
        this.password = password;
        this.roomId = roomId;
        this.roomType = roomType;
        this.actionId = actionId;
        this.append_content = append_content;
    }


    @Override
    public void onError(ApiException apiException) {
        VoiceReporter.INSTANCE.reportEnterRoom(apiException.getCode(), roomId, apiException.getMessage());
        manager.exitRoom();
        callBack.onJoinFailed(1, apiException.getCode(), null);
    }

    @Override
    public void onSuccess(RoomInfo info) {
        if (info == null) {
            callBack.onJoinFailed(1, -104, null);
            return;
        }
        // A room type outside AudioRoomManager2.isValidRoomType fails with -100 before any
        // password handling.
        if (!AudioRoomManager2.checkValidRoomType(info.getRoomType())) {
            callBack.onJoinFailed(1, -100, null);
            return;
        }
        // The dialog is needed only when all four hold: the room is password-protected (state 1),
        // no password was passed in, the user provider grants no exemption, and the current user
        // is not the room owner.
        if (info.getPasswordState() == 1 && TextUtils.isEmpty(password) && !ProviderFactory.getInstance().getUserProvider().isPasswordExempt() && UserManager.getInstance().getSelfUser().userId != info.getUserId()) {
            Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                LoadingDialog.getInstance(activity).dismiss();
                new PasswordInputDialog(activity).setOnPasswordListener(s -> confirmPassword(info, s)).setConfirmText(R.string.skwy_text_confirm).show();
            } else {
                joinWithPassword(info, password);
            }
        } else {
            joinWithPassword(info, password);
        }
    }

    public final void confirmPassword(RoomInfo info, String s) {
        joinWithPassword(info, s);
    }

    public final void joinWithPassword(RoomInfo info, String s) {
        LoadingDialog.getInstance(AppActivityTracker.getInstance().getCurrentActivity()).show();
        // The null defaults (type 0, ban time 0) matter only for other callers, since onSuccess
        // already rejects a null room. The VoiceJoinCallback gets the type from the room info, not
        // the requested roomType field.
        int infoRoomType = info == null ? 0 : info.getRoomType();
        long messageBanTime = info == null ? 0L : info.getMessageBanTime();
        VoiceReporter.INSTANCE.reportEnterRoom(0, roomId, "");
        RoomPermissionManager.getInstance().refreshAdmins(roomId, roomType);
        if (!EmojiRepository.getInstance().isLoaded()) {
            EmojiRepository.getInstance().loadEmojs(null);
        }
        AudioRoomManager2.getRoomApi(manager).joinRoom(messageBanTime, roomId, infoRoomType, s, actionId, append_content, new AudioRoomManager2$PasswordJoinCallback$VoiceJoinCallback(this, info, infoRoomType));
    }
}
