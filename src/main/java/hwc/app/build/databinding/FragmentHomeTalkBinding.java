/*
 * Wraps the views of the fragment_home_talk layout so callers reach the empty-state view, the
 * list, the refresh container and the status-bar holder through typed fields instead of repeated
 * ID lookups. Callers either inflate, which builds the tree and hands it to bind, or call bind on
 * a tree they already hold. bind looks up each required child in a fixed order and either builds
 * the holder or throws, naming the first absent ID. A holder therefore exists only when every view
 * was found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentHomeTalkBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarHolderView viewToolbar;

  private FragmentHomeTalkBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusBarHolderView viewToolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent, which bind then casts. parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTalkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so after a break it names the missing view. For example,
    // if emptyView is found but recycleView is not, the message names recycleView and the last two
    // lookups never run.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewUtils.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      StatusBarHolderView viewToolbar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new FragmentHomeTalkBinding((ConstraintLayout) rootView, emptyView, recycleView,
          refreshLayout, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which ID is reported when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
