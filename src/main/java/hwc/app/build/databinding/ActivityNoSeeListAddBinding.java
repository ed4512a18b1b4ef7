/*
 * Holds typed references to the three children of the activity_no_see_list_add layout, whose root
 * is a LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * checks failed_view, recycler_view and toolbar in that order and throws on the first one that
 * resolves to null, naming its resource.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityNoSeeListAddBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Private; only bind calls it, after all three references have passed their null checks.
   */
  private ActivityNoSeeListAddBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNoSeeListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoSeeListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root, not the parent; attachment
    // happens below through addView.
    View root = inflater.inflate(R.layout.activity_no_see_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoSeeListAddBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup's ID. For example, a layout without toolbar
    // leaves id at R.id.toolbar, and the message names that entry.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityNoSeeListAddBinding((LinearLayout) rootView, failedView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
