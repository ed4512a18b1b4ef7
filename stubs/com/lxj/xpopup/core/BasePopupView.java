// Stand-in for XPopup's BasePopupView: a FrameLayout holding the subclass's implementation layout (getImplLayoutId), shown in a plain Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private View implView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    // initPopupContent: puts the implementation layout in, then runs onCreate.
    public void Oooo0() {
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
        onCreate();
    }

    protected void onCreate() {
    }

    int windowGravity() {
        return Gravity.CENTER;
    }

    private void create() {
        if (!created) {
            created = true;
            Oooo0();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        create();
    }

    /**
     * This shows at once in a Dialog, with no shadow layer or animation, unlike the library.
     */
    public BasePopupView show() {
        create();
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(windowGravity());
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return this;
    }

    private boolean cancelOnTouchOutside = true;

    /** Whether a touch outside the popup closes it (XPopup.Builder.dismissOnTouchOutside). */
    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // dismiss
    public void OooOOoo() {
        dismiss();
    }
}
