/*
 * Runs a two-step phone check in a dialog: the user enters a number and requests a verification
 * code for it, then submits the code, and both server calls carry the user id. initData wires
 * every button to onClick and adds a text watcher, while show reapplies the cancel and close
 * button layout on each opening. A successful code request starts a 60-second CountDownTimer; the
 * shared sending flag keeps the send button disabled until the timer finishes, and dismiss cancels
 * any running timer. Results reach the caller through the optional VerifyListener, called before
 * the dialog closes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.main.bean.MobileVerifyResultBean;

import java.util.Objects;

import hwc.app.build.databinding.DialogVerifyMobileBinding;

/**
 * 手机号验证弹窗
 */
public final class VerifyMobileDialog extends BaseBindingDialog<DialogVerifyMobileBinding> implements View.OnClickListener {

    /** 取消按钮是否表现为"返回"操作 */
    public boolean cancelIsBack;
    /** 是否显示关闭按钮 */
    public boolean showCloseIcon;
    /**
     * Sent with both the code request and the code check.
     */
    public final String userId;

    /**
     * True from a successful code request until the countdown ends or the send button is reset;
     * the text watcher reads it so typing cannot re-enable send mid-countdown.
     */
    public boolean sending;
    public final int countdownSeconds = 60;
    /**
     * Number captured when a code is requested, even if that request then fails; submitVerifyCode
     * sends this value, not the current field text, and does nothing while it is empty.
     */
    public String phoneNumber = "";
    /**
     * Null when no countdown is running; startCountdown cancels any previous timer, so at most one
     * updates the label.
     */
    public CountDownTimer countDownTimer;

    public interface VerifyListener {
        /** 验证成功 */
        void onSuccess();
        /** 点击"返回"（cancelIsBack = true 时触发） */
        void onBack();
        /**
         * Called by the close icon, and by cancel when cancelIsBack is false.
         */
        void onClose();
    }

    /**
     * Optional; every call site checks it for null, so a dialog without a listener still closes
     * normally.
     */
    public VerifyListener listener;

    /**
     * Only stores the configuration; the button layout is applied in show.
     */
    public VerifyMobileDialog(Context context, boolean cancelIsBack, String userId, boolean showCloseIcon) {
        super(context);
        this.userId = userId;
        this.cancelIsBack = cancelIsBack;
        this.showCloseIcon = showCloseIcon;
    }

