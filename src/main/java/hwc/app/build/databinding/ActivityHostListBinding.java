/*
 * Binds the activity_host_list layout, a ConstraintLayout root with a RecyclerView and a
 * BaseToolBar, to final fields. inflate creates the view tree from the layout and optionally adds
 * it to a parent, then hands the root to bind. bind resolves both children by ID and fails with a
 * NullPointerException naming whichever required view it could not find first.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityHostListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityHostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_host_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go recyclerView then toolbar, and a null result jumps past the return to the throw
    // below. With both views missing, the error names recyclerView, because id is never advanced
    // to the toolbar ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The root must be a ConstraintLayout for this
      // cast to hold.
      return new ActivityHostListBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
