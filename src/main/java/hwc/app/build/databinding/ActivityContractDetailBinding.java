/*
 * Binds the activity_contract_detail layout, a LinearLayout root with an EmptyView, a RecyclerView
 * and a toolbar, to typed final fields. The inflate overloads create the tree and call bind. bind
 * resolves each child by id and throws with the missing resource name instead of returning an
 * incomplete binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityContractDetailBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as an EmptyView next to recyclerView; nothing here toggles visibility between the two,
   * so callers decide which one is shown.
   */
  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView failedView, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand only when it is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id set to the id just tried. With failed_view missing,
    // the message names failed_view, and recycler_view and toolbar are never looked up.
    missingId: {
      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityContractDetailBinding((LinearLayout) rootView, failedView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
