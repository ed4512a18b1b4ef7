/*
 * Binds the fragment_home_message layout, whose root must be a FrameLayout, into a holder of ten
 * public final view references plus the root. The inflate overloads create the tree and pass its
 * root to bind, which resolves each child by ID in a fixed order. The holder is built only if
 * every lookup succeeds; otherwise bind throws with the resource name of the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances come only through bind, since the constructor is private.
 */
public final class FragmentHomeMessageBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivFriendAdd;

  @NonNull
  public final ImageView ivFriendDelete;

  @NonNull
  public final ImageView ivFriendDepth;

  @NonNull
  public final ImageView ivNewCircleUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as a plain View, so no particular view subclass is required under this ID.
   */
  @NonNull
  public final View viewTopStatusBar;

  private FragmentHomeMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCircle,
      @NonNull ImageView ivCircle, @NonNull ImageView ivFriendAdd, @NonNull ImageView ivFriendDelete,
      @NonNull ImageView ivFriendDepth, @NonNull ImageView ivNewCircleUser,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCircleNum, @NonNull ViewPager viewPager,
      @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivCircle = ivCircle;
    this.ivFriendAdd = ivFriendAdd;
    this.ivFriendDelete = ivFriendDelete;
    this.ivFriendDepth = ivFriendDepth;
    this.ivNewCircleUser = ivNewCircleUser;
    this.tabLayout = tabLayout;
    this.tvCircleNum = tvCircleNum;
    this.viewPager = viewPager;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's FrameLayout root
    // instead of parent; parent, if given, only supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    // Attaching is done separately here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any step lands after this block with id naming the failed lookup; the return
    // inside is reached only when all ten views were found.
    missingId: {
      // Lookup order decides what is reported: if fl_circle and view_pager are both absent, only
      // fl_circle is named in the message.
      id = R.id.fl_circle;
      FrameLayout flCircle = ViewUtils.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewUtils.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_friend_add;
      ImageView ivFriendAdd = ViewUtils.findChildViewById(rootView, id);
      if (ivFriendAdd == null) {
        break missingId;
      }

      id = R.id.iv_friend_delete;
      ImageView ivFriendDelete = ViewUtils.findChildViewById(rootView, id);
      if (ivFriendDelete == null) {
        break missingId;
      }

      id = R.id.iv_friend_depth;
      ImageView ivFriendDepth = ViewUtils.findChildViewById(rootView, id);
      if (ivFriendDepth == null) {
        break missingId;
      }

      id = R.id.iv_new_circle_user;
      ImageView ivNewCircleUser = ViewUtils.findChildViewById(rootView, id);
      if (ivNewCircleUser == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCircleNum;
      TextView tvCircleNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type could throw ClassCastException here.
      return new FragmentHomeMessageBinding((FrameLayout) rootView, flCircle, ivCircle,
          ivFriendAdd, ivFriendDelete, ivFriendDepth, ivNewCircleUser, tabLayout, tvCircleNum,
          viewPager, viewTopStatusBar);
    }
    // Converts the numeric ID to its package:type/entry form so that the message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
