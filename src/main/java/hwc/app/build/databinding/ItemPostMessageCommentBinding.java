/*
 * Binds a comment-message item layout. Its nine required children become final public fields, and
 * its ConstraintLayout root is returned by getRoot. Callers either use one of the two inflate
 * overloads, which end in bind, or call bind directly on a view inflated elsewhere. bind checks
 * the children in a fixed order and throws on the first one missing, so a returned binding never
 * holds a null view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemPostMessageCommentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ShapeImageView image;

  @NonNull
  public final ShapeImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind after every lookup succeeded. The views are passed by position, so
   * reordering same-typed parameters, such as the five TextViews, would silently swap which view
   * each field holds.
   */
  private ItemPostMessageCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flRight, @NonNull ShapeImageView image,
      @NonNull ShapeImageView ivHeader, @NonNull TextView tvComment,
      @NonNull TextView tvCommentDel, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flRight = flRight;
    this.image = image;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvCommentDel = tvCommentDel;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent-specific layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView call below does
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_post_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMessageCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run fl_comment, fl_right, image, ivHeader, tvComment, tvCommentDel, tvContent,
    // tvTime, tvUserName. If fl_right is absent, id still equals R.id.fl_right at the break, so
    // that name is reported even when later views are missing too.
    missingId: {
      id = R.id.fl_comment;
      FrameLayout flComment = ViewUtils.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewUtils.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewUtils.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDel;
      TextView tvCommentDel = ViewUtils.findChildViewById(rootView, id);
      if (tvCommentDel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPostMessageCommentBinding((ConstraintLayout) rootView, flComment, flRight,
          image, ivHeader, tvComment, tvCommentDel, tvContent, tvTime, tvUserName);
    }
    // Translates the failing numeric ID into its resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
