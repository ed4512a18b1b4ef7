/*
 * Binds item_post_detail_comment, a ConstraintLayout row with a ShapeImageView header, an
 * ImageView, and comment, nickname and time texts. inflate creates the row and defers to bind,
 * which looks up five child ids in order and throws naming the first that is missing. Unlike the
 * other fields, clPartner is not looked up: bind uses the root view itself, so clPartner and
 * getRoot return the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostDetailCommentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; any change made through clPartner applies to the root.
   */
  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ShapeImageView commentHeader;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemPostDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull ShapeImageView commentHeader,
      @NonNull ImageView iv, @NonNull TextView tvComment, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.commentHeader = commentHeader;
    this.iv = iv;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the inflated result; a non-null parent is required only
    // when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_post_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the cast root rather than by id, so it can never be the missing view. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException before any lookup runs.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;

      // First real lookup. If commentHeader is absent, id is R.id.commentHeader when the break
      // runs, and nothing after it is checked.
      id = R.id.commentHeader;
      ShapeImageView commentHeader = (ShapeImageView) ViewUtils.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Last lookup; passing it means all five child views exist.
      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, so the first two constructor arguments are
      // the same object.
      return new ItemPostDetailCommentBinding((ConstraintLayout) rootView, clPartner, commentHeader,
          iv, tvComment, tvNickName, tvTime);
    }
    // Reached only after a break from the block above, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
