/*
 * Turns the slice_room_rocket layout into one object holding its root ConstraintLayout, an
 * OvalImageView, an ImageView and two ShapeTextViews. The inflate overloads inflate the layout and
 * hand the root to bind, which can also take a root inflated elsewhere. bind resolves the children
 * by id in order and throws on the first missing one. It builds the instance through the private
 * constructor only when every child is present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomRocketBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is the same object stored in sliceRoomRocket.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivAvatar;

  @NonNull
  public final ImageView ivRocketIcon;

  /**
   * Not found by id: bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout sliceRoomRocket;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvTime;

  /**
   * tvNum and tvTime share the type ShapeTextView. Swapping them in the call from bind would
   * compile but bind the wrong views, so keep the order aligned.
   */
  private SliceRoomRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivAvatar, @NonNull ImageView ivRocketIcon,
      @NonNull ConstraintLayout sliceRoomRocket, @NonNull ShapeTextView tvNum,
      @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRocketIcon = ivRocketIcon;
    this.sliceRoomRocket = sliceRoomRocket;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomRocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout root, which bind needs. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.slice_room_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomRocketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      OvalImageView ivAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRocketIcon;
      ImageView ivRocketIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivRocketIcon == null) {
        break missingId;
      }

      // Runs after ivAvatar and ivRocketIcon are found. A root that is not a ConstraintLayout
      // throws ClassCastException before tvNum is checked.
      ConstraintLayout sliceRoomRocket = (ConstraintLayout) rootView;

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewUtils.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SliceRoomRocketBinding((ConstraintLayout) rootView, ivAvatar, ivRocketIcon,
          sliceRoomRocket, tvNum, tvTime);
    }
    // Reports the first missing id in lookup order. If ivAvatar and tvTime are both absent, the
    // message names ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
