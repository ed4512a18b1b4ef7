/*
 * Second step of account cancellation: the user requests a verification code, types it, confirms
 * in a dialog, and the code is submitted. A successful send starts a 60-second countdown, and the
 * resend button stays disabled and shows the seconds left. The submit button is enabled once the
 * input has at least 4 characters. On success a CancelSuccessDialog counts down 10 seconds and
 * then logs the user out. Error code 20045 also logs the user out.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.ActivityCancelAccountCodeBinding;

import unnamed.CancelAccountCodeContract;
import unnamed.CancelAccountCodePresenterImpl;
import unnamed.ConfirmDialog2;
import androidx.annotation.NonNull;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.PhoneFormatter;
import unnamed.SkwyCommonUtils;
import unnamed.TitleBarDialog;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

/**
 * 注销账号的 验证码 页面
 *
 */
public class CancelAccountCodeActivity extends BaseActivity<ActivityCancelAccountCodeBinding>
implements View.OnClickListener, CancelAccountCodeContract.CancelAccountCodeView {

    public CancelAccountCodeContract.CancelAccountCodePresenter presenter;
    /**
     * Only one resend countdown runs at a time: it is cancelled before a new one starts, and again
     * in onDestroy.
     */
    public CountDownTimer resendTimer;

    @Override
    public void onSendCodeError(int error) {
        SkwyCommonUtils.handleErrorCode(error);
        LoadingDialog.dismissSafely(this);
    }

    @Override
    public void onSendCodeSuccess() {
        // The countdown starts only after a successful send, so a failed send leaves the button
        // usable.
        startCountdown();
        LoadingDialog.dismissSafely(this);
    }

    @Override
    public void onCancelAccountSuccess() {
        LoadingDialog.dismissSafely(this);
        new CancelSuccessDialog(this).show();
    }

    @Override
    public void onCancelAccountError(int error) {
        LoadingDialog.dismissSafely(this);
        switch (error) {
            case 1:
            // Codes 1 and 20025 show the wrong-code toast, 20045 shows a toast and logs out, and
            // any other code goes to handleErrorCode.
            case 20025:
                Toaster.show(R.string.skwy_text_input_code_err);
                break;
            case 20045:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_user_already_cancel_account));

                UserManager.getInstance().logoutWithQuit(true);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(error);
                break;

        }
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        presenter = new CancelAccountCodePresenterImpl(this);
        ShapeBuilder builder = ShapeBuilder.create();
        // The normal state has a white stroke and the selected state a transparent one;
        // showCountdownStyle and resetGetCodeButton switch between them through setSelected.
        builder.setRadiusSize(12).setStroke(1, R.color.skwy_c_ffffff).normalState();
        builder.setStrokeColorRes(R.color.skwy_c_transparent).selectedState();
        builder.applyStateBackground(binding.tvReGetCode);
        ViewExtraKt.setClickListener(binding.tvReGetCode, this);
        ViewExtraKt.setClickListener(binding.tvCancelAccount, this);
        User user = UserManager.getInstance().getSelfUser();
        // With no self user, the phone and area fields are left as they are; the phone is filled
        // in only when the mobile number is non-empty.
        if (user != null) {
            if (!TextUtils.isEmpty(user.mobile)) {
                binding.idEtInputPhoneNum.setText(PhoneFormatter.formatPhone(user.mobile));
            }
            binding.tvArea.setText(user.mobilePrefix);
        }

        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text of 4 or more characters enables submit; deleting back below 4 disables
                // it again.
                if (s.length() >= 4) {
                    binding.tvCancelAccount.setEnabled(true);
                } else {
                    binding.tvCancelAccount.setEnabled(false);
                }
            }
        });
    }

    /**
     * 恢复"重新获取"按钮的可用状态
     */
    public void resetGetCodeButton() {
        // Also runs from onFinish, where cancelling the finished timer has no further effect.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.tvReGetCode.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        binding.tvReGetCode.setSelected(false);
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText("获取验证码");
    }

    /**
     * 显示倒计时样式
     */
    public final void showCountdownStyle() {
        binding.tvReGetCode.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_6a748d));
        binding.tvReGetCode.setSelected(true);
        binding.tvReGetCode.setEnabled(false);
        // The label starts at 60 to match the 60-second timer below.
        int timer = 60;
        binding.tvReGetCode.setText(String.format("%1$s秒后重新获取", String.valueOf(timer)));
    }

    public void updateCountdown(int n) {
        binding.tvReGetCode.setText(String.format("%1$s秒后重新获取", String.valueOf(n)));
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // The old timer is cancelled first so that two timers never update the label at the same
        // time.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        showCountdownStyle();
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows 59.
                int timeTotalCount = (int) (millisUntilFinished / 1000);
                // Any exception thrown while updating the label is swallowed and does not leave
                // the timer callback.
                try {
                    updateCountdown(timeTotalCount);
                } catch (Throwable ignore) {

                }
            }

            @Override
            public void onFinish() {
                resetGetCodeButton();
            }
        };
        resendTimer.start();
    }

    public final void showCancelConfirm(final String cancelCode) {
        // An empty code returns without showing anything.
        if (TextUtils.isEmpty(cancelCode)) return;
        TitleBarDialog dialog = new TitleBarDialog(this);
        dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_cancenl_account_confirm_title));
        dialog.setDesc(SkwyCommonUtils.getResString(R.string.skwy_cancenl_account_confirm_desc));
        // The dialog's cancel-side button carries the confirm text and performs the cancellation,
        // while its confirm-side button backs out and closes this screen.
        dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel_account_confirm));
        dialog.setCancelTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        dialog.setCancelBackground(R.drawable.bg_33ffffff_r24);
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_cancel_account_cancel));
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                //确认注销
                LoadingDialog.getInstance(CancelAccountCodeActivity.this).show();
                presenter.confirmCancelAccount(cancelCode);
            }

            @Override
            public void onConfirm(boolean isSelectSub) {
                dialog.dismiss();
                //取消注销
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public ActivityCancelAccountCodeBinding createBinding() {
        return ActivityCancelAccountCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_re_get_code) {
            LoadingDialog.getInstance(this).show();
            presenter.requestResendCode();
        } else if (v.getId() == R.id.tv_cancel_account) {
            // The typed code is passed as entered, with no trimming.
            showCancelConfirm(binding.etInputContent.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further onTick calls from updating views after the activity is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    public static class CancelSuccessDialog extends ConfirmDialog2 {

        /**
         * A 10-second countdown, started by show(), shown on the confirm button.
         */
        public CountDownTimer countdownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncated like the resend timer, so 7400 ms left shows 7.
                int timerCount = (int) (millisUntilFinished / 1000);
                setConfirmText(String.format("我知道了（%1$ss）", timerCount));
            }

            @Override
            public void onFinish() {
                setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
                // When the countdown ends, the user is logged out with no tap needed.
                UserManager.getInstance().logoutWithQuit(true);
            }
        };

        public CancelSuccessDialog(@NonNull Context context) {
            super(context);
        }

        private void cancelCountdown() {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }

        @Override
        public void initViews() {
            super.initViews();
            // Tapping outside does not close the dialog.
            setCanceledOnTouchOutside(false);
            setMessage("你已经成功申请注销账号，15个工作日后会自动注销。");
            setConfirmText("我知道了（%1$sS）");
            // The cancel view is hidden, so only the confirm button is shown.
            getCancelView().setVisibility(View.GONE);
            setCancelListener(new ConfirmDialog2.CancelListener() {
                @Override
                public void onCancel(ConfirmDialog2 confirmDialog) {
                    // The countdown is stopped first, so onFinish cannot log out a second time
                    // after this logout.
                    cancelCountdown();
                    UserManager.getInstance().logoutWithQuit(true);
                }
            });
        }

        @Override
        public void show() {
            super.show();
            countdownTimer.start();
        }
    }
}
