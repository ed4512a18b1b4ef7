/*
 * Binds a background-selection item whose root is a FrameLayout that also serves as flContainer,
 * holding a picture, a mask view and a selected-state view. inflate creates the item and passes it
 * to bind. bind takes the root as the container, then looks up the three children in order, and
 * throws with the first missing id if any is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemFriendBgSelectBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made here affect the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NiceImageView ivPic;

  /**
   * Plain View type, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Also a plain View, found by view_selected after the mask.
   */
  @NonNull
  public final View viewSelected;

  private ItemFriendBgSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull NiceImageView ivPic, @NonNull View viewMask,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.viewMask = viewMask;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_bg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBgSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be the missing view.
      // The cast throws if the root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewUtils.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewUtils.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemFriendBgSelectBinding((FrameLayout) rootView, flContainer, ivPic, viewMask,
          viewSelected);
    }
    // Reports iv_pic, view_mask or view_selected, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
