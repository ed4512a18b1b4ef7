/*
 * Confirms unbinding a third-party account with an SMS code sent to the logged-in user's mobile.
 * The third-party type comes from the intent; tapping get-code disables the button, shows a
 * loading dialog and asks the view model to send the code. Results come back as Integer codes
 * through LiveData observers, with 0 meaning success: a sent code starts a 60-second countdown,
 * and a failure restores the button and shows the error. When the input reaches its maximum length
 * the code is submitted, and success posts UnbindThirdSuccessEvent and closes the screen. The
 * countdown timer is shared state, cancelled before a restart and in onDestroy.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.StrokeEditText;
import com.callerex.skwy.userCenter.event.UnbindThirdSuccessEvent;

import hwc.app.build.databinding.ActivityUnbindThirdBinding;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.PhoneFormatter;
import unnamed.SkwyCommonUtils;
import unnamed.UiUtils;
import unnamed.UnbindThirdViewModel;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public class UnbindThirdActivity extends BaseActivity<ActivityUnbindThirdBinding> implements View.OnClickListener {

    /**
     * A missing extra reads as 0, which onInit treats as invalid.
     */
    public static final String EXTRA_THIRD_TYPE = "third_type";
    public CountDownTimer timer;
    public String mobile;                                                                // 验证码手机号
    public int thirdType;                                                                // 第三方类型
    public UnbindThirdViewModel viewModel = new UnbindThirdViewModel();

    public static void start(Context context, int thirdType) {
        Intent intent = new Intent(context, UnbindThirdActivity.class);
        intent.putExtra(EXTRA_THIRD_TYPE, thirdType);
        context.startActivity(intent);
    }

    private void initObservers() {
        // Both observers use this activity as lifecycle owner and pass the Integer code on
        // unchanged.
        viewModel.getSendCodeResult().observe(this, error -> {
            onSendCodeResult(error);
        });


        viewModel.getVerifyResult().observe(this, error -> {
            onVerifyResult(error);
        });
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        thirdType = getIntent().getIntExtra(EXTRA_THIRD_TYPE, 0);
        // On 0 the method returns before any click listener, input listener, mobile number or
        // observer is set up.
        if (thirdType == 0) {
            // 参数错误
            Toaster.show(R.string.skwy_data_error);
            return;
        }

        ViewExtraKt.setClickListener(binding.ivBack, this);
        ViewExtraKt.setClickListener(binding.tvGetCode, this);

        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onTextChange(CharSequence s) {
            }

            @Override
            public void onMaxLength(CharSequence s) {
                try {
                    verifyCode(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This number is used both for sending the code and for verifyUnbind, and is shown masked
        // by PhoneFormatter.
        mobile = UserManager.getInstance().getSelfUser().mobile;
        binding.tvSubTitle.setText(PhoneFormatter.formatPhone(mobile));
        binding.tvGetCode.setText(SkwyCommonUtils.getResString(R.string.skwy_text_get_identifying_code));
        binding.tvGetCode.setEnabled(true);
        // Observers are registered after the views are ready, since their callbacks update
        // tvGetCode and tvSubTitle.
        initObservers();
    }


    public final void onVerifyError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 10022、20025 为验证码错误
        if (code != 10022 && code != 20025) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show(getString(R.string.skwy_text_input_code_err));
        }
    }

    @Override
    public ActivityUnbindThirdBinding createBinding() {
        return ActivityUnbindThirdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();

        } else if (id == R.id.tvGetCode) {
            // Disabled before the request so repeated taps cannot send again; restoreGetCodeButton
            // re-enables it on error or when the countdown ends.
            binding.tvGetCode.setEnabled(false);
            LoadingDialog.showSafely(this);
            viewModel.sendCode(mobile);
        }
    }

    private void onSendCodeResult(Integer code) {
        // The Integer is unboxed here, so a null value would throw rather than count as an error.
        if (code == 0) {
            onSendCodeSuccess();
        } else {
            onSendCodeError(code);
        }
    }

    public final void onSendCodeError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        restoreGetCodeButton();
        SkwyCommonUtils.handleErrorCode(code);
    }

    public void hideKeyboard() {
        UiUtils.showKeyboard(binding.etInputContent);
    }

    private void restoreGetCodeButton() {
        // Re-enables the button with re-get text, used both after a send failure and at the end of
        // the countdown.
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText(R.string.skwy_text_re_get_code);
    }

    /*------------------------------------------------------------------------------*/

    public final void onSendCodeSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        // 发送成功：启动60秒倒计时，倒计时结束后恢复按钮
        startCountdown();

    }

    public void startCountdown() {
        // Cancelling any earlier timer keeps two countdowns from writing to the button at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // The subtitle switches to the sent-to message with the masked number.
        binding.tvSubTitle.setText(String.format(getString(R.string.skwy_text_send_code_result), PhoneFormatter.formatPhone(mobile)));
        // 显示倒计时文字
        showCountdownText();

        // 60000 ms total with a tick every 1000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59400 ms left shows 59.
                int seconds = (int) (millisUntilFinished / 1000);
                binding.tvGetCode.setText(String.format(getString(R.string.skwy_text_re_get_code_cd), String.valueOf(seconds)));
            }

            @Override
            public void onFinish() {
                // 恢复按钮
                restoreGetCodeButton();
            }
        };

        timer.start();
    }


    /**
     * 显示倒计时文字
     */
    private void showCountdownText() {
        binding.tvGetCode.setEnabled(false);
        // Puts 60 on the button straight away, before the timer's first tick.
        binding.tvGetCode.setText(String.format(getString(R.string.skwy_text_re_get_code_cd), "60"));
    }

    /**
     * 提交验证码
     */
    public final void verifyCode(String code) {
        LoadingDialog.showSafely(this);
        // Sends the type, the same mobile the code was sent to, and the entered code; the answer
        // arrives in onVerifyResult.
        viewModel.verifyUnbind(thirdType, mobile, code);
    }

    public final void onVerifyResult(Integer code) {
        if (code == 0) {
            onUnbindSuccess();
        } else {
            onVerifyError(code);
        }
    }

    public final void onUnbindSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        // Posted before finish so subscribers learn which thirdType was unbound.
        EventBus.getDefault().post(new UnbindThirdSuccessEvent(thirdType));
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks and onFinish from touching the binding after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
