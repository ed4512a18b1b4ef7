/*
 * Binds the in-room blacklist screen, a LinearLayout root holding a toolbar and a ViewPager.
 * Either inflate overload inflates the layout and calls bind. bind resolves the toolbar and then
 * the pager, throwing NullPointerException with the id's resource name at the first one missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityBlackListInRoomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBlackListInRoomBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar toolbar, @NonNull ViewPager viewPager) {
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
  public static ActivityBlackListInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; the following addView
    // attaches manually and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_list_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListInRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so it holds the id of the view just searched; if the
    // toolbar is found but view_pager is not, the message names view_pager.
    missingId: {
      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBlackListInRoomBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
