/*
 * Binds the rank tab layout, a ConstraintLayout holding a CustomTabLayout and a ViewPager, to
 * typed fields. inflate creates the root detached, adds it to the parent only on request, and
 * calls bind. bind looks up both children and throws a NullPointerException with the first missing
 * ID's name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRankTabBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout innerTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout innerTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.innerTab = innerTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_tab, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankTabBinding bind(@NonNull View rootView) {
    int id;
    // If innerTab is missing, id still holds its ID at the break and viewPager is never looked up.
    missingId: {
      id = R.id.innerTab;
      CustomTabLayout innerTab = ViewUtils.findChildViewById(rootView, id);
      if (innerTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankTabBinding((ConstraintLayout) rootView, innerTab, viewPager);
    }
    // getResourceName converts the integer ID to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
