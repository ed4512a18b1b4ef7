/*
 * Binds the activity_city_select layout, a LinearLayout root holding a toolbar and a
 * NoScrollViewPager, to typed fields. The inflate overloads build the tree and pass it to bind.
 * bind looks up both children and throws, naming the first missing id, rather than return a
 * binding with a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.NoScrollViewPager;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityCitySelectBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityCitySelectBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar toolbar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; attaching by hand
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If toolbar is missing, the view_pager lookup never runs and the message names toolbar. If
    // only view_pager is missing, id has already been overwritten with R.id.view_pager before the
    // break.
    missingId: {
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityCitySelectBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
