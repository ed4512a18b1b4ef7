/*
 * Binds the ranking list layout: a FrameLayout, a RecyclerView, a SmartRefreshLayout and a nested
 * binding for the view under self_rank_data. bind resolves the three plain views, then finds the
 * included view and builds its own ItemRankListInfoBottomBinding before constructing this one. The
 * outer binding therefore exists only after the inner bind returns. A missing ID at any step
 * throws a NullPointerException naming it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRankImplBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelfRankData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a binding object built from the included view, not as the View itself.
   */
  @NonNull
  public final ItemRankListInfoBottomBinding selfRankData;

  private FragmentRankImplBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelfRankData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ItemRankListInfoBottomBinding selfRankData) {
    this.rootView = rootView;
    this.flSelfRankData = flSelfRankData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selfRankData = selfRankData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching to the parent,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_impl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankImplBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flSelfRankData;
      FrameLayout flSelfRankData = ViewUtils.findChildViewById(rootView, id);
      if (flSelfRankData == null) {
        break missingId;
      }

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

      id = R.id.self_rank_data;
      // Found as a plain View because it is passed to the nested binding's bind rather than stored
      // directly.
      View selfRankData = ViewUtils.findChildViewById(rootView, id);
      if (selfRankData == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view; any
      // exception thrown inside it propagates from that call, not through the missingId path.
      ItemRankListInfoBottomBinding binding_selfRankData = ItemRankListInfoBottomBinding.bind(selfRankData);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRankImplBinding((ConstraintLayout) rootView, flSelfRankData, recyclerView,
          refreshLayout, binding_selfRankData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
