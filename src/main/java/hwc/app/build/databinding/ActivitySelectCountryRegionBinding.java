/*
 * Keeps typed references into the activity_select_country_region layout: a ConstraintLayout root
 * with an EmptyView, an ImageView, a RecyclerView, a WaveSideBar, a Space and a TextView. Callers
 * get an instance from either inflate overload, or from bind on a root they already have. Bind
 * checks all six ids in sequence before building anything. A missing view is reported by its
 * resource name through a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivitySelectCountryRegionBinding implements BindingHolder {
  /**
   * Typed ConstraintLayout to match the cast in bind, so the layout root must be of this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final WaveSideBar sideBar;

  /**
   * The Space is required like every other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectCountryRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView failedView, @NonNull ImageView ivClose, @NonNull RecyclerView recycleView,
      @NonNull WaveSideBar sideBar, @NonNull Space space, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.sideBar = sideBar;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when requested, is a separate
    // addView, so the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_select_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These ids mix camelCase names (failedView, ivClose, recycleView) with side_bar, and each
      // R.id constant must match its layout id exactly for the lookup to find the view.
      id = R.id.failedView;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewUtils.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewUtils.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewUtils.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySelectCountryRegionBinding((ConstraintLayout) rootView, failedView,
          ivClose, recycleView, sideBar, space, tvTitle);
    }
    // Example: with failedView, ivClose and recycleView present but side_bar absent, id is
    // R.id.side_bar here, and space and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
