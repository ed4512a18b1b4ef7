/*
 * Binds the slice_room_gift_show layout, whose root is a FrameLayout, to three typed fields.
 * inflate builds the tree and passes it to bind, which looks up the GiftShowView, uses the root
 * itself as idSliceRoomGiftShow, then looks up the RoomLevelAnimView. The holder is built only
 * when both lookups found their view; otherwise a NullPointerException names the missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.view.GiftShowView;
import com.callerex.skwy.level.view.RoomLevelAnimView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceRoomGiftShowBinding implements BindingHolder {
  /**
   * The same object as idSliceRoomGiftShow.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GiftShowView gifShowView;

  @NonNull
  public final FrameLayout idSliceRoomGiftShow;

  @NonNull
  public final RoomLevelAnimView viewRoomLevelChange;

  private SliceRoomGiftShowBinding(@NonNull FrameLayout rootView,
      @NonNull GiftShowView gifShowView, @NonNull FrameLayout idSliceRoomGiftShow,
      @NonNull RoomLevelAnimView viewRoomLevelChange) {
    this.rootView = rootView;
    this.gifShowView = gifShowView;
    this.idSliceRoomGiftShow = idSliceRoomGiftShow;
    this.viewRoomLevelChange = viewRoomLevelChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams, and a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.slice_room_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGiftShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id holding its id; the return inside is the only way to
    // finish without throwing.
    missingId: {
      id = R.id.gif_show_view;
      GiftShowView gifShowView = ViewUtils.findChildViewById(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      // Cast, not looked up, so a non-FrameLayout root throws ClassCastException here, before
      // view_room_level_change is checked.
      FrameLayout idSliceRoomGiftShow = (FrameLayout) rootView;

      id = R.id.view_room_level_change;
      RoomLevelAnimView viewRoomLevelChange = ViewUtils.findChildViewById(rootView, id);
      if (viewRoomLevelChange == null) {
        break missingId;
      }

      return new SliceRoomGiftShowBinding((FrameLayout) rootView, gifShowView, idSliceRoomGiftShow,
          viewRoomLevelChange);
    }
    // For example, with view_room_level_change missing, the message ends with
    // package:id/view_room_level_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
