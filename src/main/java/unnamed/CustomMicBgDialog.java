/*
 * Bottom dialog for setting a mic seat's background image or resetting it, for one seat or for all
 * seats. Picking a photo dismisses the dialog and opens the image picker with free-style crop on
 * the current FragmentActivity. The cropped file is then submitted through MicBackgroundPresenter.
 * Reset submits no file, with REQUEST_CODE_RESET. The presenter is given this dialog as its
 * listener, and the loading dialog shown before a submission is dismissed in onPlayStart or
 * onProgressChanged. The latter also shows a toast chosen by the type it receives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import hwc.app.build.databinding.DialogCustomMicBgPictureBinding;

import java.io.File;
import androidx.annotation.NonNull;

/**
 * @des 自定义麦位背景图
 */
public class CustomMicBgDialog extends BaseBindingDialog<hwc.app.build.databinding.DialogCustomMicBgPictureBinding> implements View.OnClickListener, FileTransferListeners.PlaybackListener {

    /**
     * 重置背景图
     */
    public static final int REQUEST_CODE_RESET = 2323;
    /**
     * Must be set before a photo or reset click reads it; showDialog sets it before show.
     */
    public MicInfo micInfo;

    public static void showDialog(Context context, MicInfo micInfo) {
        CustomMicBgDialog micDialog = new CustomMicBgDialog(context);
        micDialog.micInfo = micInfo;
        micDialog.show();
    }

    public CustomMicBgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        ViewExtraKt.setClickListener(binding.ivAllMicSelect, this);
        ViewExtraKt.setClickListener(binding.tvAllMicText, this);
        ViewExtraKt.setClickListener(binding.tvResetPhoto, this);
        ViewExtraKt.setClickListener(binding.tvSelectPhoto, this);
    }

    @Override
    public void onLayoutReady() {

    }

    /**
     * Built with this dialog, which implements the playback listener, so the presenter's results
     * can reach the callbacks below.
     */
    public final MicBackgroundPresenter micPresenter = new MicBackgroundPresenter(this);

    @Override
    public DialogCustomMicBgPictureBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        hwc.app.build.databinding.DialogCustomMicBgPictureBinding bgPictureBinding = hwc.app.build.databinding.DialogCustomMicBgPictureBinding.inflate(inflater, viewGroup, false);
        // Full width, fixed at 207dp, pinned to the parent's bottom to match the slide-from-bottom
        // animations.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(207.0F));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bgPictureBinding.getRoot().setLayoutParams(layoutParams);
        return bgPictureBinding;
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_photo:
                dismiss();
                Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
                // Any other kind of current activity means nothing happens after the dismiss.
                if (currentActivity instanceof FragmentActivity) {
                    PermissionRequest2.PermissionRequestBuilder cropsBuilder = PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity();
                    cropsBuilder.freeStyleCrop = true;
                    ImagePicker.pickImage((FragmentActivity) currentActivity, new PermissionRequest2.CropCallback() {
                        @Override
                        public void onCropSuccess(File file) {
                            int micId = micInfo.getMicId();
                            int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                            int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
                            LoadingDialog.getInstance(getContext()).show();
                            // Mic id 0 is sent when the all-mics toggle is selected: with micId 5
                            // and the toggle on, 0 is sent. The trailing 0 marks a normal upload
                            // rather than a reset.
                            micPresenter.submitMicBackground(currentRoomId, String.valueOf(roomType2), binding.ivAllMicSelect.isSelected() ? 0 : micId, file, 0);
                        }

                        // The loading dialog is shown only on success, so a crop error leaves none
                        // to dismiss.
                        @Override
                        public void onCropError(Throwable e) {

                        }
                    }, cropsBuilder);
                }
                break;
            case R.id.tv_reset_photo:
                dismiss();
                int micId = micInfo.getMicId();
                int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
                LoadingDialog.getInstance(getContext()).show();
                // Same target rule as an upload, with no file and REQUEST_CODE_RESET, the code
                // onProgressChanged checks to pick the reset toast.
                micPresenter.submitMicBackground(currentRoomId, String.valueOf(roomType2), binding.ivAllMicSelect.isSelected() ? 0 : micId, null, REQUEST_CODE_RESET);
                break;
            case R.id.iv_all_mic_select:
            case R.id.tv_all_mic_text:
                // Flips the toggle; its state is read only when a submission is made.
                if (binding.ivAllMicSelect.isSelected()) {
                    binding.ivAllMicSelect.setSelected(false);
                } else {
                    binding.ivAllMicSelect.setSelected(true);
                }
                break;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void onPlayStart() {
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onProgressChanged(int selectType) {
        // Any type other than the reset code is reported as a background submitted for review; the
        // loading dialog is dismissed in both cases.
        if (selectType == REQUEST_CODE_RESET) {
            Toaster.show("重置已经生效");
        } else {
            Toaster.show("麦位背景已经提交审核");
        }
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onSeek(int selectType) {

    }
}
