/*
 * Dialog with three actions: closing itself, clearing after confirmation, and turning off after
 * confirmation. Both confirmed actions show the shared loading dialog and then hand the work to
 * one of two presenters, each given this dialog as its callback. Every result callback dismisses
 * the loading dialog first. Success paths post a GiftDisplayEvent on the default EventBus and
 * close this dialog, while error paths pass the code to the common error handler and leave it
 * open.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceRoomGifSettingBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class GifSettingDialog extends BaseBindingDialog3<SliceRoomGifSettingBinding> implements View.OnClickListener, JsonCallbacks.StatusCallback, ListenerHolder.OnPageChangeListener {
    
    private JsonCallbacks.EventCallback presenter;
    private ListenerHolder.OnItemChangeListener clearPresenter;
    
    public GifSettingDialog(Context context) {
        super(context);
    }
    
    /**
     * Success callback: it resets profits on the room manager, then posts GiftDisplayEvent with
     * code 3 before closing this dialog.
     */
    @Override
    public void onPageSelected(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        AudioRoomManager2.getInstance().resetProfits();
        EventBus.getDefault().post(new GiftDisplayEvent(3));
        dismiss();
    }
    
    /**
     * The int argument is handled as an error code here. The dialog stays open so the action can
     * be tried again.
     */
    @Override
    public void onPageScrolled(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }
    
    @Override
    public void initViews() {
        // Both presenters are created here with this dialog as their callback target, so initViews
        // has to run before any click reaches them.
        presenter = new RoomSettingsPresenter(this);
        clearPresenter = new ClearFirePresenter(this);
        ViewExtraKt.setClickListener(binding.imgClose, this);
        ViewExtraKt.setClickListener(binding.tvClearFire, this);
        ViewExtraKt.setClickListener(binding.tvCloseFire, this);
    }
    
    @Override
    public SliceRoomGifSettingBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SliceRoomGifSettingBinding.inflate(getLayoutInflater(), viewGroup, false);
    }
    
    /**
     * Sends a one-entry JSON record, key "71" with the string value "false", through the event
     * presenter with null as its first argument.
     */
    private void turnOffGif() {
        try {
            JSONObject record = new JSONObject();
            record.put("71", "false");
            LoadingDialog.getInstance(getContext()).show();
            presenter.onEvent(null, record);
        } catch (JSONException e) {
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(e.getLocalizedMessage());
        }
    }
    
    @Override
    public void onErrorCode(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }
    
    @Override
    public void onClosed() {
        LoadingDialog.getInstance(getContext()).dismiss();
        RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
        // With no room info available, the method returns after hiding the loading dialog, without
        // posting an event or closing this dialog.
        if (roomInfoValue == null) return;
        boolean showGift = roomInfoValue.isShowGift();
        // Maps the room's current show-gift flag to event code 1 when true and 2 when false.
        EventBus.getDefault().post(new GiftDisplayEvent(showGift ? 1 : 2));
        dismiss();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            dismiss();
        } else if (id == R.id.tv_clear_fire) {
            ConfirmDialog2 confirmDialog3 = new ConfirmDialog2(getContext());
            confirmDialog3.setMessage(SkwyCommonUtils.getResString(R.string.skwy_clear_gif_confirm));
            confirmDialog3.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog2 dialog) {
                    LoadingDialog.getInstance(getContext()).show();
                    // Clears for the current room id and room type taken from the room manager,
                    // always with 0 as the third argument.
                    clearPresenter.onItemRemoved(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), 0);
                }
            });
            confirmDialog3.show();
        } else if (id == R.id.tv_close_fire) {
            ConfirmDialog2 confirmDialog4 = new ConfirmDialog2(getContext());
            confirmDialog4.setMessage(SkwyCommonUtils.getResString(R.string.skwy_close_gif_confirm));
            confirmDialog4.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog2 dialog) {
                    turnOffGif();
                }
            });
            confirmDialog4.show();
        }
    }
}
