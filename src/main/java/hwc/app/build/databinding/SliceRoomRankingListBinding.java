/*
 * Turns the slice_room_ranking_list layout into one object holding its root ShapeLinearLayout, a
 * CustomTabLayout and a ViewPager. Both inflate overloads inflate the layout and delegate to bind,
 * which also accepts a root inflated elsewhere. bind casts the root, then finds the two children
 * by id and throws on the first missing one. Only after that does it construct the instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomRankingListBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both.
   */
  @NonNull
  public final ShapeLinearLayout sliceRoomRankingList;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SliceRoomRankingListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout sliceRoomRankingList, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout's own root, which bind needs. A
    // non-null parent still shapes the root's layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.slice_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when both children are present.
      ShapeLinearLayout sliceRoomRankingList = (ShapeLinearLayout) rootView;

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Looked up after tabLayout. If both are absent, the error names tabLayout.
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SliceRoomRankingListBinding((ShapeLinearLayout) rootView, sliceRoomRankingList,
          tabLayout, viewPager);
    }
    // The message names the first id that failed, taken from id, which each lookup sets before it
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
