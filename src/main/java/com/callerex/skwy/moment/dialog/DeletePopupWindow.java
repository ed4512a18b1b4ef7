/*
 * Shows a small popup menu with a delete entry and a copy entry, centered above a chosen view. The
 * constructor inflates and measures the content once, and showAboveView uses those sizes to place
 * the popup. Before showing it, callers set the delete label with setMainState and the delete
 * visibility with updateMenuVisibility. A click on either entry goes to the registered
 * DeleteCallBack and then dismisses the popup. setHighlightView tints a view while the popup is
 * open, and dismiss sets that view back to transparent.
 */
package com.callerex.skwy.moment.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentPostBean;

import hwc.app.build.databinding.PopupDeleteBinding;

import unnamed.UserManager;
import unnamed.ProviderFactory;
import unnamed.ViewExtraKt;
import unnamed.SkwyCommonUtils;

public class DeletePopupWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Content size from the single UNSPECIFIED measure in initView; showAboveView uses it to
     * center the popup horizontally and put its bottom edge at the anchor's top.
     */
    public int measuredWidth, measuredHeight;

    public PopupDeleteBinding binding;
    public DeleteCallBack callBack;
    /**
     * Last value passed to setMainState.
     */
    public boolean mainState;
    /**
     * View tinted by setHighlightView; dismiss resets its background, so it stays referenced until
     * the popup closes.
     */
    public View highlightedView;
    public DeletePopupWindow(Context context) {
        super(context);

        initView(context);
    }

    public final void initView(Context context) {
        binding = PopupDeleteBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        // Being focusable and outside-touchable, with a non-null background, lets a tap outside
        // close the popup; the transparent drawable keeps that background invisible.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_transparent)));

        // Measuring with UNSPECIFIED gives the content its natural size before it is ever laid
        // out, because showAboveView needs that size to compute its offsets.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        measuredHeight = binding.getRoot().getMeasuredHeight();
        measuredWidth = binding.getRoot().getMeasuredWidth();

        ViewExtraKt.setClickListener(binding.menuDelete, this);
        ViewExtraKt.setClickListener(binding.menuCopy, this);

    }

    /**
     * Only admins see a different label: with state false they get the ban text, otherwise delete.
     * For example, an admin with false gets skwy_ban, while a non-admin with false still gets
     * skwy_delete.
     */
    public void setMainState(boolean state) {
        mainState = state;
        if (ProviderFactory.getInstance().getUserProvider().isAdmin()) {
            if (state) {
                binding.menuDelete.setText(SkwyCommonUtils.getResString(R.string.skwy_delete));
            } else binding.menuDelete.setText(SkwyCommonUtils.getResString(R.string.skwy_ban));
        } else binding.menuDelete.setText(SkwyCommonUtils.getResString(R.string.skwy_delete));
    }

    public void setDeleteCallBack(DeleteCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DeleteCallBack {
        void onDelete();

        void copy();
    }

    /**
     * Delete shows when the current user wrote the post or, failing that, the comment; otherwise
     * it is hidden. commentBean is only read when the post belongs to someone else. Copy is always
     * shown.
     */
    public void updateMenuVisibility(MomentPostBean postBean, MomentCommentBean commentBean) {
        if (postBean.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                binding.menuDelete.setVisibility(View.VISIBLE);
        } else if (commentBean.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                binding.menuDelete.setVisibility(View.VISIBLE);
        } else {
            binding.menuDelete.setVisibility(View.GONE);
        }

        binding.menuCopy.setVisibility(View.VISIBLE);
    }

    /**
     * 显示在view上面
     */
    public void showAboveView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: anchor at screen x=100, y=400, width 200, with a popup 80 wide and 50 high,
        // gives x = 100+100-40 = 160 and y = 400-50 = 350. The popup sits centered directly above
        // the anchor; the halves use integer division.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
    }

    public void setHighlightView(View view) {
        if (view != null)
            view.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_26ffffff));
        this.highlightedView = view;
    }


    @Override
    public void dismiss() {
        // The highlight reset comes after the base dismiss, so every dismissal path that goes
        // through dismiss(), outside taps included, clears the tint.
        super.dismiss();

        if (highlightedView != null) {
            highlightedView.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Both entries dismiss whether or not a callback was registered.
        if (id == R.id.menu_delete) {
                if (callBack != null) {
                    callBack.onDelete();
                }
                dismiss();
        } else if (id == R.id.menu_copy) {
            if (callBack != null) {
                callBack.copy();
            }
            dismiss();
        }
    }
}
