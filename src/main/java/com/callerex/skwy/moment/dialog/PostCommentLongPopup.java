/*
 * Shows the delete/copy menu layout as an attached popup for a long-pressed post or comment. The
 * post, the comment and the origin flag are fixed at construction. onCreate uses them, together
 * with the current user's admin status, to set the delete entry's label and visibility. Clicks go
 * to the registered DeleteCallBack and then dismiss the popup. setView tints a view that dismiss
 * later restores. setTextViewData recomputes delete visibility and works only after onCreate has
 * looked up the menu views.
 */
package com.callerex.skwy.moment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentPostBean;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;
import unnamed.UserManager;
import unnamed.ProviderFactory;
import unnamed.ViewExtraKt;
import unnamed.SkwyCommonUtils;

/**
 * 菜单
 */

public class PostCommentLongPopup extends AttachPopupView implements View.OnClickListener {


    public DeleteCallBack callBack;
    public MomentPostBean post;
    public MomentCommentBean comment;
    /**
     * Picks the rule set in onCreate: true applies the admin branch, false uses ownership alone.
     */
    public boolean isFromPost;
    /**
     * Looked up in onCreate; null before that.
     */
    public TextView deleteMenu;
    public TextView copyMenu;

    public PostCommentLongPopup(@NonNull Context context, MomentPostBean post, MomentCommentBean comment, boolean isFromPost) {
        super(context);
        this.post = post;
        this.comment = comment;
        this.isFromPost = isFromPost;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete;
    }


    /**
     * Set by setView; dismiss resets its background to transparent.
     */
    public View highlightView;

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
        deleteMenu = findViewById(R.id.menu_delete);
        copyMenu = findViewById(R.id.menu_copy);
        ViewExtraKt.setClickListener(deleteMenu, this);
        ViewExtraKt.setClickListener(copyMenu, this);
        // From a post as admin, delete is always visible, labelled delete on your own post and ban
        // on anyone else's. From a post as non-admin, or not from a post, delete appears only when
        // the current user owns the post or, failing that, the comment; the label is left as the
        // layout set it.
        if (isFromPost) {
            if (ProviderFactory.getInstance().getUserProvider().isAdmin()) {
                if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    deleteMenu.setText(SkwyCommonUtils.getResString(R.string.skwy_delete));
                } else deleteMenu.setText(SkwyCommonUtils.getResString(R.string.skwy_ban));
                deleteMenu.setVisibility(VISIBLE);
            } else {
                if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    deleteMenu.setVisibility(VISIBLE);
                } else if (comment.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                    deleteMenu.setVisibility(VISIBLE);
                } else {
                    deleteMenu.setVisibility(GONE);
                }
            }

        } else {
            if (post.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                deleteMenu.setVisibility(VISIBLE);
            } else if (comment.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                deleteMenu.setVisibility(VISIBLE);
            } else {
                deleteMenu.setVisibility(GONE);
            }
        }

        // Copy is shown in every case.
        copyMenu.setVisibility(VISIBLE);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both entries dismiss even when no callback is set.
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

    public void setDeleteCallBack(DeleteCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DeleteCallBack {
        void onDelete();

        void copy();
    }

    /**
     * Same ownership rule as the non-admin path of onCreate, but the label is not touched.
     * deleteMenu must already be bound, so call this only after onCreate.
     */
    public void setTextViewData(MomentPostBean postBean, MomentCommentBean commentBean) {
        if (postBean.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
            deleteMenu.setVisibility(VISIBLE);
        } else if (commentBean.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
            deleteMenu.setVisibility(VISIBLE);
        } else {
            deleteMenu.setVisibility(GONE);
        }

        copyMenu.setVisibility(VISIBLE);
    }

    /**
     * A null view is accepted and replaces any stored highlight, so dismiss then resets nothing.
     */
    public void setView(View view) {
        if (view != null)
            view.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_26ffffff));
        this.highlightView = view;
    }
}
