package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NotNullable;
import unnamed.ViewUtils;

/**
 * Holds the views of frg_voice_link_mic_new. bind sets every field once and none is null
 * afterwards.
 */
public final class FrgVoiceLinkMicNewBinding implements BindingHolder {
  @NotNullable
  private final ConstraintLayout rootView;

  @NotNullable
  public final EmptyView emptyView;

  @NotNullable
  public final SmartRefreshLayout refreshLayout;

  @NotNullable
  public final RecyclerView rvList;

  private FrgVoiceLinkMicNewBinding(@NotNullable ConstraintLayout rootView,
      @NotNullable EmptyView emptyView, @NotNullable SmartRefreshLayout refreshLayout,
      @NotNullable RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NotNullable
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static FrgVoiceLinkMicNewBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static FrgVoiceLinkMicNewBinding inflate(@NotNullable LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false makes the call
    // return the layout root instead of parent.
    View root = inflater.inflate(R.layout.frg_voice_link_mic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static FrgVoiceLinkMicNewBinding bind(@NotNullable View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test. On a break, id names the first missing
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewUtils.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FrgVoiceLinkMicNewBinding((ConstraintLayout) rootView, emptyView, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
