/*
 * Gives callers typed, final references to the views of the post list screen layout, so each view
 * is reached through a field instead of a lookup at each use. Callers either inflate the layout,
 * which hands the new view tree to bind, or call bind directly on a tree they already have. bind
 * looks up all thirteen child views in a fixed order. It builds a holder through the private
 * constructor only when every lookup succeeds, and otherwise throws an error naming the first ID
 * it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityPostListBinding implements BindingHolder {
    /**
     * Top of the view tree, exposed only through getRoot; bind casts the view it is given to this
     * type, so the layout's root must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyView failedView;

    @NonNull
    public final LinearLayout llBatchDeletion;

    @NonNull
    public final LinearLayout llSupertube;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvBanPost;

    @NonNull
    public final TextView tvBatchDeletion;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvResetBackground;

    @NonNull
    public final TextView tvTitleDate;

    @NonNull
    public final View viewTopStatusBar;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null
     * before calling here.
     */
    private ActivityPostListBinding(@NonNull FrameLayout rootView, @NonNull EmptyView failedView,
            @NonNull LinearLayout llBatchDeletion, @NonNull LinearLayout llSupertube,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvBanPost,
            @NonNull TextView tvBatchDeletion, @NonNull TextView tvCancel,
            @NonNull TextView tvDelete, @NonNull TextView tvResetBackground,
            @NonNull TextView tvTitleDate, @NonNull View viewTopStatusBar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llBatchDeletion = llBatchDeletion;
        this.llSupertube = llSupertube;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvBanPost = tvBanPost;
        this.tvBatchDeletion = tvBatchDeletion;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvResetBackground = tvResetBackground;
        this.tvTitleDate = tvTitleDate;
        this.viewTopStatusBar = viewTopStatusBar;
    }

    /**
     * Returns the exact view that was passed to bind, which is the one to place on screen or into
     * a parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater itself never attaches; a given parent only supplies
        // layout parameters here, and attaching is done explicitly below so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.activity_post_list, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the root has
        // already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the resource ID
        // of the lookup that failed, which the code after the block turns into a name.
        int id;
        // Any lookup returning null breaks out of this block; reaching the return at its end means
        // all thirteen views were found. Lookups run in the order written, so if both tv_cancel
        // and tv_delete are absent, only tv_cancel is reported.
        missingId: {
            id = R.id.failed_view;
            EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_batch_deletion;
            LinearLayout llBatchDeletion = ViewUtils.findChildViewById(rootView, id);
            if (llBatchDeletion == null) {
                break missingId;
            }

            id = R.id.llSupertube;
            LinearLayout llSupertube = ViewUtils.findChildViewById(rootView, id);
            if (llSupertube == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_ban_post;
            TextView tvBanPost = ViewUtils.findChildViewById(rootView, id);
            if (tvBanPost == null) {
                break missingId;
            }

            id = R.id.tv_batch_deletion;
            TextView tvBatchDeletion = ViewUtils.findChildViewById(rootView, id);
            if (tvBatchDeletion == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_reset_background;
            TextView tvResetBackground = ViewUtils.findChildViewById(rootView, id);
            if (tvResetBackground == null) {
                break missingId;
            }

            id = R.id.tv_title_date;
            TextView tvTitleDate = ViewUtils.findChildViewById(rootView, id);
            if (tvTitleDate == null) {
                break missingId;
            }

            id = R.id.view_top_status_bar;
            View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
            if (viewTopStatusBar == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a FrameLayout; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new ActivityPostListBinding((FrameLayout) rootView, failedView, llBatchDeletion,
                    llSupertube, recyclerView, refreshLayout, toolbar, tvBanPost, tvBatchDeletion,
                    tvCancel, tvDelete, tvResetBackground, tvTitleDate, viewTopStatusBar);
        }
        // Reached only through a break; getResourceName turns the integer ID into its full
        // resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code catching that type also catches a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
