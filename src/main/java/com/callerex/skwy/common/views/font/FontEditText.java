/*
 * Edit text that records a FontType from XML like the other font views and reports soft-keyboard
 * key events to an optional listener. onCreateInputConnection wraps the keyboard's connection in
 * SoftKeyInputConnection. That wrapper turns a one-character delete into DEL key events and passes
 * every key event through sendKeyEvent, where softKeyListener sees it before the real connection
 * does.
 */
package com.callerex.skwy.common.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.callerex.skwy.R;
import unnamed.FontType;

public class FontEditText extends AppCompatEditText {

    public FontType fontType;
    /**
     * Set through setSoftKeyListener; while null, key events pass on without notice.
     */
    public View.OnKeyListener softKeyListener;//监听软件盘的删除按钮

    public FontEditText(Context context) {
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontEditText);
        fontType = FontType.values()[array.getInt(0, 0)];
        array.recycle();
        setFontType(fontType);
    }

    public void setFontType(FontType fontType) {
        this.fontType = fontType;
    }

    public void setSoftKeyListener(View.OnKeyListener softKeyListener) {
        this.softKeyListener = softKeyListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // With no connection from the superclass there is nothing to wrap, so null is passed on.
        if (target == null) {
            return null;
        }
        return new SoftKeyInputConnection(target, true);
    }


    public class SoftKeyInputConnection extends InputConnectionWrapper {
        public SoftKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);

        }

        /**
         * 当有删除感应事件时，这个函数会被调用，
         * 删除单个字符时转为删除键的按下和抬起事件发送。
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a plain backspace, one char before the cursor and none after, becomes key
            // events; other deletes go straight to the wrapped connection. Because of the &&, the
            // up event is not sent if sending the down event returns false.
            if (beforeLength == 1 && afterLength == 0) {
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return result;
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        /**
         * 将按键事件转发到软键盘的监听事件中。
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The listener runs for both the down and the up event and its return value is
            // ignored, so the event is forwarded either way.
            if (softKeyListener != null) {
                softKeyListener.onKey(FontEditText.this, event.getKeyCode(), event);
            }
            return super.sendKeyEvent(event);
        }
    }
}
