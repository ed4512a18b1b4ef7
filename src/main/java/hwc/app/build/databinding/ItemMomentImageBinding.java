/*
 * Holds typed references to the views of the item_moment_image layout, so callers can reach them
 * without looking each one up again. Either inflate overload builds the layout and hands its root
 * to bind. bind casts the root, finds each required child by resource ID in a fixed order and
 * passes them all to the private constructor. The first lookup that returns null ends the search
 * and throws a NullPointerException naming that ID. As a result, no binding is built with a
 * missing child.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.CommentsView;
import com.callerex.skwy.moment.view.ExpandTextView;
import com.callerex.skwy.moment.view.NineGridViewNew;
import com.callerex.skwy.moment.view.PraiseListView;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ItemMomentImageBinding implements BindingHolder {

    @NonNull
    public final ImageView ivCommentLike;

    @NonNull
    public final ImageView ivLimit;

    @NonNull
    public final ShapeImageView ivUserHeader;

    @NonNull
    public final NineGridViewNew layoutNine;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llNine;

    @NonNull
    public final CommentsView rvComment;

    @NonNull
    public final PraiseListView rvLike;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPostState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLike;


    /**
     * bind fills this from the root view itself, so it is the same object that getRoot returns,
     * not a separate child.
     */
    @NonNull
    public final ConstraintLayout clPartner;

    @NonNull
    public final ExpandTextView tvContents;

    /**
     * Backs getRoot and is kept private, so callers reach the root only through that accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that bind is the only way in, and bind calls it only after every child lookup has
     * succeeded.
     */
    private ItemMomentImageBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clPartner,
                                   @NonNull ImageView ivCommentLike, @NonNull ImageView ivLimit,
                                   @NonNull ShapeImageView ivUserHeader,
                                   @NonNull NineGridViewNew layoutNine, @NonNull LinearLayout llLike,
                                   @NonNull LinearLayout llNine, @NonNull CommentsView rvComment,
                                   @NonNull PraiseListView rvLike,
                                   @NonNull ExpandTextView tvContents, @NonNull TextView tvDelete,
                                   @NonNull TextView tvNickName, @NonNull TextView tvPostState,
                                   @NonNull TextView tvTime, @NonNull View viewLike) {
        this.rootView = rootView;


        this.clPartner = clPartner;

        this.ivCommentLike = ivCommentLike;
        this.ivLimit = ivLimit;
        this.ivUserHeader = ivUserHeader;
        this.layoutNine = layoutNine;
        this.llLike = llLike;
        this.llNine = llNine;
        this.rvComment = rvComment;
        this.rvLike = rvLike;
        this.tvContents = tvContents;
        this.tvDelete = tvDelete;
        this.tvNickName = tvNickName;
        this.tvPostState = tvPostState;
        this.tvTime = tvTime;
        this.viewLike = viewLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a container.
     */
    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params from the parent but
        // leaves attaching to the step below. This way the root is added at most once, and the
        // layout's own root is what reaches bind.
        View root = inflater.inflate(R.layout.item_moment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentImageBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup. A layout whose root is not a ConstraintLayout therefore
        // fails with ClassCastException, not with the missing-ID error below.
        ConstraintLayout clPartner = (ConstraintLayout) rootView;

        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block used as an early exit: a null lookup breaks to the throw after the block
        // and skips the constructor. Lookups run in the order written, so only the first absent
        // view is reported. For example, a layout lacking both iv_limit and tv_time reports
        // iv_limit.
        missingId:
        {
            id = R.id.iv_comment_like;
            ImageView ivCommentLike = ViewUtils.findChildViewById(rootView, id);
            if (ivCommentLike == null) {
                break missingId;
            }

            id = R.id.iv_limit;
            ImageView ivLimit = ViewUtils.findChildViewById(rootView, id);
            if (ivLimit == null) {
                break missingId;
            }

            id = R.id.ivUserHeader;
            ShapeImageView ivUserHeader = ViewUtils.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.layout_nine;
            NineGridViewNew layoutNine = ViewUtils.findChildViewById(rootView, id);
            if (layoutNine == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewUtils.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_nine;
            LinearLayout llNine = ViewUtils.findChildViewById(rootView, id);
            if (llNine == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            CommentsView rvComment = ViewUtils.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_like;
            PraiseListView rvLike = ViewUtils.findChildViewById(rootView, id);
            if (rvLike == null) {
                break missingId;
            }

            id = R.id.tvContents;
            ExpandTextView tvContents = ViewUtils.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPostState;
            TextView tvPostState = ViewUtils.findChildViewById(rootView, id);
            if (tvPostState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewUtils.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_like;
            View viewLike = ViewUtils.findChildViewById(rootView, id);
            if (viewLike == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is passed twice, once as the
            // root and once as clPartner.
            return new ItemMomentImageBinding((ConstraintLayout) rootView,
                    clPartner,
                    ivCommentLike, ivLimit, ivUserHeader, layoutNine, llLike, llNine, rvComment,
                    rvLike,
                    tvContents, tvDelete, tvNickName, tvPostState, tvTime, viewLike);
        }
        // Turns the numeric ID into its resource name, so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
