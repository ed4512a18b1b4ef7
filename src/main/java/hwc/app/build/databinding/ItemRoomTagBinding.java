/*
 * Binds the room tag item layout: a RelativeLayout root holding a tag TextView and an ImageView.
 * bind resolves tvRoomTag and then v_guide, so a layout missing both reports tvRoomTag. Both
 * inflate overloads go through bind, so an instance never exists without both views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomTagBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final ImageView vGuide;

  private ItemRoomTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRoomTag,
      @NonNull ImageView vGuide) {
    this.rootView = rootView;
    this.tvRoomTag = tvRoomTag;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the root still gets layout params from it even when it is not attached;
   * a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Two lookups; each break skips the constructor and carries its id to the error message below
    // the block.
    missingId: {
      id = R.id.tvRoomTag;
      TextView tvRoomTag = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.v_guide;
      ImageView vGuide = ViewUtils.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws a
      // ClassCastException.
      return new ItemRoomTagBinding((RelativeLayout) rootView, tvRoomTag, vGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
