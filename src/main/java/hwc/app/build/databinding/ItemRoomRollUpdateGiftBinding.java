package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.du8;
import unnamed.go4;
import unnamed.gu8;
import unnamed.lq4;

/**
 * Binding for R.layout.item_room_roll_update_gift. It has a RelativeLayout root holding a gift
 * icon and a gift name.
 */
public final class ItemRoomRollUpdateGiftBinding implements du8 {
  @go4
  private final RelativeLayout rootView;

  @go4
  public final ImageView ivGiftIcon;

  @go4
  public final TextView tvGiftName;

  private ItemRoomRollUpdateGiftBinding(@go4 RelativeLayout rootView,
      @go4 ImageView ivGiftIcon, @go4 TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @go4
  public RelativeLayout getRoot() {
    return rootView;
  }

  @go4
  public static ItemRoomRollUpdateGiftBinding inflate(@go4 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @go4
  public static ItemRoomRollUpdateGiftBinding inflate(@go4 LayoutInflater inflater,
      @lq4 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_roll_update_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @go4
  public static ItemRoomRollUpdateGiftBinding bind(@go4 View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = gu8.OooO00o(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = gu8.OooO00o(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemRoomRollUpdateGiftBinding((RelativeLayout) rootView, ivGiftIcon, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
