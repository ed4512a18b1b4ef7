/*
 * Runs the SMS code step. Tapping the send button disables it and asks the callback to send a code
 * to the signed-in user's mobile. Once the StrokeEditText reaches its maximum length, the entered
 * code is submitted with that mobile. After a send, the host is expected to call startCountdown,
 * which clears the input and keeps the button disabled while a 60 s timer counts down in whole
 * seconds. The callback is either the one passed to newInstance or, looked up lazily, the host
 * activity if it implements Callback.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StrokeEditText;

import hwc.app.build.databinding.FragmentVerifyIdentitySecondBinding;

/**
 * The code page of the withdraw identity check (VerifyIdentityActivity, after VerifyIdentityFirstFragment sent the
 * SMS): a full code is submitted; the resend button waits 60 s after each send.
 */
public class VerifyPhoneCodeFragment extends BaseBindingFragment3<FragmentVerifyIdentitySecondBinding> implements View.OnClickListener {
    public Callback callback;
    public CountDownTimer countDownTimer;

    public static VerifyPhoneCodeFragment newInstance(Callback callback) {
        VerifyPhoneCodeFragment fragment = new VerifyPhoneCodeFragment();
        // Held only in a field, so it is gone if the framework recreates the fragment, and
        // getCallback then falls back to the activity.
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public FragmentVerifyIdentitySecondBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVerifyIdentitySecondBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.tvSendCode, this);
        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onTextChange(CharSequence text) {
            }

            @Override
            public void onMaxLength(CharSequence text) {
                if (getCallback() != null) {
                    getCallback().onSubmitSmsCode(mobile(), text.toString());
                }
            }
        });
    }

    private String mobile() {
        // Falls back to an empty string only when there is no self user; a self user's null mobile
        // is passed on as it is.
        return UserManager.getInstance().getSelfUser() == null ? "" : UserManager.getInstance().getSelfUser().mobile;
    }

    public final Callback getCallback() {
        if (callback == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof Callback) {
                callback = (Callback) activity;
            }
        }
        return callback;
    }

    /** The code was sent: resend waits 60 s. */
    public void startCountdown() {
        // Returns without starting a timer when the view binding is null.
        if (binding == null) {
            return;
        }
        // Cancelling the running timer first keeps two timers from writing to the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.etInputContent.clearText();
        binding.tvSendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59 999 ms left shows as 59.
                binding.tvSendCode.setText(getString(R.string.skwy_text_re_get_code_cd, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(R.string.skwy_text_re_get_code);
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send_code && getCallback() != null) {
            // Disabled at once so repeated taps don't send twice. Only the countdown's onFinish
            // re-enables it, so the button stays disabled until startCountdown has run to the end.
            binding.tvSendCode.setEnabled(false);
            getCallback().onSendCode(mobile());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here so the timer's callbacks stop touching the binding once the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface Callback extends VerifyIdentityFirstFragment.OnSendCodeListener {
        void onSubmitSmsCode(String mobile, String code);
    }
}
