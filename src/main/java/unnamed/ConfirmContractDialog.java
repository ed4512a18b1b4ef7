/*
 * Shows a confirm/cancel dialog whose two buttons get rounded, stroked backgrounds and pass taps
 * to optional ConfirmListener and CancelListener callbacks. When lockCancel has been called before
 * setupViews runs, the cancel button is greyed out and its taps are ignored. One second later a
 * three-second CountDownTimer starts and writes the remaining seconds onto the cancel button. When
 * the timer finishes it clears the lock and restores the cancel label and colour. Touches outside
 * the dialog never dismiss it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogConfirmContractBinding;
import androidx.annotation.NonNull;

public class ConfirmContractDialog extends BaseBindingDialog<DialogConfirmContractBinding> implements View.OnClickListener {

    public CountDownTimer countDownTimer;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    /**
     * Read by setupViews to decide whether to start the countdown, and by onClick to drop cancel
     * taps; only resetCancelButton clears it, when the timer finishes.
     */
    public boolean cancelLocked;

    public ConfirmContractDialog(@NonNull Context context) {
        super(context);
    }

    public TextView getConfirmTextView() {
        return mBinding.idTvConfirmText;
    }

    public UserPicView getUserPicView() {
        return mBinding.ivUserPic;
    }

    @Override
    public void setupViews() {
        ShapeBuilder biuldConfirm = ShapeBuilder.create();
        biuldConfirm.setRadiusSize(8.0F);
        biuldConfirm.setStroke(2.0F, R.color.skwy_c_fcfa97);
        biuldConfirm.setGradientColorValues(GradientDrawable.Orientation.TOP_BOTTOM, R.color.skwy_c_d9a53f, R.color.skwy_c_feed94);
        biuldConfirm.buildDrawable(mBinding.idTvConfirm);
        ShapeBuilder builderCancel = ShapeBuilder.create();
        builderCancel.setRadiusSize(8.0F);
        builderCancel.setStroke(2.0F, R.color.skwy_c_e3e3e3);
        builderCancel.setSolidColorRes(R.color.skwy_c_eeeeee);
        builderCancel.buildDrawable(mBinding.idTvCancel);

        ViewExtraKt.setClickListener(mBinding.idTvCancel, this);
        ViewExtraKt.setClickListener(mBinding.idTvConfirm, this);

        setCanceledOnTouchOutside(false);

        // Only the flag's value at setup time matters here: a lockCancel call made after
        // setupViews still blocks cancel taps, but no timer starts that would clear it again.
        if (cancelLocked) {
            mBinding.idTvCancel.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 2400 ms left gives 2 and the label "2s".
                    int second = (int) (millisUntilFinished / 1000);
                    showCountdown(second);
                }

                @Override
                public void onFinish() {
                    resetCancelButton();
                }
            };
            // The timer starts one second after setup, so the cancel button stays locked for about
            // four seconds in total.
            MainUtilsKt.runDelayedWithDelay(() -> {
                countDownTimer.start();
                return null;
            }, 1000L);
        }
    }

    @Override
    public DialogConfirmContractBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogConfirmContractBinding.inflate(layoutInflater, viewGroup, false);
    }

    public ConfirmContractDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmContractDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public void setCancelText(String string) {
        mBinding.idTvCancel.setText(string);
    }

    public void setConfirmText(String string) {
        mBinding.idTvConfirm.setText(string);
    }

    public void setConfirmDetailText(String string) {
        mBinding.idTvConfirmText.setText(string);
    }

    /**
     * Takes effect on the countdown only if called before setupViews, which reads the flag.
     */
    public void lockCancel() {
        cancelLocked = true;
    }

    private void resetCancelButton() {
        cancelLocked = false;
        mBinding.idTvCancel.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_666666));
        mBinding.idTvCancel.setText("拒绝");
    }

    private void showCountdown(int second) {
        mBinding.idTvCancel.setText("" + String.format("%ds", second));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel taps are dropped while the lock is held, and a tap does nothing when its listener
        // is unset; neither branch dismisses the dialog itself.
        if (id != R.id.id_tv_cancel) {
            if (id == R.id.id_tv_confirm) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        } else if (!cancelLocked && cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
