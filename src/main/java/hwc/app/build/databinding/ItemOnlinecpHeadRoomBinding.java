/*
 * Wraps the item_onlinecp_head_room layout, a LinearLayout root holding a NiceImageView icon and a
 * TextView. inflate builds the view tree and hands it to bind. bind finds both children by ID and
 * either returns a filled instance or throws NullPointerException naming the absent view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemOnlinecpHeadRoomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivRoomIcon;

  @NonNull
  public final TextView tvRoomName;

  private ItemOnlinecpHeadRoomBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivRoomIcon, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomIcon = ivRoomIcon;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor; callers add this to a container to
    // show the row.
    return rootView;
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onlinecp_head_room, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinecpHeadRoomBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The icon is looked up first, then the name; id is reassigned before each lookup, so a break
    // leaves it on the one that failed.
    missingId: {
      id = R.id.iv_room_icon;
      NiceImageView ivRoomIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; any other root type makes this cast throw.
      return new ItemOnlinecpHeadRoomBinding((LinearLayout) rootView, ivRoomIcon, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
