/*
 * Binds eight children of the activity_rank_list layout to final fields under a ConstraintLayout
 * root; among them are a TabLayout, a ViewPager and a StatusBarHolderView. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up the children in field order and
 * either builds the binding or throws a NullPointerException naming the first absent id. The
 * binding only holds references and sets no listeners, adapters or tab pairing on the views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Every public field is final and assigned once from bind's lookups, so a new view tree needs a
 * new binding.
 */
public final class ActivityRankListBinding implements BindingHolder {
  /**
   * The view bind received, cast to ConstraintLayout; it is a separate field from clTop, which
   * bind finds by the id cl_top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivWeekStarEnter;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TabLayout topTab;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final StatusBarHolderView viewTopStatusBar;

  private ActivityRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView image,
      @NonNull ImageView ivWeekStarEnter, @NonNull ImageView toolBarBack,
      @NonNull TabLayout topTab, @NonNull TextView tvHelp, @NonNull ViewPager viewPager,
      @NonNull StatusBarHolderView viewTopStatusBar) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.image = image;
    this.ivWeekStarEnter = ivWeekStarEnter;
    this.toolBarBack = toolBarBack;
    this.topTab = topTab;
    this.tvHelp = tvHelp;
    this.viewPager = viewPager;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params do not come from any container.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the inflater returns the layout root rather than the
   * parent; the root is then added to parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If cl_top, image and ivWeekStarEnter are found but
      // toolBarBack is missing, id equals R.id.toolBarBack when the block is left, and topTab,
      // tvHelp, viewPager and viewTopStatusBar are never checked.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivWeekStarEnter;
      ImageView ivWeekStarEnter = ViewUtils.findChildViewById(rootView, id);
      if (ivWeekStarEnter == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.topTab;
      TabLayout topTab = ViewUtils.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewUtils.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      StatusBarHolderView viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // All eight children were found here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ActivityRankListBinding((ConstraintLayout) rootView, clTop, image, ivWeekStarEnter,
          toolBarBack, topTab, tvHelp, viewPager, viewTopStatusBar);
    }
    // getResourceName gives the full resource name of the failed id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
