/*
 * Edit text that passes soft keyboard input through a wrapping connection, so one listener can
 * block committed text, take over delete presses and follow selection changes.
 * onCreateInputConnection wraps the default connection in CommitInputConnection, whose commitText
 * and sendKeyEvent ask commitListener before passing input on. onSelectionChanged reports each new
 * selection range. With no listener set, all input passes through to the default handling
 * unchanged.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 软键盘的文字提交、删除键和光标变化通过 InputConnection 转给监听处理
 */
public class ExtendEditText extends AppCompatEditText {

    /**
     * The single listener used by both the connection and the selection callback; null leaves
     * every path to the default handling.
     */
    public OnCommitTextListener commitListener;

    public ExtendEditText(@NonNull Context context) {
        this(context, null);
    }

    public ExtendEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new CommitInputConnection(connection, false);
    }

    public void setOnCommitTextListener(OnCommitTextListener onCommitTextListener) {
        this.commitListener = onCommitTextListener;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (commitListener != null) {
            commitListener.onSelectionUpdated(selStart, selEnd);
        }
    }

    public class CommitInputConnection extends InputConnectionWrapper {
        public CommitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // With no listener the text is committed. Otherwise only a true answer commits it, and
            // a false answer reports the commit as not done.
            if (commitListener == null || commitListener.onCommitText(text, newCursorPosition)) {
                return super.commitText(text, newCursorPosition);
            }
            return false;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down events are checked, so the matching key-up always reaches the default
            // handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (commitListener != null) {
                    boolean result = commitListener.onBackspace();
                    if (result) {
                        return true;
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // Enter is reported to the listener as committing the string "1" at cursor
                // position 0. A false answer drops the key event, and a true answer lets it
                // through.
                if (commitListener != null && !commitListener.onCommitText("1", 0)) {
                    return false;
                }
            }
            return super.sendKeyEvent(event);
        }

    }

    public interface OnCommitTextListener {

        /**
         * @return 为 false 时不提交该文字
         */
        boolean onCommitText(CharSequence text, int newCursorPosition);

        /**
         * @return 为 true 时拦截本次删除键
         */
        boolean onBackspace();

        void onSelectionUpdated(int selStart, int selEnd);
    }
}
