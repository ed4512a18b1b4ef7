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
 * Binding for R.layout.item_room_tag. It has a RelativeLayout root with a tag text and the vGuide
 * image.
 */
public final class ItemRoomTagBinding implements du8 {
  @go4
  private final RelativeLayout rootView;

  @go4
  public final TextView tvRoomTag;

  @go4
  public final ImageView vGuide;

  private ItemRoomTagBinding(@go4 RelativeLayout rootView, @go4 TextView tvRoomTag,
      @go4 ImageView vGuide) {
    this.rootView = rootView;
    this.tvRoomTag = tvRoomTag;
    this.vGuide = vGuide;
  }

  @Override
  @go4
  public RelativeLayout getRoot() {
    return rootView;
  }

  @go4
  public static ItemRoomTagBinding inflate(@go4 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @go4
  public static ItemRoomTagBinding inflate(@go4 LayoutInflater inflater,
      @lq4 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @go4
  public static ItemRoomTagBinding bind(@go4 View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvRoomTag;
      TextView tvRoomTag = gu8.OooO00o(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.v_guide;
      ImageView vGuide = gu8.OooO00o(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      return new ItemRoomTagBinding((RelativeLayout) rootView, tvRoomTag, vGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
