/*
 * Wraps the item_home_room_talk layout, whose root is itself a RoomTalkView and which has no child
 * views to look up. bind only checks the root for null and casts it, storing the same object as
 * both rootView and roomTalkView.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.home.view.RoomTalkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class ItemHomeRoomTalkBinding implements BindingHolder {
  @NonNull
  private final RoomTalkView rootView;

  @NonNull
  public final RoomTalkView roomTalkView;

  private ItemHomeRoomTalkBinding(@NonNull RoomTalkView rootView,
      @NonNull RoomTalkView roomTalkView) {
    this.rootView = rootView;
    this.roomTalkView = roomTalkView;
  }

  @Override
  @NonNull
  public RoomTalkView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the RoomTalkView itself, so bind can cast it directly.
    View root = inflater.inflate(R.layout.item_home_room_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomTalkBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields. No child lookup runs here that would otherwise touch the root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoomTalkView roomTalkView = (RoomTalkView) rootView;

    return new ItemHomeRoomTalkBinding((RoomTalkView) rootView, roomTalkView);
  }
}
