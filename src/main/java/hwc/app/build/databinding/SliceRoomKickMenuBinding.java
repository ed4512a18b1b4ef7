/*
 * Binds the slice_room_kick_menu layout, whose root is a LinearLayout, to its three RelativeLayout
 * rows: rl_kick_forever, rl_kick_ten_min and rl_menu_item_cancel. inflate inflates the layout and
 * passes the root to bind, and bind can also be used on a view that is already inflated. bind
 * looks each row up in that order, then builds the binding, and throws naming the first row it
 * cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomKickMenuBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlKickForever;

  @NonNull
  public final RelativeLayout rlKickTenMin;

  @NonNull
  public final RelativeLayout rlMenuItemCancel;

  /**
   * Holds the root itself, the same LinearLayout that getRoot returns, rather than a looked-up
   * child.
   */
  @NonNull
  public final LinearLayout sliceRoomKickMenu;

  private SliceRoomKickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlKickForever, @NonNull RelativeLayout rlKickTenMin,
      @NonNull RelativeLayout rlMenuItemCancel, @NonNull LinearLayout sliceRoomKickMenu) {
    this.rootView = rootView;
    this.rlKickForever = rlKickForever;
    this.rlKickTenMin = rlKickTenMin;
    this.rlMenuItemCancel = rlMenuItemCancel;
    this.sliceRoomKickMenu = sliceRoomKickMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomKickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's root is what gets bound; attaching to parent
    // is done afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_kick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each row is cast to RelativeLayout and the root to LinearLayout, so a layout with other
   * classes under these IDs throws ClassCastException.
   */
  @NonNull
  public static SliceRoomKickMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.rl_kick_forever;
      RelativeLayout rlKickForever = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlKickForever == null) {
        break missingId;
      }

      id = R.id.rl_kick_ten_min;
      RelativeLayout rlKickTenMin = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlKickTenMin == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_cancel;
      RelativeLayout rlMenuItemCancel = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlMenuItemCancel == null) {
        break missingId;
      }

      // Assigned only after all three rows were found, so a root of the wrong type is detected
      // after the lookups.
      LinearLayout sliceRoomKickMenu = (LinearLayout) rootView;

      return new SliceRoomKickMenuBinding((LinearLayout) rootView, rlKickForever, rlKickTenMin,
          rlMenuItemCancel, sliceRoomKickMenu);
    }
    // Reached only through a break; if rl_kick_ten_min and rl_menu_item_cancel are both absent, id
    // is still rl_kick_ten_min, so that is the ID named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
