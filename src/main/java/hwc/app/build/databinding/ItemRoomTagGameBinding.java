/*
 * Binds the game room tag item layout, whose RelativeLayout root contains a NiceImageView, a
 * ShapeView mask, a ShapeRelativeLayout and a TextView. bind looks up those four children by id
 * and then builds the object. The root is stored twice, once as the private root and once as
 * rlRoomTagGameContainer. Both inflate overloads end in bind, and a missing child raises a
 * NullPointerException with that child's resource name.
 */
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomTagGameBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivRoomTagGame;

  @NonNull
  public final ShapeView ivRoomTagMask;

  @NonNull
  public final ShapeRelativeLayout rlRoomTag;

  /**
   * The same object as rootView, not a child: bind assigns the root itself here, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlRoomTagGameContainer;

  @NonNull
  public final TextView tvRoomTagGame;

  private ItemRoomTagGameBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivRoomTagGame, @NonNull ShapeView ivRoomTagMask,
      @NonNull ShapeRelativeLayout rlRoomTag, @NonNull RelativeLayout rlRoomTagGameContainer,
      @NonNull TextView tvRoomTagGame) {
    this.rootView = rootView;
    this.ivRoomTagGame = ivRoomTagGame;
    this.ivRoomTagMask = ivRoomTagMask;
    this.rlRoomTag = rlRoomTag;
    this.rlRoomTagGameContainer = rlRoomTagGameContainer;
    this.tvRoomTagGame = tvRoomTagGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTagGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTagGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; attaching, when
    // asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_tag_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTagGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivRoomTagGame;
      NiceImageView ivRoomTagGame = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomTagGame == null) {
        break missingId;
      }

      id = R.id.ivRoomTagMask;
      ShapeView ivRoomTagMask = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomTagMask == null) {
        break missingId;
      }

      id = R.id.rlRoomTag;
      ShapeRelativeLayout rlRoomTag = ViewUtils.findChildViewById(rootView, id);
      if (rlRoomTag == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is its own container; id is not
      // updated, so this step can never be the reported missing view, and the cast fails if the
      // root is not a RelativeLayout.
      RelativeLayout rlRoomTagGameContainer = (RelativeLayout) rootView;

      // Lookups resume after the root assignment; a failure here reports tvRoomTagGame, since id
      // is set just before the lookup.
      id = R.id.tvRoomTagGame;
      TextView tvRoomTagGame = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTagGame == null) {
        break missingId;
      }

      return new ItemRoomTagGameBinding((RelativeLayout) rootView, ivRoomTagGame, ivRoomTagMask,
          rlRoomTag, rlRoomTagGameContainer, tvRoomTagGame);
    }
    // Builds the message from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
