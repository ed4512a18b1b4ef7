/*
 * Binds the four views of the activity_user_pic_preview layout, whose top element is a
 * RelativeLayout, to typed final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up background, fl_view_pager, tv_position and view_pager in that order,
 * stops at the first one that is absent, and reports it by resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityUserPicPreviewBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout flViewPager;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserPicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout flViewPager,
      @NonNull TextView tvPosition, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.flViewPager = flViewPager;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attaching inside inflate would return parent
    // rather than this layout's root. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_user_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPicPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out skips the return and leaves id pointing at the missing view. For example, if
    // tv_position is absent, id holds R.id.tv_position when the throw is reached.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.fl_view_pager;
      FrameLayout flViewPager = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flViewPager == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException, not with the missing-view message.
      return new ActivityUserPicPreviewBinding((RelativeLayout) rootView, background, flViewPager,
          tvPosition, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
