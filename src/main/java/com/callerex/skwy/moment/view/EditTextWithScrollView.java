/*
 * An EditText that scrolls its own content inside a scrolling parent, and that lets a listener
 * veto soft-keyboard commits and backspaces. onMeasure recomputes scrollRange and the scrollable
 * flag. While the text can scroll, onTouchEvent asks the parent not to intercept touches. Once the
 * scroll reaches either edge, onScrollChanged hands touches back to the parent and sets
 * ignoreTouch. dispatchTouchEvent then turns the rest of that gesture into cancel events until the
 * next ACTION_DOWN clears the flag. The input connection is wrapped so that text commits,
 * deletions, and Enter and Delete key presses reach the CommitTextListener first.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    /**
     * Scrollable distance in pixels, set by canScroll from the laid-out text height minus the
     * view's inner height.
     */
    public int scrollRange;
    public boolean scrollable;
    public CommitTextListener commitListener;
    /**
     * Set when a scroll reaches an edge. While it is set, the remaining touches of the current
     * gesture are delivered as cancels.
     */
    public boolean ignoreTouch = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        initView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {

    }

    public final boolean canScroll() {
        int scrollY = getScrollY();
        // Example: text laid out 600px tall in a 300px view with 20px top and 20px bottom compound
        // padding gives 600 - 260 = 340. Short text gives zero or a negative value.
        int height = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        scrollRange = height;
        if (scrollRange == 0) {
            return false;
        }
        // Example: with a range of 340 and scrollY 0, the second test passes, so text at the top
        // counts as scrollable.
        return ((scrollY > 0) || (scrollY < scrollRange - 1));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ignoreTouch = false;
        }
        if (ignoreTouch) {
            // Rewriting the action to ACTION_CANCEL ends the gesture for this view instead of
            // dropping the event.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // The wrapper forwards every call except the overridden ones to the connection the
        // superclass created.
        return new ScrollInputConnection(ic, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputing after each measure keeps the flag current as the text or the size changes.
        scrollable = canScroll();
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);

        //表示滑动到边缘了
        if (vert == scrollRange || vert == 0) {
            // Lets the parent intercept again and marks the rest of this gesture for cancelling.
            getParent().requestDisallowInterceptTouchEvent(false);
            ignoreTouch = true;
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (commitListener != null) {
            commitListener.onTextSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // While the text can scroll and no edge has been hit, drags scroll the text rather than
        // the parent. Text that cannot scroll always gives touches back.
        if (scrollable) {
            if (!ignoreTouch) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return result;
    }

    public class ScrollInputConnection extends InputConnectionWrapper {

        public ScrollInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // A listener result of false blocks the commit and reports failure to the input
            // method.
            if (commitListener != null) {
                if (!commitListener.onCommitText(text, newCursorPosition)) {
                    return false;
                }
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a one-character deletion before the cursor, that is a plain backspace, is
            // offered to onBackspaceBlocked. A true result reports success without deleting
            // anything.
            if (beforeLength == 1 && afterLength == 0) {
                if (commitListener != null && commitListener.onBackspaceBlocked()) {
                    return true;
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
            // The same backspace check, applied to the code-point based deletion call.
            if (beforeLength == 1 && afterLength == 0) {
                if (commitListener != null && commitListener.onBackspaceBlocked()) {
                    return true;
                }
            }
            return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // A Delete key-down gets the same veto. Key-ups and other keys pass straight through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (commitListener != null && commitListener.onBackspaceBlocked()) {
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // An Enter key-down is offered to onCommitText as the text "1" with cursor
                // position 0, and a false result swallows the key.
                if (commitListener != null && !commitListener.onCommitText("1", 0)) {
                    return false;
                }
            }
            return super.sendKeyEvent(event);
        }
    }

    public interface CommitTextListener {
        boolean onCommitText(CharSequence text, int newCursorPosition);

        boolean onBackspaceBlocked();

        void onTextSelectionChanged(int selectionStart, int selectionEnd);
    }

    public void setOnCommitTextListener(CommitTextListener listener) {
        this.commitListener = listener;
    }
}
