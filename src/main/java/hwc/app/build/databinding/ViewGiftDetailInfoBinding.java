/*
 * Connects the gift detail layout to typed fields. The inflate methods turn the layout resource
 * into views and pass the root to bind. bind looks up each required child by ID in a fixed order
 * and hands them all to the private constructor. The first view that is not found stops the
 * lookups and raises a NullPointerException naming that ID. The object only holds view references
 * and sets no view state; callers read the public fields and use getRoot to place the tree.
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

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGiftDetailInfoBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final OvalImageView ivGiftRankPic;

  /**
   * Not looked up by ID: bind assigns the layout root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rotateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutWrapper;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvWorthNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ViewGiftDetailInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGiftPic,
      @NonNull OvalImageView ivGiftRankPic, @NonNull FrameLayout rotateView,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabLayoutWrapper,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvWorthNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftRankPic = ivGiftRankPic;
    this.rotateView = rotateView;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTitle = tvGiftTitle;
    this.tvWorthNum = tvWorthNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent,
    // which is what bind expects. The parent is still given so the root's layout params are built
    // for that container. If attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.view_gift_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftDetailInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so construction is
    // skipped.
    missingId: {
      id = R.id.ivGiftPic;
      // The cast is unchecked at compile time: a view with this ID of another class raises
      // ClassCastException here instead of the missing-view error.
      ImageView ivGiftPic = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ivGiftRankPic;
      OvalImageView ivGiftRankPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivGiftRankPic == null) {
        break missingId;
      }

      // Needs no null check because the root always exists, but the cast fails if the layout root
      // is not a FrameLayout.
      FrameLayout rotateView = (FrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutWrapper;
      RelativeLayout tabLayoutWrapper = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvWorthNum;
      TextView tvWorthNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWorthNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded in order.
      return new ViewGiftDetailInfoBinding((FrameLayout) rootView, ivGiftPic, ivGiftRankPic,
          rotateView, tabLayout, tabLayoutWrapper, tvGiftDesc, tvGiftName, tvGiftNum, tvGiftTitle,
          tvWorthNum, viewPager);
    }
    // getResourceName gives the package-qualified name of the ID. For example, if tvGiftNum were
    // absent, the earlier views would all resolve, the break would leave id at R.id.tvGiftNum, and
    // the message would end with its id/tvGiftNum entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
