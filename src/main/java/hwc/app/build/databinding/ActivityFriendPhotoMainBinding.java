/*
 * Binds one screen's layout to an object holding its root ConstraintLayout and four child views.
 * Both inflate overloads call bind, which finds each child in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Only after all four are found does it
 * build the binding through the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NoScrollViewPager;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityFriendPhotoMainBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Has its own field separate from textSwitch. The two are found by different ids, so one can't
   * stand in for the other.
   */
  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSwitch;

  private ActivityFriendPhotoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull NoScrollViewPager pager, @NonNull TextView textShare,
      @NonNull TextView textSwitch) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pager = pager;
    this.textShare = textShare;
    this.textSwitch = textSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means that, when
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_photo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If it isn't, the cast in the final return throws
   * ClassCastException after all four lookups have succeeded.
   */
  @NonNull
  public static ActivityFriendPhotoMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks out of the block past the return, and id is left holding that view's
    // id. For example, a missing pager leaves pager's id for the message below, and textShare and
    // textSwitch are never looked up.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewUtils.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = ViewUtils.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.textSwitch;
      TextView textSwitch = ViewUtils.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      return new ActivityFriendPhotoMainBinding((ConstraintLayout) rootView, imgClose, pager,
          textShare, textSwitch);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
