/*
 * Shows a verification-code input screen. It hands the typed code and resend requests to a
 * VerifyCallback, taken from newInstance or otherwise from the host activity. In verify-old mode,
 * initViews fills in the phone number from the logged-in user. Otherwise the number arrives
 * through sendCodeToPhone, which also starts a 60-second countdown that keeps the resend button
 * disabled. isCounting and countDownTimer track that countdown, and onDestroy cancels the timer.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;

import hwc.app.build.databinding.FragmentValidateCodeBinding;

/**
 * 验证码输入界面
 * <p>
 * 用户完成验证并提交代码后，回调相关接口方法。
 */
public class VerifyCodeFragment extends BaseBindingFragment3<FragmentValidateCodeBinding>
        implements View.OnClickListener {
    public String phoneNumber;
    public CountDownTimer countDownTimer;
    public boolean isCounting;
    /**
     * Set directly by newInstance. When it is null, getCallbackOrActivity fills it from the
     * activity on first use.
     */
    public VerifyCallback callback;

    public boolean isCounting() {
        return isCounting;
    }

    public void enableResendButton() {
        binding.tvReGetCode.setEnabled(true);
    }

    public boolean isVerifyOld = false;

    public static final String ARG_IS_VERIFY_OLD = "arg_is_Verify_Old";

    public static VerifyCodeFragment newInstance(VerifyCallback callback, boolean isVerifyOld) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_VERIFY_OLD, isVerifyOld);
        fragment.setArguments(args);
        return fragment;
    }

    public void showKeyboard() {
        if (binding != null && binding.etInputContent != null) {
            UiUtils.showKeyboard(binding.etInputContent);
        }
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            this.isVerifyOld = args.getBoolean(ARG_IS_VERIFY_OLD, false);
        }
        if (this.isVerifyOld) {
            // With no logged-in user, the screen logs out, shows the expired toast and returns
            // before any click or text listener is attached.
            if (UserManager.getInstance().getSelfUser() == null) {
                UserManager.getInstance().logoutWithQuit(false);
                Toaster.show(R.string.skwy_login_expired_desc);
                return;
            }
            binding.idTvPhone.setText(R.string.skwy_verify_current_phone);
            // The stored number is the mobile prefix joined to the mobile field. Only the
            // displayed text is formatted.
            this.phoneNumber = UserManager.getInstance().getSelfUser().getMobilePrefix() + UserManager.getInstance().getSelfUser().mobile;
            binding.tvPhoneNum.setText(PhoneFormatter.format(this.phoneNumber));
            binding.tvReGetCode.setText(R.string.skwy_text_send_code);
            binding.tvReGetCode.setEnabled(true);
        }
        ViewExtraKt.setClickListener(binding.ivBack, this);
        ViewExtraKt.setClickListener(binding.tvReGetCode, this);
        binding.etInputContent.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence charSequence) {
            }

            @Override
            public void textCompleted(CharSequence charSequence) {
                // Submission happens only here, and textChanged ignores partial input. Exceptions
                // from the callback are only printed.
                try {
                    if (VerifyCodeFragment.this.getCallbackOrActivity() != null) {
                        VerifyCodeFragment.this.getCallbackOrActivity().onCodeSubmit(VerifyCodeFragment.this.phoneNumber, charSequence.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startCountdown() {
        isCounting = true;
        binding.tvReGetCode.setEnabled(false);
        // The first label shows 60 at once, before the timer's first tick.
        binding.tvReGetCode.setText(String.format(getString(R.string.skwy_text_re_get_code_cd), "60"));
    }

    private void setResendEnabled() {
        isCounting = false;
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText(R.string.skwy_text_re_get_code);
    }

    @Override
    public void onClick(View view) {
        int idx = view.getId();
        // Back is handed to the activity. Any other view id is ignored.
        if (idx != R.id.iv_back) {
            if (idx == R.id.tv_re_get_code) {
                // The button is disabled at once to block repeat taps. It is re-enabled by
                // enableResendButton or when the countdown timer finishes.
                binding.tvReGetCode.setEnabled(false);
                if (getCallbackOrActivity() != null) {
                    getCallbackOrActivity().onResendCode(this.phoneNumber);
                }
            }
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * On first use, caches the activity as the callback if it implements VerifyCallback. Returns
     * null when neither source provides one, so callers check the result before using it.
     */
    public final VerifyCallback getCallbackOrActivity() {
        if (this.callback == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof VerifyCallback) {
                this.callback = (VerifyCallback) activity;
            }
        }
        return this.callback;
    }

    public void clearInput() {
        binding.etInputContent.clearText();
    }

    public void sendCodeToPhone(String phone) {
        this.phoneNumber = phone;
        if (isVerifyOld) {
            phone = PhoneFormatter.format(phone);
        }
        // Cancelling any running timer first keeps a second send from running two countdowns that
        // would both write the button text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.tvPhoneNum.setText(PhoneFormatter.format(phone));
        startCountdown();
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                VerifyCodeFragment.this.setResendEnabled();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: millisUntilFinished 42500 shows 42, because integer division drops the
                // remainder.
                VerifyCodeFragment.this.binding.tvReGetCode.setText(String.format(VerifyCodeFragment.this.getString(R.string.skwy_text_re_get_code_cd), String.valueOf((int) (millisUntilFinished / 1000))));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from writing to the binding after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public FragmentValidateCodeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentValidateCodeBinding.inflate(inflater, container, false);
    }

    public interface VerifyCallback {
        void onCodeSubmit(String phoneNum, String code);
        void onResendCode(String phoneNum);
    }
}
