/*
 * Binds the activity_contribution_ranking layout to typed fields under a RelativeLayout root, so
 * getRoot returns a RelativeLayout here. The inflate overloads build the tree and call bind. bind
 * resolves four children, the recycler_view list, a bottom RelativeLayout, an RMSwitch and the
 * toolbar, and throws naming the first missing id instead of returning a partial binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityContributionRankingBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Under the recycler_view id this layout holds an EasyRecyclerAndHolderView rather than a plain
   * RecyclerView, so the field type differs from other bindings that share that id name.
   */
  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RMSwitch switchCallMe;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityContributionRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RMSwitch switchCallMe, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.switchCallMe = switchCallMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root unattached. When attachToParent is true, addView is
    // then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_contribution_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If rl_bottom is missing, id holds R.id.rl_bottom when the break jumps to the throw, and
    // switch_call_me and toolbar are never checked.
    missingId: {
      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewUtils.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.switch_call_me;
      RMSwitch switchCallMe = ViewUtils.findChildViewById(rootView, id);
      if (switchCallMe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityContributionRankingBinding((RelativeLayout) rootView, recyclerView,
          rlBottom, switchCallMe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
