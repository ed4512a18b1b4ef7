/*
 * Provides typed references to the views of the item_moment_text layout, a ConstraintLayout root
 * whose children are found by resource ID. Either inflate overload builds the layout and delegates
 * to bind. bind casts the root, looks up each child in a fixed order and passes the results to the
 * private constructor. The first null lookup aborts the sequence with a NullPointerException
 * naming that ID.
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
import com.callerex.skwy.moment.view.PraiseListView;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the tree
 * it was bound from.
 */
public final class ItemMomentTextBinding implements BindingHolder {
    /**
     * Not found by ID: bind assigns the cast root view here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clPartner;

    @NonNull
    public final ImageView ivCommentLike;

    @NonNull
    public final ImageView ivLimit;

    @NonNull
    public final ShapeImageView ivUserHeader;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final CommentsView rvComment;

    @NonNull
    public final PraiseListView rvLike;

    @NonNull
    public final ExpandTextView tvContents;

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
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that bind, which verifies each child first, is the only way to create a binding.
     */
    private ItemMomentTextBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clPartner,
                                  @NonNull ImageView ivCommentLike, @NonNull ImageView ivLimit,
                                  @NonNull ShapeImageView ivUserHeader,
                                  @NonNull LinearLayout llLike, @NonNull CommentsView rvComment,
                                  @NonNull PraiseListView rvLike,
                                  @NonNull ExpandTextView tvContents, @NonNull TextView tvDelete,
                                  @NonNull TextView tvNickName, @NonNull TextView tvPostState,
                                  @NonNull TextView tvTime, @NonNull View viewLike) {
        this.rootView = rootView;

        this.clPartner = clPartner;

        this.ivCommentLike = ivCommentLike;
        this.ivLimit = ivLimit;
        this.ivUserHeader = ivUserHeader;
        this.llLike = llLike;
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
     * Inflates with no parent, so the returned root is detached and has no container layout params
     * until the caller adds it.
     */
    @NonNull
    public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called on it.
     */
    @NonNull
    public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as attachToRoot, LayoutInflater uses parent only for layout params and
        // returns the layout's root. That root is what the branch below may add and what bind
        // receives.
        View root = inflater.inflate(R.layout.item_moment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentTextBinding bind(@NonNull View rootView) {

        // The root is cast up front, so a root of another type throws ClassCastException before
        // any child is checked.
        ConstraintLayout clPartner = (ConstraintLayout) rootView;

        // Set before each lookup, so it still holds the ID that failed when control leaves the
        // block by break.
        int id;
        // Labelled block used for early exit: any null result breaks to the throw and the
        // constructor is never reached. Only the first absent view in this order is reported. For
        // example, if ll_like and view_like are both missing, the message names ll_like.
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

            id = R.id.ll_like;
            LinearLayout llLike = ViewUtils.findChildViewById(rootView, id);
            if (llLike == null) {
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

            // Reached only when every lookup succeeded. The root is passed as both rootView and
            // clPartner.
            return new ItemMomentTextBinding((ConstraintLayout) rootView,
                    clPartner,
                    ivCommentLike, ivLimit, ivUserHeader, llLike, rvComment, rvLike,
                    tvContents, tvDelete, tvNickName, tvPostState, tvTime, viewLike);
        }
        // Resolves the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
