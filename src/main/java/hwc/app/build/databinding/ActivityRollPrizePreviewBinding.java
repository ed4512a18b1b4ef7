/*
 * Binds the activity_roll_prize_preview layout, a LinearLayout root holding a CustomTabLayout and
 * a ViewPager. inflate expands the layout and passes its root to bind, which checks both children
 * before building the immutable holder.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRollPrizePreviewBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRollPrizePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollPrizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollPrizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root; addView below does any attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_roll_prize_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollPrizePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // tabLayout is checked first, so if both children are missing only R.id.tabLayout is reported.
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's LinearLayout root.
      return new ActivityRollPrizePreviewBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
