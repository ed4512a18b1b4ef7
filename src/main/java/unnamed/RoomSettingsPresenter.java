/*
 * Presenter for the room settings screen: onEvent sends the changed fields through the JSON
 * request model and, on success, copies each key present in params onto the current room info and,
 * when the user owns the room, onto their cached own room info as well. Numeric keys select the
 * field, while tags are handled separately. Success ends by broadcasting a RoomInfoEvent and
 * closing the view; failure logs and reports the error code.
 */
package unnamed;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class RoomSettingsPresenter extends BasePresenter<JsonCallbacks.StatusCallback> implements JsonCallbacks.EventCallback {

    /**
     * Sends the tag and parameter payload; its callback drives all view updates below.
     */
    public JsonCallbacks.ResponseCallback model = new JsonRequestSender();

    public RoomSettingsPresenter(JsonCallbacks.StatusCallback view) {
        super(view);
    }

    @Override
    public void onEvent(String tags, JSONObject params) {
        // 更新房间信息
        model.onResponse(tags, params, new Callback2(){
            @Override
            public void onSuccess(Object object) {
                try {
                    RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                    // Without a current room nothing is applied; the early return skips the later
                    // close, so the view is closed once here.
                    if (roomInfo == null) {
                        runOnView(view -> view.onClosed());
                        return;
                    }

                    RoomInfo selfRoomInfo = null;
                    // The owner's cached room info gets the same updates so it matches the live
                    // room.
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                        selfRoomInfo = UserManager.getInstance().getSelfRoomInfo();
                    }
                    // 标签
                    if (!TextUtils.isEmpty(tags)) {
                        // The tag string is parsed as one integer and becomes a one-element list
                        // shared by both room objects; the refresh event goes out before the
                        // remaining keys are applied, and the host list is refetched.
                        List<Integer> tagList = new ArrayList<>();
                        tagList.add(Amount.ResponseParser.INSTANCE.parse(tags));
                        roomInfo.setTagIds(tagList);
                        EventBus.getDefault().post(new RoomRefreshEvent2());
                        if (selfRoomInfo != null) {
                            selfRoomInfo.setTagIds(tagList);
                        }

                        RoomHostManager.INSTANCE.fetchHostList(roomInfo, true);
                    }
                    // 密码
                    if (params.has("54")) {
                        // An empty password value clears the password and sets state 2; any other
                        // value is stored with state 1.
                        if (TextUtils.isEmpty(params.get("54").toString())) {
                            roomInfo.setPasswordState(2);
                            if(selfRoomInfo != null){
                                selfRoomInfo.setPasswordState(2);
                                selfRoomInfo.setRoomPassword("");
                            }
                            roomInfo.setRoomPassword("");
                        } else {
                            roomInfo.setPasswordState(1);
                            String password = params.get("54").toString();
                            roomInfo.setRoomPassword(password);
                            if(selfRoomInfo != null){
                                selfRoomInfo.setRoomPassword(password);
                                selfRoomInfo.setPasswordState(1);
                            }
                        }
                    }
                    //是否隐身
                    if(params.has("61")){
                        // Visibility, reverberation, voice change and download switch keys are
                        // mirrored the same way, read as boolean, int, int and string.
                        boolean isShowInUser = params.getBoolean("61");
                        roomInfo.setShowInUser(isShowInUser);
                        if (selfRoomInfo != null) {
                            selfRoomInfo.setShowInUser(isShowInUser);
                        }
                    }
                    // 混响
                    if(params.has("108")){
                        int roomReverberationStatus = params.getInt("108");
                        roomInfo.setRoomReverberationStatus(roomReverberationStatus);
                        if (selfRoomInfo!=null){
                            selfRoomInfo.setRoomReverberationStatus(roomReverberationStatus);
                        }
                    }
                    if(params.has("109")){
                        int roomVoiceChangeStatus= params.getInt("109");
                        roomInfo.setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                        if (selfRoomInfo!=null){
                            selfRoomInfo.setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                        }
                    }
                    if(params.has("113")){
                        String backgroundDownloadSwitch= params.getString("113");
                        roomInfo.setBackgroundDownloadSwitch(backgroundDownloadSwitch);
                        if (selfRoomInfo!=null){
                            selfRoomInfo.setBackgroundDownloadSwitch(backgroundDownloadSwitch);
                        }
                    }

                    // Flags under 56 and 71 arrive as strings and are true only for the exact text
                    // true.
                    if (params.has("56")) {
                        String temp = (String) params.get("56");
                        roomInfo.setShowFire(temp.equals("true"));
                        if (selfRoomInfo != null) {
                            selfRoomInfo.setShowFire(temp.equals("true"));
                        }
                    }
                    //setShowGif
                    if (params.has("71")) {
                        String temp = (String) params.get("71");
                        roomInfo.setShowGif(temp.equals("true"));
                        if (selfRoomInfo != null) {
                            selfRoomInfo.setShowGif(temp.equals("true"));
                        }
                    }
                    // Room name and description are applied only when the feature service reports
                    // enabled; a name change also shows a toast.
                    if (params.has("1") && VestBagManager.getInstance().getService().isFeatureEnabled()) {
                        String temp = params.getString("1");
                        roomInfo.setRoomName(temp);
                        if (selfRoomInfo != null)
                            selfRoomInfo.setRoomName(temp);
                        Toaster.show(R.string.skwy_you_room_name_already_upload_success);
                    }
                    if (params.has("55")&& VestBagManager.getInstance().getService().isFeatureEnabled()) {
                        String temp = params.getString("55");
                        roomInfo.setRoomPlayDesc(temp);
                        if (selfRoomInfo != null)
                            selfRoomInfo.setRoomPlayDesc(temp);
                    }
                    // A room type change records the user's current mic id as the previous one and
                    // enables mic-down before the new type is set.
                    if (params.has("2")) {
                        String temp = (String) params.get("2");
                        int roomType = Amount.ResponseParser.INSTANCE.parse(temp);
                        RoomMicManager.INSTANCE.setPreviousMicId(AudioRoomManager2.getInstance().getSelfMicIdValue());
                        RoomMicManager.INSTANCE.setMicDownEnabled(true);
                        roomInfo.setRoomType(roomType);
                        if (selfRoomInfo != null) {
                            selfRoomInfo.setRoomType(roomType);
                        }
                    }
                    // Posted only if every key applied; a JSON or null error skips it and the
                    // rest, yet the view is still closed below.
                    EventBus.getDefault().post(new RoomInfoEvent(roomInfo));
                } catch (JSONException | NullPointerException e) {
                }
                // 修改成功，关闭界面
                runOnView(view -> view.onClosed());
            }

            // The error code is logged and passed to the view without closing it.
            @Override
            public void onFailure(ApiException apiException) {
                AudioRoomLogger.getInstance().logMessage("修改房间信息异常,code:" + apiException.getCode());
                runOnView(view -> view.onErrorCode(apiException.getCode()));
            }

        });
    }

    @Override
    public void attachView(JsonCallbacks.StatusCallback view) {
        super.attachView(view);
    }
}
