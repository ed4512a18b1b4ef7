/*
 * Binds an item_user_detail_room layout, a LinearLayout root holding a room item view and a title
 * text. The container field is the root itself, so only two children are looked up by ID. inflate
 * builds the tree and passes it to bind. bind returns a binding when both children exist and
 * otherwise throws with the missing resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.view.RoomItemView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailRoomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selfRoomContainer;

  @NonNull
  public final RoomItemView selfRoomItem;

  @NonNull
  public final TextView selfTvTitle;

  private ItemUserDetailRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selfRoomContainer, @NonNull RoomItemView selfRoomItem,
      @NonNull TextView selfTvTitle) {
    this.rootView = rootView;
    this.selfRoomContainer = selfRoomContainer;
    this.selfRoomItem = selfRoomItem;
    this.selfTvTitle = selfTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the view for it without attaching it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_user_detail_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // selfRoomContainer is not found by ID: it is the root cast to LinearLayout, so it and
      // getRoot return one object. A root of another type throws ClassCastException before any
      // child lookup runs.
      LinearLayout selfRoomContainer = (LinearLayout) rootView;

      // If selfRoomItem is missing, the break leaves id at R.id.selfRoomItem and selfTvTitle is
      // never looked up, so only the first missing ID appears in the message.
      id = R.id.selfRoomItem;
      RoomItemView selfRoomItem = ViewUtils.findChildViewById(rootView, id);
      if (selfRoomItem == null) {
        break missingId;
      }

      id = R.id.selfTvTitle;
      TextView selfTvTitle = ViewUtils.findChildViewById(rootView, id);
      if (selfTvTitle == null) {
        break missingId;
      }

      return new ItemUserDetailRoomBinding((LinearLayout) rootView, selfRoomContainer, selfRoomItem,
          selfTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
