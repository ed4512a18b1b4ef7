/*
 * Wraps the slice_room_pager layout, whose root is a NoScrollViewPager exposed both through
 * getRoot and as viewPager. inflate builds the tree and bind wraps it without any child lookups.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NoScrollViewPager;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliceRoomPagerBinding implements BindingHolder {
  @NonNull
  private final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private SliceRoomPagerBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomPagerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null pager, so this check throws a
    // NullPointerException with the message rootView before that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and viewPager are the same object; the cast throws ClassCastException if the layout
    // root is not a NoScrollViewPager.
    NoScrollViewPager viewPager = (NoScrollViewPager) rootView;

    return new SliceRoomPagerBinding((NoScrollViewPager) rootView, viewPager);
  }
}
