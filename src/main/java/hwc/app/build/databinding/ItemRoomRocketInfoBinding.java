/*
 * Binds the rocket info item layout: a ConstraintLayout root holding a guideline, an OvalImageView
 * avatar and an ImageView rocket icon. Both inflate overloads end in bind, which looks up the
 * three children by id in that order and builds the object only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomRocketInfoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a zero-size layout helper in ConstraintLayout, but it is bound like the other
   * children, so the layout must still contain it under this id or bind fails.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final OvalImageView ivAvatar;

  @NonNull
  public final ImageView ivRocketIcon;

  private ItemRoomRocketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineTop, @NonNull OvalImageView ivAvatar,
      @NonNull ImageView ivRocketIcon) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.ivAvatar = ivAvatar;
    this.ivRocketIcon = ivRocketIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRocketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params; a true attachToParent
   * calls addView on the parent and therefore needs it to be non-null.
   */
  @NonNull
  public static ItemRoomRocketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_rocket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRocketInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each null lookup breaks out here with id still set to that child, and the code after the
    // block reports it; for example, a missing ivAvatar is reported after guidelineTop has been
    // found.
    missingId: {
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewUtils.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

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

      return new ItemRoomRocketInfoBinding((ConstraintLayout) rootView, guidelineTop, ivAvatar,
          ivRocketIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
