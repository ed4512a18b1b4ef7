/*
 * Binds the activity_phone_login layout, whose root FrameLayout holds a NoScrollViewPager. inflate
 * expands the layout and passes it to bind. bind finds the pager and builds the binding. The root
 * is exposed twice, as getRoot() and as flRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NoScrollViewPager;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPhoneLoginBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Only the pager needs a lookup, so id is set once and is the only id the error path can
    // report.
    missingId: {
      id = R.id.view_pager;
      // flRoot is the root itself, not a child, so no lookup or null check applies; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;
      NoScrollViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and flRoot refer to the same FrameLayout instance.
      return new ActivityPhoneLoginBinding((FrameLayout) rootView, flRoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
