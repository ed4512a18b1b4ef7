/*
 * Holds typed references to the root and seven child views of R.layout.fragment_visitor_track, set
 * once by bind. inflate creates the layout and forwards it to bind. bind looks up clTop through
 * tvOpen in order and stops at the first id that yields null. A complete set goes through the
 * private constructor; otherwise bind throws with that id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentVisitorTrackBinding implements  BindingHolder{
  /**
   * The Root view
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView icDiamond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvOpen;

  private FragmentVisitorTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EmptyView failedView,
      @NonNull ImageView icDiamond, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTrack, @NonNull TextView text, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.failedView = failedView;
    this.icDiamond = icDiamond;
    this.refreshLayout = refreshLayout;
    this.rvTrack = rvTrack;
    this.text = text;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout's own root rather than the parent,
    // which is what bind must receive. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_visitor_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If, say, cl_top and failed_view exist but ic_diamond does not, id is R.id.ic_diamond when
      // the break runs. The lookups for refreshLayout, rv_track, text and tv_open are then
      // skipped.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ic_diamond;
      ImageView icDiamond = ViewUtils.findChildViewById(rootView, id);
      if (icDiamond == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_track;
      RecyclerView rvTrack = ViewUtils.findChildViewById(rootView, id);
      if (rvTrack == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewUtils.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout fails here with
      // ClassCastException even after every child was found.
      return new FragmentVisitorTrackBinding((ConstraintLayout) rootView, clTop, failedView,
          icDiamond, refreshLayout, rvTrack, text, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