    public final int getCountdownSeconds() {
        return countdownSeconds;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean getSending() {
        return sending;
    }

    public final void setSending(boolean sending) {
        this.sending = sending;
    }

    public final void setListener(VerifyListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        Window window = getWindow();
        if (window != null) {
            // Resize mode lets the layout shrink above the soft keyboard so the input fields stay
            // reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCanceledOnTouchOutside(false);  // 禁止点击外部关闭
        // 按钮显隐由 show 时动态设置
        DialogVerifyMobileBinding viewBinding = binding;
        // All four buttons share this dialog as click handler, and onClick tells them apart by
        // view id.
        if (viewBinding != null) {
            ViewExtraKt.setThrottledClickListener$default(viewBinding.tvCancel, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(viewBinding.ivClose, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(viewBinding.tvSubmit, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(viewBinding.tvSend, this, 0L, 2, null);
            viewBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the length is checked, and only outside a countdown. Any 11 characters
                    // enable sending, and any other length disables it.
                    if (s.length() == 11 && !sending) {
                        viewBinding.tvSend.setEnabled(true);
                    } else {
                        viewBinding.tvSend.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    public DialogVerifyMobileBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogVerifyMobileBinding.inflate(inflater, viewGroup, false);
    }

    /** 根据 cancelIsBack/showCloseIcon 配置动态设置按钮显隐与点击事件 */
    public final void updateButtonVisibility() {
        // With cancelIsBack, cancel is always shown and close only when showCloseIcon; without it,
        // cancel and close are shown or hidden together by showCloseIcon. For example cancelIsBack
        // false with showCloseIcon true shows both, and both end in onClose.
        if (cancelIsBack) {
            // 取消为"返回"操作，关闭图标按需显示
            if (binding != null) {
                binding.tvCancel.setVisibility(View.VISIBLE);
            }
            // requireNonNull throws NullPointerException if binding is null, so this must run
            // after the binding exists; the listeners repeat those set in initData.
            ViewExtraKt.setThrottledClickListener$default(Objects.requireNonNull(binding).tvCancel, this, 0L, 2, null);
            if (showCloseIcon) {
                if (binding != null) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
                ViewExtraKt.setThrottledClickListener$default(Objects.requireNonNull(binding).ivClose, this, 0L, 2, null);
            } else {
                if (binding != null) {
                    binding.ivClose.setVisibility(View.GONE);
                }
            }
        } else {
            // 取消为"关闭弹窗"操作
            if (showCloseIcon) {
                if (binding != null) {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                if (binding != null) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
                ViewExtraKt.setThrottledClickListener$default(Objects.requireNonNull(binding).tvCancel, this, 0L, 2, null);
                ViewExtraKt.setThrottledClickListener$default(Objects.requireNonNull(binding).ivClose, this, 0L, 2, null);
            } else {
                if (binding != null) {
                    binding.ivClose.setVisibility(View.GONE);
                }
                if (binding != null) {
                    binding.tvCancel.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel reports onBack or onClose depending on cancelIsBack, and in both cases
                // the dialog closes after the listener returns.
                if (cancelIsBack) {
                    if (listener != null) {
                        listener.onBack();
                    }
                } else {
                    if (listener != null) {
                        listener.onClose();
                    }
                }
                dismiss();
                break;
            case R.id.iv_close:
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
                break;
            case R.id.tv_send:
                // Send does no checks of its own and relies on the button's enabled state, set by
                // the text watcher, showCountdownState and resetSendButton.
                requestVerifyCode();
                break;
            case R.id.tv_submit:
                submitVerifyCode();
                break;
            default:
                break;
        }
    }

    private void showCountdownState() {
        // The flag is set before the label changes so the text watcher keeps send disabled even if
        // the field is edited during the countdown.
        sending = true;
        if (binding != null) {
            binding.tvSend.setEnabled(false);
        }
        if (binding != null) {
            // Shows the full 60s at once, before the timer's first tick arrives.
            binding.tvSend.setText(countdownSeconds + "s");
        }
    }

    public final void resetSendButton() {
        // Re-enables send without looking at the field length; the watcher applies the
        // 11-character rule again on the next edit.
        sending = false;
        if (binding != null) {
            binding.tvSend.setEnabled(true);
        }
        if (binding != null) {
            binding.tvSend.setText(R.string.skwy_text_send);
        }
    }

    public final void requestVerifyCode() {
        // Both callbacks dismiss the loading indicator before anything else.
        LoadingDialog.showSafely(getContext());
        Editable phoneText = binding != null ? binding.etPhoneNum.getText() : null;
        // Read here, before the request, so the number checked later is the one the code was sent
        // to, even if the field is edited afterwards.
        phoneNumber = phoneText != null ? phoneText.toString() : "";
        UserRequests.sendPhoneCheckCode(phoneNumber, userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialog.dismissSafely(VerifyMobileDialog.this.getContext());
                Toaster.show(R.string.skwy_text_has_send_code);
                // Only success starts the countdown, so after an error send is not locked and the
                // user can retry.
                VerifyMobileDialog.this.startCountdown();
            }

            @Override
            public void onError(ApiException e) {
                LoadingDialog.dismissSafely(VerifyMobileDialog.this.getContext());
                // Four known codes get their own messages; any other code goes to the shared
                // handler.
                switch (e.getCode()) {
                    case 49001:
                        Toaster.show(R.string.skwy_http_code_49001);
                        break;
                    case 49002:
                        Toaster.show(R.string.skwy_http_code_49002);
                        break;
                    case 49003:
                        Toaster.show(R.string.skwy_http_code_49003);
                        break;
                    case 90007:
                        Toaster.show(R.string.skwy_frequent_operation);
                        break;
                    default:
                        SkwyCommonUtils.handleErrorCode(e.getCode());
                        break;
                }
            }
        });
    }

    public final void startCountdown() {
        // Cancelling first means a second successful request restarts the count from 60 rather
        // than running two timers on one label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        showCountdownState();
        // 60 * 1000L gives 60,000 ms, ticking every 1,000 ms; the long literal keeps the product
        // in long arithmetic.
        long countdown = countdownSeconds * 1000L;
        countDownTimer = new CountDownTimer(countdown, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows as "59s".
                int remainSeconds = (int) (millisUntilFinished / 1000L);
                updateCountdownText(remainSeconds);
            }

            @Override
            public void onFinish() {
                // countDownTimer still points at this finished timer, so a later dismiss cancels
                // it and resets the button a second time.
                resetSendButton();
            }
        }.start();
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountdownText(int remainingSeconds) {
        if (binding != null) {
            binding.tvSend.setText(remainingSeconds + "s");
        }
    }

    public final void submitVerifyCode() {
        // Returns silently until phoneNumber holds a number, which requestVerifyCode or
        // setPhoneNumber provide; an empty code also ends here without a message.
        if (phoneNumber.isEmpty()) return;
        Editable codeText = binding != null ? binding.etPhoneCode.getText() : null;
        String verifyCode = codeText != null ? codeText.toString() : "";
        if (verifyCode.isEmpty()) return;

        LoadingDialog.showSafely(getContext());
        UserRequests.checkPhoneVerify(
                phoneNumber,
                verifyCode,
                userId,
                new BaseBeanCallback<MobileVerifyResultBean>() {
                    @Override
                    public void onSuccess(MobileVerifyResultBean data) {
                        LoadingDialog.dismissSafely(VerifyMobileDialog.this.getContext());
                        // Only a non-null result with status 1 counts as passed; anything else
                        // shows a toast and leaves the dialog open for another try.
                        if (data != null && data.getStatus() == 1) {
                            VerifyListener verifyListener = VerifyMobileDialog.this.listener;
                            if (verifyListener != null) {
                                // The listener runs before dismiss, so the dialog is still showing
                                // when it is called.
                                verifyListener.onSuccess();
                            }
                            VerifyMobileDialog.this.dismiss();
                        } else {
                            Toaster.show(R.string.skwy_text_verify_un_pass);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        LoadingDialog.dismissSafely(VerifyMobileDialog.this.getContext());
                        // Same mapping as requestVerifyCode, plus 90004 with its own message.
                        switch (e.getCode()) {
                            case 49001:
                                Toaster.show(R.string.skwy_http_code_49001);
                                break;
                            case 49002:
                                Toaster.show(R.string.skwy_http_code_49002);
                                break;
                            case 49003:
                                Toaster.show(R.string.skwy_http_code_49003);
                                break;
                            case 90004:
                                Toaster.show(R.string.skwy_http_code_90004);
                                break;
                            case 90007:
                                Toaster.show(R.string.skwy_frequent_operation);
                                break;
                            default:
                                SkwyCommonUtils.handleErrorCode(e.getCode());
                                break;
                        }
                    }
                }
        );
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show on every opening, so changes to the public cancelIsBack or
        // showCloseIcon fields between openings take effect.
        updateButtonVisibility();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the timer so it no longer updates the button after the dialog closes. onFinish
        // will not run, so the send button is reset here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            resetSendButton();
        }
    }
}
