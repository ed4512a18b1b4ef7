/*
 * Drives the code-entry step of phone login: it shows the number the code went to, takes the
 * verification code and throttles resends. initViews wires the clicks and hides the input views,
 * and playEntranceAnimation then reveals them in a staggered order and focuses the code field. A
 * completed code is passed to the hosting LoginActivity's submitVerifyCode. startCountdown stores
 * the phone number and runs a 60-second CountDownTimer whose ticks rewrite the resend label and
 * whose finish re-enables it. The counting flag tracks that countdown, and the timer is cancelled
 * when the view or the fragment is destroyed.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.LoginActivity;

import hwc.app.build.databinding.FragmentPhoneLoginCodeBinding;

public class PhoneLoginCodeFragment extends BaseBindingFragment3<FragmentPhoneLoginCodeBinding> implements View.OnClickListener {
    /**
     * startCountdown cancels any earlier timer before it creates a new one, so at most one
     * countdown rewrites the resend label at a time.
     */
    public CountDownTimer resendTimer;
    public String phoneNum;
    /**
     * newInstance sets this, or getLoginActivity fills it from the host activity; it stays null if
     * the host is not a LoginActivity.
     */
    public LoginActivity loginActivity;
    /**
     * Set true by showResendCountdown and cleared by onCountdownFinished or resetResendButton;
     * isResendCounting reports it.
     */
    public boolean counting;

    public static LoginActivity getActivityOf(PhoneLoginCodeFragment fragment) {
        return fragment.getLoginActivity();
    }

    public static PhoneLoginCodeFragment newInstance(LoginActivity loginActivity) {
        PhoneLoginCodeFragment fragment = new PhoneLoginCodeFragment();
        fragment.loginActivity = loginActivity;
        return fragment;
    }

    @Override public FragmentPhoneLoginCodeBinding createBinding(LayoutInflater i, ViewGroup c) { return FragmentPhoneLoginCodeBinding.inflate(i, c, false); }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.ivBack, this);
        ViewExtraKt.setClickListener(binding.tvReGetCode, this);
        ViewExtraKt.setClickListener(binding.textTrouble, this);
        hideInputViews();

        binding.etInputContent.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override public void textCompleted(CharSequence text) {
                // Resolves the activity on every completion; a null host means the entered code is
                // dropped rather than submitted.
                if (getActivityOf(PhoneLoginCodeFragment.this) != null) {
                    getActivityOf(PhoneLoginCodeFragment.this).submitVerifyCode(text.toString());
                }
            }
            @Override public void textChanged(CharSequence changeText) {}
        });
    }

    public void hideKeyboard() {
        // The binding can be null outside the view's lifetime, so the call is skipped then instead
        // of throwing.
        if (binding == null) return;
        binding.etInputContent.hideSoftInput();
    }

    /**
     * Caches the result on first success, so later calls don't need getActivity.
     */
    public final LoginActivity getLoginActivity() {
        if (loginActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LoginActivity) loginActivity = (LoginActivity) activity;
        }
        return loginActivity;
    }

    public void playEntrance() {
        playEntranceAnimation();
    }

    public boolean isResendCounting() { return counting; }

    public void resetResendButton() {
        counting = false;
        if (binding != null && binding.tvReGetCode != null) {
            binding.tvReGetCode.setEnabled(true);
            binding.tvReGetCode.setText(SkwyCommonUtils.getResString(R.string.skwy_text_re_get_code));
        }
    }

    public void onCountdownFinished() {
        counting = false;
        if (binding != null && binding.tvReGetCode != null) {
            binding.tvReGetCode.setEnabled(true);
            binding.tvReGetCode.setText(SkwyCommonUtils.getResString(R.string.skwy_text_re_get_code));
        }
    }

    // Staggers the entrance animations of the code input views
    public final void playEntranceAnimation() {
        if (binding == null) return;
        // Delays of 0, 125, 125, 125 and 375 ms reveal the phone label first, then the send-code
        // text, the number and the input together, and the resend button last. Each view starts
        // INVISIBLE from hideInputViews and becomes visible when its own animation starts.
        binding.getRoot().postDelayed(new Runnable() {
            @Override public void run() { animateViewIn(PhoneLoginCodeFragment.this, binding.idTvPhone, false); }
        }, 0);
        binding.getRoot().postDelayed(new Runnable() {
            @Override public void run() { animateViewIn(PhoneLoginCodeFragment.this, binding.tvSendCode, false); }
        }, 125);
        binding.getRoot().postDelayed(new Runnable() {
            @Override public void run() { animateViewIn(PhoneLoginCodeFragment.this, binding.tvPhoneNum, false); }
        }, 125);
        binding.getRoot().postDelayed(new Runnable() {
            @Override public void run() { animateViewIn(PhoneLoginCodeFragment.this, binding.etInputContent, true); }
        }, 125);
        binding.getRoot().postDelayed(new Runnable() {
            @Override public void run() { animateViewIn(PhoneLoginCodeFragment.this, binding.tvReGetCode, false); }
        }, 375);
    }

    public static void animateViewIn(PhoneLoginCodeFragment fragment, View view, boolean shouldFocusOnEditText) {
        fragment.startViewAnimation(view, shouldFocusOnEditText);
    }

    public final void startViewAnimation(final View view, final boolean shouldFocusOnEditText) {
        // The animation is loaded with the LoginActivity as its context.
        Animation animation = AnimationUtils.loadAnimation(getLoginActivity(), R.anim.anim_login_code_views);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { view.setVisibility(View.VISIBLE); }
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                // Only the etInputContent call passes true, so the keyboard opens once, after the
                // code field has finished animating in.
                if (shouldFocusOnEditText && binding != null) UiUtils.showKeyboard(binding.etInputContent);
            }
        });
        view.startAnimation(animation);
    }

    public void hideInputViews() {
        if (binding == null) return;
        binding.etInputContent.setVisibility(View.INVISIBLE);
        binding.idTvPhone.setVisibility(View.INVISIBLE);
        binding.tvReGetCode.setVisibility(View.INVISIBLE);
        binding.tvSendCode.setVisibility(View.INVISIBLE);
        binding.tvPhoneNum.setVisibility(View.INVISIBLE);
    }

    public void updateResendCountdown(int remainSeconds) {
        if (binding != null && binding.tvReGetCode != null) {
            // The tick time is truncated to whole seconds: with 42,700 ms left, 42,700 / 1000
            // gives 42, so the label reads 42.
            binding.tvReGetCode.setText(String.format(getString(R.string.skwy_text_re_get_code_cd), String.valueOf(remainSeconds)));
        }
    }

    public void showPhoneNumber() {
        if (binding != null && binding.tvPhoneNum != null) {
            binding.tvPhoneNum.setText(PhoneFormatter.format(phoneNum));
        }
    }

    public void startCountdown(String num) {
        phoneNum = num;
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        // Runs before the timer starts, so the button is disabled and reads 60 at once rather than
        // waiting for the first tick.
        showResendCountdown();
        // Runs for 60,000 ms with a tick every 1,000 ms; onFinish restores the plain resend label
        // and re-enables the button.
        resendTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override public void onFinish() { onCountdownFinished(); }
            @Override public void onTick(long ms) { updateResendCountdown((int) (ms / 1000L)); }
        };
        resendTimer.start();
    }

    private void showResendCountdown() {
        counting = true;
        showPhoneNumber();
        if (binding != null && binding.tvReGetCode != null) {
            binding.tvReGetCode.setEnabled(false);
            binding.tvReGetCode.setText(String.format(getString(R.string.skwy_text_re_get_code_cd), String.valueOf(60)));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            hideKeyboard();
            // If there is no LoginActivity host, it shows a data-error toast and opens
            // AppLaunchAct instead.
            if (getLoginActivity() != null) getLoginActivity().onBackPressed();
            else { Toaster.show(R.string.skwy_data_error); AppRouter.openActivity(getContext(), AppLaunchAct.class); }
        } else if (id == R.id.tv_re_get_code) {
            // The button is disabled before the SMS request so repeated taps don't send repeated
            // requests. Within this fragment, only onCountdownFinished or resetResendButton enable
            // it again.
            if (binding != null && binding.tvReGetCode != null) binding.tvReGetCode.setEnabled(false);
            if (getLoginActivity() != null) getLoginActivity().requestSmsCode(phoneNum);
            else { Toaster.show(R.string.skwy_data_error); AppRouter.openActivity(getContext(), AppLaunchAct.class); }
        } else if (id == R.id.text_trouble) {
            // The feedback link does not depend on the LoginActivity, so it is not guarded like
            // the other two branches.
            WeChatFeedback.INSTANCE.openFeedback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ticks write to binding views, so the timer is stopped together with the view; setting
        // the field to null lets a later startCountdown or onDestroy skip the cancel.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onDestroyView already cancelled the timer and set the field to null, this check finds
        // nothing to cancel.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
