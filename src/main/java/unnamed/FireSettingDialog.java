/*
 * A dialog with three buttons: close, clear fire and close fire. Clearing and closing each first
 * ask for confirmation through ConfirmDialog2. After that, the dialog shows the shared loading
 * dialog and calls one of two presenters, each created with this dialog. Every callback method
 * dismisses that loading dialog. The success callbacks post a ShowFireEvent and close this dialog.
 * The error callbacks pass the code to SkwyCommonUtils.handleErrorCode and leave the dialog open.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceDialogFireSettingBinding;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class FireSettingDialog extends BaseBindingDialog3<SliceDialogFireSettingBinding>
        implements View.OnClickListener, JsonCallbacks.StatusCallback,
        ListenerHolder.OnPageChangeListener {
    public JsonCallbacks.EventCallback presenter;
    public ListenerHolder.OnItemChangeListener clearPresenter;

    public FireSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Both presenters stay null until initViews runs, so sendFireSwitch and the clear action
        // depend on it having run.
        presenter = new RoomSettingsPresenter(this);
        clearPresenter = new ClearFirePresenter(this);

        ViewExtraKt.setClickListener(binding.imgClose, this);
        ViewExtraKt.setClickListener(binding.tvClearFire, this);
        ViewExtraKt.setClickListener(binding.tvCloseFire, this);
    }

    @Override
    public SliceDialogFireSettingBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return SliceDialogFireSettingBinding.inflate(getLayoutInflater(), root, false);
    }

    public final void sendFireSwitch(boolean isOpen) {
        try {
            JSONObject params = new JSONObject();
            // Key "56" carries the state as the string "true" or "false", not as a JSON boolean.
            params.put("56", isOpen ? "true" : "false");
            // The loading dialog shown here is dismissed by the callback methods further down.
            LoadingDialog.getInstance(getContext()).show();
            presenter.onEvent(null, params);
        } catch (JSONException e) {
            // On a JSON failure the presenter is never called, so the loading dialog is dismissed
            // here and the message is shown as a toast.
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    @Override
    public void onErrorCode(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onClosed() {
        LoadingDialog.getInstance(getContext()).dismiss();
        RoomInfo info = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without current room info, the loading dialog closes but no event is posted and this
        // dialog stays open.
        if (info == null) {
            return;
        }
        boolean showFire = info.isShowFire();
        // Event code 1 when the room info reports fire shown, otherwise 2.
        EventBus.getDefault().post(new ShowFireEvent(showFire ? 1 : 2));
        dismiss();
    }

    @Override
    public void onPageSelected(int micId) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Resets the stored profits before posting event code 3 and closing.
        AudioRoomManager2.getInstance().resetProfits();
        EventBus.getDefault().post(new ShowFireEvent(3));
        dismiss();
    }

    @Override
    public void onPageScrolled(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Handled the same way as onErrorCode: the code goes to the shared handler and the dialog
        // stays open.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            dismiss();
        } else if (id == R.id.tv_clear_fire) {
            ConfirmDialog2 te = new ConfirmDialog2(getContext());
            te.setMessage(SkwyCommonUtils.getResString(R.string.skwy_clear_fire_confirm));
              te.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                  @Override
                  public void onConfirm(ConfirmDialog2 dialog) {
                      LoadingDialog.getInstance(getContext()).show();
                      // Clears fire for the current room id and room type, with 0 as the third
                      // argument.
                      clearPresenter.onItemInserted(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                              AudioRoomManager2.getInstance().getRoomType2(), 0);
                  }
              });
              te.show();
        } else if (id == R.id.tv_close_fire) {
            ConfirmDialog2 te = new ConfirmDialog2(getContext());
            te.setMessage(SkwyCommonUtils.getResString(R.string.skwy_close_fire_confirm));
            te.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog2 dialog) {
                    // Closing sends false; no path in this dialog sends true.
                    sendFireSwitch(false);
                }
            });
            te.show();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
