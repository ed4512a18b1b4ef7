/*
 * Binds an item_user_detail_title layout with a ConstraintLayout root that also serves as the
 * title container. It holds the "more" group with its icon and text, a question icon and the title
 * text. inflate builds the tree and passes it to bind. bind looks up five children in a fixed
 * order and casts the root for the container field. It builds the binding only when every lookup
 * succeeds and otherwise throws naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailTitleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemUserDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clTitleContainer,
      @NonNull ImageView ivMore, @NonNull ImageView ivQuestion, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clTitleContainer = clTitleContainer;
    this.ivMore = ivMore;
    this.ivQuestion = ivQuestion;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater applies parent-based layout params without adding the view; the
    // addView below attaches it only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID just tried. For
    // example, with clMore and ivMore present but ivQuestion absent, id is R.id.ivQuestion and
    // tvMore and tvTitle are never searched.
    missingId: {
      id = R.id.clMore;
      ConstraintLayout clMore = ViewUtils.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      // clTitleContainer is the root itself, cast after the clMore lookup. A missing clMore is
      // therefore reported as a missing view before a wrong root type could raise
      // ClassCastException, and clTitleContainer and getRoot refer to the same object.
      ConstraintLayout clTitleContainer = (ConstraintLayout) rootView;

      id = R.id.ivMore;
      ImageView ivMore = ViewUtils.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewUtils.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewUtils.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clTitleContainer, so both fields
      // hold the same ConstraintLayout.
      return new ItemUserDetailTitleBinding((ConstraintLayout) rootView, clMore, clTitleContainer,
          ivMore, ivQuestion, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
