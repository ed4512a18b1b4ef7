/*
 * Shows a ban notice dialog whose lines give the ban start time, end time and reason, and
 * optionally a ban id, each built from a formatted resource string. The static show methods format
 * the lines, create the dialog for an activity, fill its text views, attach the confirm listener,
 * show it and return it so the caller can keep a reference. After setupView has run, the confirm
 * button runs the listener, if any, and then dismisses the dialog, while back presses and outside
 * touches do not close it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogCommonTipBinding;
import androidx.annotation.NonNull;

public class BanTipDialog extends BaseBindingDialog3<DialogCommonTipBinding> {
    public OnUserConfirmListener onUserConfirm;
    public BanTipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 显示封禁弹框
     */
    public static Dialog showBanDialog(long banTime, long expireTime , String reason, Activity activity, OnUserConfirmListener onUserConfirm) {
        // A positive banTime puts the start time on the first line. Otherwise the start line is
        // dropped, the end time and reason move up one slot, and the third slot is null, so
        // setThreeLines skips it.
        if (banTime > 0){
            String banStartTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_time), TimeFormatter.formatTime(banTime));
            String banEndTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_expire_time), TimeFormatter.formatTime(expireTime));
            String banReason = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason), reason);
            BanTipDialog banTipDialog = new BanTipDialog(activity);
            banTipDialog.setThreeLines(banStartTime, banEndTime, banReason);
            banTipDialog.setOnUserConfirm(onUserConfirm);
            banTipDialog.show();
            return banTipDialog;
        }else {
            String banEndTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_expire_time), TimeFormatter.formatTime(expireTime));
            String banReason = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason), reason);
            BanTipDialog banTipDialog = new BanTipDialog(activity);
            banTipDialog.setThreeLines(banEndTime, banReason,null);
            banTipDialog.setOnUserConfirm(onUserConfirm);
            banTipDialog.show();
            return banTipDialog;
        }
    }

    /**
     * 显示封禁弹框
     */
    public static Dialog showBanDialogWithId(String blackId,long banTime,long expireTime , String reason, Activity activity, OnUserConfirmListener onUserConfirm) {
        // Uses the same layout choice as showBanDialog, and the ban id is always passed as the
        // fourth line.
        if (banTime > 0){
            String banStartTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_time), TimeFormatter.formatTime(banTime));
            String banEndTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_expire_time), TimeFormatter.formatTime(expireTime));
            String banReason = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason), reason);
            String banID = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_id), blackId);
            BanTipDialog banTipDialog = new BanTipDialog(activity);
            banTipDialog.setFourLines(banStartTime, banEndTime, banReason,banID);
            banTipDialog.setOnUserConfirm(onUserConfirm);
            banTipDialog.show();
            return banTipDialog;
        }else {
            String banEndTime = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_expire_time), TimeFormatter.formatTime(expireTime));
            String banReason = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason), reason);
            String banID = String.format(SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_id), blackId);
            BanTipDialog banTipDialog = new BanTipDialog(activity);
            // With no start time the third slot is null, so setFourLines puts the id alone into
            // textLine3. For example, banTime 0 gives end time, reason, null, id.
            banTipDialog.setFourLines(banEndTime, banReason,null,banID);
            banTipDialog.setOnUserConfirm(onUserConfirm);
            banTipDialog.show();
            return banTipDialog;
        }
    }

    @Override
    public void setupView() {
        // The listener runs before dismiss, so it fires while the dialog is still showing.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserConfirm != null){
                    onUserConfirm.onConfirm();
                }
                dismiss();
            }
        });
        // Both calls are needed: the first stops the back key from closing the dialog and the
        // second stops outside touches, which leaves the confirm button as the only way to close
        // it here.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public DialogCommonTipBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCommonTipBinding.inflate(inflater,container,false);
    }

    /**
     * Replaces any earlier listener. With null, confirming only dismisses the dialog.
     */
    public void setOnUserConfirm(OnUserConfirmListener onUserConfirm) {
        this.onUserConfirm = onUserConfirm;
    }

    public interface OnUserConfirmListener{
        void onConfirm();
    }

    public void setThreeLines(String line1,String line2,String line3){
        binding.textLine1.setText(line1);
        if (!TextUtils.isEmpty(line2)){
            binding.textLine2.setVisibility(View.VISIBLE);
            binding.textLine2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)){
            binding.textLine3.setVisibility(View.VISIBLE);
            binding.textLine3.setText(line3);
        }
    }

    public void setFourLines(String line1,String line2,String line3,String line4){
        binding.textLine1.setText(line1);
        if (!TextUtils.isEmpty(line2)){
            binding.textLine2.setVisibility(View.VISIBLE);
            binding.textLine2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)){
            binding.textLine3.setVisibility(View.VISIBLE);
            binding.textLine3.setText(line3);
        }
        // The fourth line has no view of its own. It is added to textLine3 after a newline, or
        // fills textLine3 alone when line3 is empty. For example, "B" and "C" show as "B\nC".
        if (!TextUtils.isEmpty(line4)){
            binding.textLine3.setVisibility(View.VISIBLE);
            binding.textLine3.setText(TextUtils.isEmpty(line3) ? line4 : line3 + "\n" + line4);
        }
    }
}
