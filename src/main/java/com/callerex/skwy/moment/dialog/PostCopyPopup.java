/*
 * Shows an attached popup with a single copy entry. onCreate wires a throttled click listener on
 * that entry. A click calls the registered CopyCallBack and dismisses the popup, and dismiss
 * restores the background of the view passed to setView.
 */
package com.callerex.skwy.moment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.lxj.xpopup.core.AttachPopupView;

import unnamed.Nullable2;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewExtraKt;
import unnamed.SkwyCommonUtils;
import androidx.annotation.Nullable;

public final class PostCopyPopup extends AttachPopupView implements View.OnClickListener {
    @Nullable
    public CopyCallBack callBack;

    @Nullable
    public View highlightView;

    public PostCopyPopup(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_copy;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (highlightView != null) {
            highlightView.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView copyMenu = findViewById(R.id.menu_copy);
        // Only the copy entry gets a listener, and it goes through the throttled helper.
        ViewExtraKt.setThrottledClickListener$default(copyMenu, this, 0L, 2, null);

    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view, or any id other than the copy entry, returns early and leaves the popup
        // open.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.menu_copy) {
            return;
        }
        if (callBack != null) {
            callBack.copy();
        }
        dismiss();
    }

    public final void setCopyCallBack(@Nullable CopyCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Unlike the other popups' setView, this requires a non-null view and tints it right away.
     */
    public final void setView(@NotNull View view) {
        view.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_26ffffff));
        this.highlightView = view;
    }
    public interface CopyCallBack {


        void copy();
    }
}
