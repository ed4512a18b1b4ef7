/*
 * Gives callers final fields for the eleven views of the post list preview layout, whose root is a
 * ConstraintLayout. Inflating runs the layout inflater, optionally adds the result to a parent,
 * then passes the tree to bind; bind can also be called alone on an existing tree. bind resolves
 * the views one at a time in a fixed order and creates an instance only if all of them are
 * present, otherwise it throws with the resource name of the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.moment.view.MomentMentionTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityPostListPreviewBinding implements BindingHolder {
    /**
     * Top of the inflated tree, returned by getRoot; bind casts its argument to ConstraintLayout,
     * so the layout's root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCommon;

    @NonNull
    public final ImageView ivLockState;

    @NonNull
    public final ImageView ivPraiseState;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llGoDetail;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCommonNum;

    @NonNull
    public final MomentMentionTextView tvContent;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that the only path to an instance is bind, where each argument has already been
     * checked for null.
     */
    private ActivityPostListPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCommon, @NonNull ImageView ivLockState,
            @NonNull ImageView ivPraiseState, @NonNull LinearLayout llBottomBar,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llGoDetail,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvCommonNum,
            @NonNull MomentMentionTextView tvContent, @NonNull TextView tvPraiseNum,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivCommon = ivCommon;
        this.ivLockState = ivLockState;
        this.ivPraiseState = ivPraiseState;
        this.llBottomBar = llBottomBar;
        this.llContent = llContent;
        this.llGoDetail = llGoDetail;
        this.toolbar = toolbar;
        this.tvCommonNum = tvCommonNum;
        this.tvContent = tvContent;
        this.tvPraiseNum = tvPraiseNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching; the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityPostListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostListPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a given parent supplies only layout
        // parameters, and the explicit addView below does the attaching so bind always gets the
        // layout root itself.
        View root = inflater.inflate(R.layout.activity_post_list_preview, parent, false);
        // The root is added before bind runs, so a missing view makes bind throw after the parent
        // already holds the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostListPreviewBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failing lookup's ID after a break.
        int id;
        // A null from any lookup breaks out to the code after this block; only when all eleven are
        // found does control reach the return. The first absent ID in this order is the one
        // reported, so if iv_common is missing, later IDs are never checked.
        missingId: {
            id = R.id.iv_common;
            ImageView ivCommon = ViewUtils.findChildViewById(rootView, id);
            if (ivCommon == null) {
                break missingId;
            }

            id = R.id.iv_lock_state;
            ImageView ivLockState = ViewUtils.findChildViewById(rootView, id);
            if (ivLockState == null) {
                break missingId;
            }

            id = R.id.iv_praise_state;
            ImageView ivPraiseState = ViewUtils.findChildViewById(rootView, id);
            if (ivPraiseState == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bar;
            LinearLayout llBottomBar = ViewUtils.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_go_detail;
            LinearLayout llGoDetail = ViewUtils.findChildViewById(rootView, id);
            if (llGoDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_common_num;
            TextView tvCommonNum = ViewUtils.findChildViewById(rootView, id);
            if (tvCommonNum == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // The lookup's result is assigned to MomentMentionTextView, so the view with ID
            // tv_content must be that type or a subclass; a plain TextView there fails with
            // ClassCastException, not with the missing-view error.
            MomentMentionTextView tvContent = ViewUtils.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            TextView tvPraiseNum = ViewUtils.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; another root type fails here with
            // ClassCastException.
            return new ActivityPostListPreviewBinding((ConstraintLayout) rootView, ivCommon,
                    ivLockState, ivPraiseState, llBottomBar, llContent, llGoDetail, toolbar,
                    tvCommonNum, tvContent, tvPraiseNum, viewPager);
        }
        // Runs only after a break and converts the failing integer ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
