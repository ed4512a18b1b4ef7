/*
 * Binds the group row of an expandable list: a ConstraintLayout root with an indicator image and a
 * title text. inflate creates the row and calls bind. bind resolves the indicator first and the
 * title second, and throws with the name of the first one it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemExpandGroupBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image shown beside the group title. The holder only exposes it; its drawable is left to
   * whoever uses the holder.
   */
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  private ItemExpandGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. addView is called on parent directly,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the message names iv_indicator, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewUtils.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemExpandGroupBinding((ConstraintLayout) rootView, ivIndicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
