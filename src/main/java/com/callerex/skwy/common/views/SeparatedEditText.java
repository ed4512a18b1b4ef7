/*
 * The view's LengthFilter sets both the input limit and the completion test. A TextWatcher
 * registered in the constructor passes each edit to the single listener.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code / password input of a fixed number of characters (android:maxLength, 6 when unset). The listener hears
 * every change and, once all characters are in, the completed text.
 */
public class SeparatedEditText extends AppCompatEditText {

    public interface TextChangedListener {
        void textChanged(CharSequence changeText);

        void textCompleted(CharSequence text);
    }

    private TextChangedListener listener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getMaxLength returns -1 when no LengthFilter is present; setFilters then replaces the
        // whole filter array with one limit of 6.
        if (getMaxLength() < 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are not reported, and nothing is kept for a listener
                // set later.
                if (listener == null) {
                    return;
                }
                listener.textChanged(s);
                // Completion fires whenever an edit leaves the text at the limit, so deleting a
                // character and typing it again fires it a second time.
                if (s.length() == getMaxLength()) {
                    listener.textCompleted(s);
                }
            }
        });
    }

    /**
     * Returns the limit of the first LengthFilter found, or -1 when there is none.
     */
    private int getMaxLength() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) f).getMax();
            }
        }
        return -1;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Because setText runs the watcher, clearing also sends textChanged with empty text to the
     * listener.
     */
    public void clearText() {
        setText("");
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
