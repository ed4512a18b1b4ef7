/*
 * Gives typed access to the views of the item_moment_single_image layout, a ConstraintLayout root
 * that includes an ImageView found as ratioImageView. inflate builds the layout and passes its
 * root to bind. bind casts the root, finds each required child by resource ID in a fixed order and
 * hands them to the private constructor. A null lookup stops the sequence and throws a
 * NullPointerException carrying that ID's resource name, so no binding is returned with an unset
 * child.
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
 * All fields are final and assigned only by the private constructor, so a binding cannot be
 * pointed at other views after bind returns.
 */
public final class ItemMomentSingleImageBinding implements BindingHolder {
    /**
     * Not a child lookup: bind casts the root view into this field, so it is the same object that
     * getRoot returns.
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
    public final LinearLayout llNine;

    /**
     * Declared as a plain ImageView, so the view behind R.id.ratioImageView must be an ImageView
     * or a subclass of it.
     */
    @NonNull
    public final ImageView ratioImageView;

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
     * Private backing for getRoot. The only way to reach the root is through that accessor or
     * through clPartner.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that bind is the only caller, and bind calls it only once every lookup has
     * produced a view.
     */
    private ItemMomentSingleImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPartner,
            @NonNull ImageView ivCommentLike,
            @NonNull ImageView ivLimit,
            @NonNull ShapeImageView ivUserHeader,
            @NonNull  LinearLayout llLike,
            @NonNull  LinearLayout llNine,
            @NonNull  ImageView ratioImageView,
            @NonNull CommentsView rvComment,
            @NonNull PraiseListView rvLike,
            @NonNull ExpandTextView tvContents,
            @NonNull TextView tvDelete,
            @NonNull TextView tvNickName,
            @NonNull TextView tvPostState,
            @NonNull TextView tvTime,
            @NonNull View viewLike) {
        this.rootView = rootView;
        this.clPartner = clPartner;
        this.ivCommentLike = ivCommentLike;
        this.ivLimit = ivLimit;
        this.ivUserHeader = ivUserHeader;
        this.llLike = llLike;
        this.llNine = llNine;
        this.ratioImageView = ratioImageView;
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
     * No parent is given, so the root is neither attached nor given a container's layout params;
     * the caller must add it.
     */
    @NonNull
    public static ItemMomentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView runs on it directly.
     */
    @NonNull
    public static ItemMomentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root and uses parent
        // only for layout params. Attaching happens once, in the branch below.
        View root = inflater.inflate(R.layout.item_moment_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentSingleImageBinding bind(@NonNull View rootView) {

        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before a missing child can be reported.
        ConstraintLayout clPartner = (ConstraintLayout) rootView;

        // Updated before each lookup, so it holds the failing ID when the block is left by break.
        int id;
        // Breaking out of this labelled block jumps straight to the throw and skips the
        // constructor. The lookups follow the written order, so when both ratioImageView and
        // tv_time are absent, the reported name is ratioImageView.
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

            id = R.id.ll_nine;
            LinearLayout llNine = ViewUtils.findChildViewById(rootView, id);
            if (llNine == null) {
                break missingId;
            }

            id = R.id.ratioImageView;
            ImageView ratioImageView = ViewUtils.findChildViewById(rootView, id);
            if (ratioImageView == null) {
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

            // Reached only after every lookup returned a view. The same root object fills both
            // rootView and clPartner.
            return new ItemMomentSingleImageBinding(
                    (ConstraintLayout) rootView,
                    clPartner,
                    ivCommentLike,
                    ivLimit,
                    ivUserHeader,
                    llLike,
                    llNine,
                    ratioImageView,
                    rvComment,
                    rvLike,
                    tvContents,
                    tvDelete,
                    tvNickName,
                    tvPostState,
                    tvTime,
                    viewLike);
        }
        // Maps the numeric ID to its resource name, so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
