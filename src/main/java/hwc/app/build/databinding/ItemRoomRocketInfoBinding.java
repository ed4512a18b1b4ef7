package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.du8;
import unnamed.go4;
import unnamed.gu8;
import unnamed.lq4;

/**
 * Binding for R.layout.item_room_rocket_info. It has a ConstraintLayout root holding a guideline,
 * an avatar and a rocket icon.
 */
public final class ItemRoomRocketInfoBinding implements du8 {
  @go4
  private final ConstraintLayout rootView;

  @go4
  public final Guideline guidelineTop;

  @go4
  public final OvalImageView ivAvatar;

  @go4
  public final ImageView ivRocketIcon;

  private ItemRoomRocketInfoBinding(@go4 ConstraintLayout rootView,
      @go4 Guideline guidelineTop, @go4 OvalImageView ivAvatar,
      @go4 ImageView ivRocketIcon) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.ivAvatar = ivAvatar;
    this.ivRocketIcon = ivRocketIcon;
  }

  @Override
  @go4
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @go4
  public static ItemRoomRocketInfoBinding inflate(@go4 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @go4
  public static ItemRoomRocketInfoBinding inflate(@go4 LayoutInflater inflater,
      @lq4 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_rocket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @go4
  public static ItemRoomRocketInfoBinding bind(@go4 View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guidelineTop;
      Guideline guidelineTop = gu8.OooO00o(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      OvalImageView ivAvatar = gu8.OooO00o(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRocketIcon;
      ImageView ivRocketIcon = gu8.OooO00o(rootView, id);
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
