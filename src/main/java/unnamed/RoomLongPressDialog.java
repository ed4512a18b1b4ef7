/*
 * Dialog built from a view binding that stays open on outside touches and has no show animation. A
 * click on the background image calls the confirm listener. Every dismissal calls the optional
 * dismiss listener after the base dismissal has run.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import hwc.app.build.databinding.DialogRoomLongclickBinding;

public class RoomLongPressDialog extends BaseBindingDialog3<DialogRoomLongclickBinding> implements View.OnClickListener {
    public TipDialog.TipDialogListener confirmListener;
    public DismissCallback dismissListener;

    public RoomLongPressDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The dismiss callback is optional, so the dialog closes normally when none was set.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }

    }

    @Override
    public Animation getShowAnimation() {
        return null;
    }


    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);
        // The background image is the only view wired to onClick, so it is the only place a
        // confirm can come from.
        ViewExtraKt.setClickListener(binding.ivBg, this);
    }

    @Override
    public DialogRoomLongclickBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogRoomLongclickBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void setConfirmListener(TipDialog.TipDialogListener listener) {
        confirmListener = listener;
    }

    public void setDismissListener(DismissCallback callback) {
        this.dismissListener = callback;
    }


    @Override
    public void onClick(View v) {
        // Does not dismiss the dialog by itself; it only calls the confirm listener.
        confirmListener.onConfirm();
    }


    public interface DismissCallback {
        void onDismiss();
    }

}
