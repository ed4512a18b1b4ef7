/*
 * Gives typed access to the phone-binding screen, which holds a single NoScrollViewPager under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the pager by id and throws NullPointerException naming the id when the pager is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NoScrollViewPager;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityBindPhoneBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only lends layout
    // params, and the explicit addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a RelativeLayout raises ClassCastException
      // rather than the missing-view error.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
