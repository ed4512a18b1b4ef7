/*
 * Wraps the activity_room_manager layout, which has a RelativeLayout root and five children: two
 * TextViews, a list view, a toolbar and a plain View under viewToolbar. bind resolves them by id
 * in declaration order and stops at the first absent one with an exception that names it, so an
 * instance exists only when every field is set. inflate is a thin wrapper that creates the tree
 * and then calls bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomManagerBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTvRoomManagerCount;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvManagerCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewToolbar;

  /**
   * Private; bind is its only caller, so the arguments arrive already checked for null.
   */
  private ActivityRoomManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTvRoomManagerCount, @NonNull EasyRecyclerAndHolderView recyclerView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvManagerCount, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.idTvRoomManagerCount = idTvRoomManagerCount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvManagerCount = tvManagerCount;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only when attachToParent is true; a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
    int id;
    // Example: with id_tv_room_manager_count, recycler_view and toolbar present but
    // tv_manager_count missing, the fourth check breaks out and the message names
    // tv_manager_count; viewToolbar is never looked up.
    missingId: {
      id = R.id.id_tv_room_manager_count;
      TextView idTvRoomManagerCount = ViewUtils.findChildViewById(rootView, id);
      if (idTvRoomManagerCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_manager_count;
      TextView tvManagerCount = ViewUtils.findChildViewById(rootView, id);
      if (tvManagerCount == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of any other type makes bind throw
      // ClassCastException instead of the missing-id exception.
      return new ActivityRoomManagerBinding((RelativeLayout) rootView, idTvRoomManagerCount,
          recyclerView, toolbar, tvManagerCount, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
