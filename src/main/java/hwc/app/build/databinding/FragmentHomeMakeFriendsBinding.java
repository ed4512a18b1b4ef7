/*
 * Binds the fragment_home_make_friends layout, whose root must be a ConstraintLayout, into a
 * holder of seven public final view references plus the root. Both inflate overloads end in bind,
 * which looks up each child by ID and either builds the holder or throws naming the first ID it
 * could not find. Callers then use the fields instead of searching the view tree again.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Only bind can create instances, because the constructor is private, so every field refers to a
 * view that bind actually found.
 */
public final class FragmentHomeMakeFriendsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVisitorEntrance;

  @NonNull
  public final OvalImageView ivVisitorAvatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvVisitorRedDot;

  @NonNull
  public final TextView tvVisitorText;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final StatusBarHolderView viewToolbar;

  private FragmentHomeMakeFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisitorEntrance, @NonNull OvalImageView ivVisitorAvatar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvVisitorRedDot,
      @NonNull TextView tvVisitorText, @NonNull ViewPager2 viewPager2,
      @NonNull StatusBarHolderView viewToolbar) {
    this.rootView = rootView;
    this.clVisitorEntrance = clVisitorEntrance;
    this.ivVisitorAvatar = ivVisitorAvatar;
    this.tabLayout = tabLayout;
    this.tvVisitorRedDot = tvVisitorRedDot;
    this.tvVisitorText = tvVisitorText;
    this.viewPager2 = viewPager2;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMakeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is left unattached and the root gets no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMakeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects; parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_make_friends, parent, false);
    // Attaching is done here by hand instead, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMakeFriendsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return below and leaves id set to the lookup
    // that just failed.
    missingId: {
      id = R.id.clVisitorEntrance;
      ConstraintLayout clVisitorEntrance = ViewUtils.findChildViewById(rootView, id);
      if (clVisitorEntrance == null) {
        break missingId;
      }

      id = R.id.iv_visitor_avatar;
      OvalImageView ivVisitorAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivVisitorAvatar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_visitor_red_dot;
      TextView tvVisitorRedDot = ViewUtils.findChildViewById(rootView, id);
      if (tvVisitorRedDot == null) {
        break missingId;
      }

      id = R.id.tv_visitor_text;
      TextView tvVisitorText = ViewUtils.findChildViewById(rootView, id);
      if (tvVisitorText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewUtils.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      StatusBarHolderView viewToolbar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported even
      // when the root is also of the wrong type.
      return new FragmentHomeMakeFriendsBinding((ConstraintLayout) rootView, clVisitorEntrance,
          ivVisitorAvatar, tabLayout, tvVisitorRedDot, tvVisitorText, viewPager2, viewToolbar);
    }
    // If, say, tabLayout is absent, id still equals R.id.tabLayout here, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
