/*
 * Non-cancelable dialog that runs a swipe captcha. Dragging the SeekBar moves the captcha slider,
 * and releasing it asks the captcha to check the position. The captcha's result is forwarded to
 * the Callback2 given to showVerify, and then the dialog dismisses itself. The layout is built
 * once in the constructor, so showVerify only stores the callback and shows the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.login.widget.RxSwipeCaptcha;

/**
 * 滑动验证弹框
 */
public class SwipeVerifyDialog extends Dialog {

    public Callback2 callback;

    public interface Callback2 {
        void onResult(boolean b);
    }

    public SwipeVerifyDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context mContext) {
        // Back presses and outside touches cannot close the dialog; it closes only after a captcha
        // result.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_swipe_verify, null);
        final RxSwipeCaptcha swipeCaptcha = (RxSwipeCaptcha) layout.findViewById(R.id.swipe);
        final SeekBar seek = (SeekBar) layout.findViewById(R.id.seek);

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                swipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The seek range is taken from the captcha each time a drag starts, so progress
                // values map directly onto its swipe values.
                seekBar.setMax(swipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                swipeCaptcha.stopSwipe();
            }
        });
        swipeCaptcha.setCallback(new RxSwipeCaptcha.SwipeCaptchaCallback() {
            @Override
            public void onResult(boolean b) {
                // The callback is null if the dialog was shown without showVerify, and the dialog
                // is dismissed on either result.
                if (callback != null) {
                    callback.onResult(b);
                }
                SwipeVerifyDialog.this.dismiss();
            }
        });
        setContentView(layout);
    }

    public void showVerify(Callback2 callback) {
        this.callback = callback;
        show();
    }
}
