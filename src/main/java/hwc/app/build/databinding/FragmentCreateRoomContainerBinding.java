/*
 * Turns the fragment_create_room_container layout into an object whose fields point straight at
 * its close image, tab strip, ViewPager2 and status-bar view. Both inflate overloads end in bind,
 * which looks up each child by ID and either builds the object or throws naming the first absent
 * ID, so an instance never holds a null field. getRoot returns the ConstraintLayout those children
 * were found under.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentCreateRoomContainerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentCreateRoomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_create_room_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all four children exist.
      return new FragmentCreateRoomContainerBinding((ConstraintLayout) rootView, imgClose, tabLayout,
          viewPager, viewStatusBar);
    }
    // id still holds the ID that failed; getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
