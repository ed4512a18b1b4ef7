package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.du8;
import unnamed.go4;
import unnamed.gu8;
import unnamed.lq4;

/**
 * Binding for R.layout.item_room_tag_game. rlRoomTagGameContainer and rootView always hold the
 * same RelativeLayout.
 */
public final class ItemRoomTagGameBinding implements du8 {
  @go4
  private final RelativeLayout rootView;

  @go4
  public final NiceImageView ivRoomTagGame;

  @go4
  public final ShapeView ivRoomTagMask;

  @go4
  public final ShapeRelativeLayout rlRoomTag;

  @go4
  public final RelativeLayout rlRoomTagGameContainer;

  @go4
  public final TextView tvRoomTagGame;

  private ItemRoomTagGameBinding(@go4 RelativeLayout rootView,
      @go4 NiceImageView ivRoomTagGame, @go4 ShapeView ivRoomTagMask,
      @go4 ShapeRelativeLayout rlRoomTag, @go4 RelativeLayout rlRoomTagGameContainer,
      @go4 TextView tvRoomTagGame) {
    this.rootView = rootView;
    this.ivRoomTagGame = ivRoomTagGame;
    this.ivRoomTagMask = ivRoomTagMask;
    this.rlRoomTag = rlRoomTag;
    this.rlRoomTagGameContainer = rlRoomTagGameContainer;
    this.tvRoomTagGame = tvRoomTagGame;
  }

  @Override
  @go4
  public RelativeLayout getRoot() {
    return rootView;
  }

  @go4
  public static ItemRoomTagGameBinding inflate(@go4 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @go4
  public static ItemRoomTagGameBinding inflate(@go4 LayoutInflater inflater,
      @lq4 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_tag_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @go4
  public static ItemRoomTagGameBinding bind(@go4 View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivRoomTagGame;
      NiceImageView ivRoomTagGame = gu8.OooO00o(rootView, id);
      if (ivRoomTagGame == null) {
        break missingId;
      }

      id = R.id.ivRoomTagMask;
      ShapeView ivRoomTagMask = gu8.OooO00o(rootView, id);
      if (ivRoomTagMask == null) {
        break missingId;
      }

      id = R.id.rlRoomTag;
      ShapeRelativeLayout rlRoomTag = gu8.OooO00o(rootView, id);
      if (rlRoomTag == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up and can never
      // be missing. The cast runs before the tvRoomTagGame lookup. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when that text view is also
      // missing.
      RelativeLayout rlRoomTagGameContainer = (RelativeLayout) rootView;

      id = R.id.tvRoomTagGame;
      TextView tvRoomTagGame = gu8.OooO00o(rootView, id);
      if (tvRoomTagGame == null) {
        break missingId;
      }

      return new ItemRoomTagGameBinding((RelativeLayout) rootView, ivRoomTagGame, ivRoomTagMask,
          rlRoomTag, rlRoomTagGameContainer, tvRoomTagGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
