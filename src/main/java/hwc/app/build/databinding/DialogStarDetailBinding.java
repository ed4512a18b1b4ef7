/*
 * Holds references to the dialog_star_detail layout: a FrameLayout root, a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate creates the tree and calls bind. bind looks up three
 * children by id and takes the root itself for the public rootView field. The private rootView_
 * field and the public rootView field therefore hold the same FrameLayout, and getRoot returns the
 * private one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogStarDetailBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvStarPickingTitle;

  private DialogStarDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rootView, @NonNull TextView tvStarPickingTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvStarPickingTitle = tvStarPickingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns rootView_, not the public rootView field; both refer to one FrameLayout.
    return rootView_;
  }

  @NonNull
  public static DialogStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root so bind can search it. The parent, if any,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_star_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarDetailBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Inside bind, the parameter rootView is the inflated root, not the field of the same name.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the root cast, not a lookup. It has no id, so it cannot cause the missing-view
      // exception, and it becomes the public rootView field.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tvStarPickingTitle;
      TextView tvStarPickingTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvStarPickingTitle == null) {
        break missingId;
      }

      return new DialogStarDetailBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          flRoot, tvStarPickingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
