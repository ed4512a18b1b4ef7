/*
 * An EditText that forwards each selection change to one optional callback after the platform's
 * own handling has run.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {
    public SelectionMoveCallback selectionMoveCallback;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        // The callback is optional; with none set, only the default handling runs and nothing is
        // forwarded.
        super.onSelectionChanged(start, end);
        if (this.selectionMoveCallback != null) {
            this.selectionMoveCallback.onSelectionMove(start, end);
        }
    }

    public void setSelectionMoveCallback(SelectionMoveCallback callback) {
        this.selectionMoveCallback = callback;
    }

    public interface SelectionMoveCallback {
        void onSelectionMove(int start, int end);
    }
}
