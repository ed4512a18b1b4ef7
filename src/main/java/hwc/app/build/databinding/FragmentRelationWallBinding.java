/*
 * Collects the tab strip, marker view and pager of the fragment_relation_wall layout into final
 * fields, so callers skip repeated lookups. Both inflate overloads build the tree and hand its
 * root to bind. bind resolves each child by id and only then calls the private constructor, so a
 * returned instance holds no null view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NoScrollViewPager;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRelationWallBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View vMark;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentRelationWallBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull View vMark,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vMark = vMark;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without attaching the view; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_relation_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationWallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; for
    // example, if tabLayout is found but vMark is absent, id equals R.id.vMark and the exception
    // names that resource.
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vMark;
      View vMark = ViewUtils.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentRelationWallBinding((FrameLayout) rootView, tabLayout, vMark, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
