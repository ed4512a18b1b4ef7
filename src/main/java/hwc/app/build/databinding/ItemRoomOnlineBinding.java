/*
 * Holds the three required children of the item_room_online layout under its ConstraintLayout
 * root: an OvalImageView, a RelativeLayout and an ImageView. Both inflate overloads end in bind.
 * bind looks each child up by id in a fixed order. It either builds the holder or throws naming
 * the first id it could not find, so no instance ever carries a null view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomOnlineBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final RelativeLayout idRlLeave;

  @NonNull
  public final ImageView imgNoble;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ItemRoomOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull OvalImageView idIvHead,
      @NonNull RelativeLayout idRlLeave, @NonNull ImageView imgNoble) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idRlLeave = idRlLeave;
    this.imgNoble = imgNoble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params, and
    // attaching is then done by hand. Because of that, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      OvalImageView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_rl_leave;
      RelativeLayout idRlLeave = ViewUtils.findChildViewById(rootView, id);
      if (idRlLeave == null) {
        break missingId;
      }

      id = R.id.imgNoble;
      ImageView imgNoble = ViewUtils.findChildViewById(rootView, id);
      if (imgNoble == null) {
        break missingId;
      }

      return new ItemRoomOnlineBinding((ConstraintLayout) rootView, idIvHead, idRlLeave, imgNoble);
    }
    // Reached only through a break. For example, if id_rl_leave is absent, id_iv_head has already
    // matched, id holds id_rl_leave's id, and the message ends with its package:id/id_rl_leave
    // name. imgNoble is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
