/*
 * Bottom popup for setting or resetting a mic's custom name. open builds the popup, stores the
 * MicInfo and shows it with the keyboard raised. Save sends the trimmed name with code 0 through
 * the presenter. Reset asks for confirmation and then sends an empty name with RESET_CODE. The
 * popup is also the listener handed to its presenter: onSeek shows a toast chosen by the code and
 * dismisses, and onPlayEnd only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import hwc.app.build.databinding.DialogCustomMicNameBinding;
import androidx.annotation.NonNull;

/**
 * 自定义名称弹窗
 */
public class MicNamePopup extends PopupWindow implements View.OnClickListener, FileTransferListeners.PlaybackListener {

    /**
     * Sent with the empty name on reset, and checked in onSeek to choose the reset toast over the
     * saved-name toast.
     */
    public static final int RESET_CODE = 2323;

    public DialogCustomMicNameBinding binding;
    public Activity activity;
    public MicInfo micInfo;
    public final MicNamePresenter presenter = new MicNamePresenter(this);
    /**
     * Read from the activity window in init, before showPopup changes it, so dismissal can put
     * back the mode the screen had.
     */
    public int originalSoftInputMode;
    public MicNamePopup(@NonNull Context context) {
        super(context);
        this.activity = UiUtils.getActivity(context);
        init(context);
    }

    private void init(Context context) {
        setAnimationStyle(R.style.PopupWindow_Animation);
        // Depends on activity being set already; the constructor assigns it before calling init.
        originalSoftInputMode = getWindow().getAttributes().softInputMode;
        binding = DialogCustomMicNameBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = binding.getRoot();
        setContentView(view);
        setFocusable(true);
        setTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());
        ViewExtraKt.setClickListener(binding.tvSaveButtom, this);
        ViewExtraKt.setClickListener(binding.tvResetButtom, this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // However the popup closes, the activity window gets back the mode it had before showPopup.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.softInputMode = originalSoftInputMode;
            getWindow().setAttributes(attributes);
        });
    }

    private Window getWindow() {
        return activity.getWindow();
    }

    private void showPopup() {
        binding.getRoot().setAlpha(1);
        // The activity window is switched to adjust-pan while the popup shows; it is written only
        // when the mode differs.
        if (originalSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The 300 ms delay gives the popup time to attach before the keyboard is requested for the
        // input.
        binding.etPutUsername.postDelayed(new Runnable() {
            @Override
            public void run() {
                UiUtils.showKeyboard(binding.etPutUsername);
            }
        }, 300);
    }

    /**
     * micInfo must be set before the user can tap either button, because both click paths read its
     * mic id.
     */
    public static void open(Context context, MicInfo micInfo) {
        MicNamePopup popup = new MicNamePopup(context);
        popup.micInfo = micInfo;
        popup.showPopup();
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onProgressChanged(int mask) {
    }

    @Override
    public void onPlayEnd() {
        dismiss();
    }

    @Override
    public void onSeek(int selectType) {
        if (selectType == RESET_CODE) {
            Toaster.show("重置已经生效");
        } else {
            Toaster.show("自定义名称已经生效");
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset_buttom) {
            // The popup is dismissed as soon as the tip dialog shows, but confirming still uses
            // this popup's micInfo and presenter.
            TipDialog mTipDialog = new TipDialog(activity);
            mTipDialog.setTitle("确定恢复");
            mTipDialog.setListener(new TipDialog.TipDialogListener() {
                @Override
                public void onConfirm() {
                    int micId = micInfo.getMicId();
                    int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                    int roomType = AudioRoomManager2.getInstance().getRoomType2();
                    presenter.updateMicName(roomId, roomType, micId, "", RESET_CODE);
                }
            });
            mTipDialog.show();
            dismiss();
        } else if (id == R.id.tv_save_buttom) {
            // Trimmed before checking. For example, "  abc  " becomes "abc" and passes, while
            // "abcdef" has 6 characters and is rejected. Length counts UTF-16 units.
            String name = binding.etPutUsername.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toaster.show("请输入自定义名称");
            } else if (name.length() > 5) {
                Toaster.show("最长输入5个字");
            } else {
                int micId = micInfo.getMicId();
                int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                int roomType = AudioRoomManager2.getInstance().getRoomType2();
                presenter.updateMicName(roomId, roomType, micId, name, 0);
            }
        }
    }
}
