/*
 * Bottom popup where the user types a gift count. The send icon and the keyboard Done/Enter action
 * both call submit, which parses the text, clamps it to 1..MAX_NUM, hands it to the NumberCallback
 * and dismisses. showAt registers the popup with SelectionToggle, switches the host window to pan
 * mode and opens the keyboard. A ContextEvent for the same context fades it out, restores the
 * saved soft input mode and unregisters it. The constructor context must be an Activity, because
 * the host window is read from it.
 */
package com.callerex.skwy.gift.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.snail.antifake.jni.EmulatorDetectUtil;

import hwc.app.build.databinding.PopGiftNumInputBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.UiUtils;
import unnamed.ContextEvent;
import unnamed.BindingCreator;
import unnamed.SelectionToggle;
import unnamed.ViewExtraKt;
import unnamed.Amount;

/**
 * 输入赠送数量页
 */
public class GiftNumInputPopup extends PopupWindow implements View.OnClickListener, BindingCreator<PopGiftNumInputBinding> {

    /**
     * Upper bound applied in submit; larger entries are cut to this value.
     */
    public static final int MAX_NUM = 100000;
    public PopGiftNumInputBinding binding;
    /**
     * Host window's soft input mode captured at construction; onEvent puts it back after showAt
     * switched it to pan.
     */
    public int savedSoftInputMode;
    public Context context;

    public interface NumberCallback {

        void onNumberSelected(int number);
    }

    public GiftNumInputPopup(Context context) {
        super(context);
        setAnimationStyle(R.style.PopupWindow_Animation);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        savedSoftInputMode = getHostWindow().getAttributes().softInputMode;

        binding = createBinding(context, null);

        setContentView(binding.getRoot());

        // 设置宽度
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        ViewExtraKt.setClickListener(binding.ivSend, this);

        // 设置宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The final width is MATCH_PARENT, replacing the earlier WRAP_CONTENT, and the popup
        // itself resizes for the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 拦截返回键
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes back and closes through the overridden dismiss, which also hides the
                // keyboard.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, so the null check is needed before reading
                // the Enter key code.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submit();
                    return true;
                }
                return false;
            }
        });
    }

    private Window getHostWindow() {
        return ((Activity) context).getWindow();
    }

    public final void submit() {
        int num = Amount.ResponseParser.parseInt(binding.etContent.getText().toString());
        // Example: a parsed 0 or negative value becomes 1, and 250000 becomes 100000. The field is
        // then cleared so the next opening starts empty.
        if (num <= 0) {
            num = 1;
        }
        if (num > MAX_NUM) {
            num = MAX_NUM;
        }
        if (callback != null) {
            callback.onNumberSelected(num);
        }
        binding.etContent.setText("");
        dismiss();
    }

    @Override
    public PopGiftNumInputBinding createBinding(Context context, ViewGroup parent) {
        return PopGiftNumInputBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public NumberCallback callback;

    /**
     * Closes through PopupWindow directly, skipping the keyboard hiding and the check in the
     * overridden dismiss.
     */
    public final void dismissInternal() {
        super.dismiss();
    }

    public void setCallback(NumberCallback callback) {
        this.callback = callback;
    }

    public void showAt(View v) {
        SelectionToggle.addIfMissing(this);
        // Resets alpha because the ContextEvent fade-out leaves the root at 0.
        binding.getRoot().setAlpha(1f);
        if (savedSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getHostWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // The keyboard is requested 300 ms later, after showAtLocation has attached the popup
        // window.
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                UiUtils.showKeyboard(binding.etContent);
            }
        }, 300);
    }

    @Override
    public void dismiss() {
        UiUtils.hideKeyboard(binding.etContent);
        if (!EmulatorDetectUtil.OooO0O0(context)) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_send) {
            submit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextEvent event) {
        // Ignores events for other contexts, so only the popup of the matching Activity closes.
        if (!context.equals(event.context)) {
            return;
        }

        binding.getRoot().animate().alphaBy(1f).alpha(0f).setDuration(200).start();
        // Real dismissal is delayed to match the 200 ms fade.
        binding.getRoot().postDelayed(() -> dismissInternal(), 200);
        if (savedSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getHostWindow().setSoftInputMode(savedSoftInputMode);
        }
        SelectionToggle.removeIfPresent(this);
    }
}
