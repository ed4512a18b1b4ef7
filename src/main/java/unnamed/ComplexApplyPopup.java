/*
 * Shows a bottom-anchored, full-width popup with a text field and a send button. The constructor
 * inflates the view binding and wires the click and back-key handlers. showAt places the popup and
 * opens the keyboard after a delay. The overridden dismiss fades the root out for 200 ms before
 * the real PopupWindow dismiss runs. Sending closes the popup and hands the entered text, or a
 * default string when the field is empty, to the registered OnSendListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopComplexApplyBinding;

public class ComplexApplyPopup extends PopupWindow implements View.OnClickListener, BindingInflater<PopComplexApplyBinding> {
    public PopComplexApplyBinding binding;
    public Context context;
    public OnSendListener sendListener;

    public interface OnSendListener {
        void onSend(String content);
    }

    public ComplexApplyPopup(Context context) {
        super(context);
        setAnimationStyle(R.style.PopupWindow_Animation);
        initView(context);
    }

    /**
     * Calls PopupWindow's dismiss directly; calling the overridden dismiss here would start
     * another fade and schedule itself again without end.
     */
    private void dismissInternal() {
        super.dismiss();
    }

    private void initView(Context context) {
        PopComplexApplyBinding inflate = inflateBinding(context, null);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.context = context;
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        ViewExtraKt.setClickListener(this.binding.ivSend, this);
        // -2 is WRAP_CONTENT for the height and -1 is MATCH_PARENT for the width.
        setHeight(-2);
        setWidth(-1);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window is resized to sit above the keyboard.
        setSoftInputMode(16);
        this.binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // 4 is KEYCODE_BACK; any other key returns false and is passed on.
                if (keyCode != 4) {
                    return false;
                }
                ComplexApplyPopup.this.dismiss();
                return true;
            }
        });
    }

    public void showAt(View view) {
        // 80 is Gravity.BOTTOM, with no offset.
        showAtLocation(view, 80, 0, 0);
        // The keyboard is requested 500 ms after the popup has been placed.
        this.binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                UiUtils.showKeyboard(ComplexApplyPopup.this.binding.etContent);
            }
        }, 500L);
    }

    @Override
    public PopComplexApplyBinding inflateBinding(Context context, ViewGroup viewGroup) {
        return PopComplexApplyBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    public void setSendListener(OnSendListener onSendListener) {
        this.sendListener = onSendListener;
    }

    @Override
    public void dismiss() {
        this.binding.getRoot().animate().alphaBy(1.0f).alpha(0.0f).setDuration(200L).start();
        // Close for real once the fade-out has finished
        this.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public final void run() {
                ComplexApplyPopup.this.dismissInternal();
            }
        }, 200L);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_send) {
            dismiss();
            // The text is still readable after dismiss() because the real close only happens 200
            // ms later; an empty field falls back to the default string resource.
            String string = TextUtils.isEmpty(this.binding.etContent.getText()) ? this.context.getString(R.string.skwy_complex_default_content) : this.binding.etContent.getText().toString();
            OnSendListener onSendListener = this.sendListener;
            if (onSendListener != null) {
                onSendListener.onSend(string);
            }
        }
    }
}
