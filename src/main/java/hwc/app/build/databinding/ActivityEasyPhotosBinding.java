/*
 * Binds the views of the activity_easy_photos layout. inflate expands the layout, and bind keeps
 * the root LinearLayout together with a RecyclerView and a toolbar found under it. The root is
 * stored twice, as rootView and as coordinator, so both fields refer to one object. Only the two
 * child lookups can fail, and a failure throws with the missing id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityEasyPhotosBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); it has no lookup of its own, so it is never the view
   * reported as missing.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityEasyPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinator, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyPhotosBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the coordinator view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEasyPhotosBinding((LinearLayout) rootView, coordinator, recyclerView,
          toolbar);
    }
    // Example: if the RecyclerView is found but the toolbar is not, id is R.id.toolbar and the
    // message names it in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
