/*
 * Binds the item_post_list_add layout, a ConstraintLayout root with four required children, to a
 * holder that exposes each as a typed public field. Inflation and binding share one path: both
 * inflate methods create the tree and call bind. bind looks the children up in the order fl_add,
 * space, tv_date, view_placeholder_add and builds the holder only when all four are present. The
 * first absent child stops the lookups and becomes the subject of the thrown exception.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostListAddBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so whatever widget the layout puts under view_placeholder_add satisfies
   * the binding.
   */
  @NonNull
  public final View viewPlaceholderAdd;

  private ItemPostListAddBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull Space space, @NonNull TextView tvDate, @NonNull View viewPlaceholderAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.space = space;
    this.tvDate = tvDate;
    this.viewPlaceholderAdd = viewPlaceholderAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_list_add, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the one-argument inflate passes
    // false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewUtils.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewUtils.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewUtils.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_placeholder_add;
      View viewPlaceholderAdd = ViewUtils.findChildViewById(rootView, id);
      if (viewPlaceholderAdd == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPostListAddBinding((ConstraintLayout) rootView, flAdd, space, tvDate,
          viewPlaceholderAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
