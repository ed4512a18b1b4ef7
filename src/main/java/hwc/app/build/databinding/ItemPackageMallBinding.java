/*
 * Binds item_package_mall, a ConstraintLayout holding a RecyclerView list and a title TextView.
 * Either inflate path creates the views and calls bind. bind resolves the two children and only
 * then constructs the object, so both fields are non-null for the life of the instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemPackageMallBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvTitle;

  private ItemPackageMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes are not turned into LayoutParams; use
    // the three-argument form when the view goes into a RecyclerView or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.item_package_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageMallBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // These IDs are the camel-case rvItemList and tvTitle, so renaming them in the layout XML
    // requires the same rename in these lookups.
    missingId: {
      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewUtils.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs a ConstraintLayout root.
      return new ItemPackageMallBinding((ConstraintLayout) rootView, rvItemList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
